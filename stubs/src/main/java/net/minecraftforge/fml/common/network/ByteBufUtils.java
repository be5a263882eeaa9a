// Stand-in for Forge's ByteBufUtils: a compound, or null, in a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
    public static void writeTag(ByteBuf buf, NBTTagCompound tag)
    {
        // A flag byte precedes any tag here; Forge writes null as one zero byte instead.
        buf.writeBoolean(tag != null);
        try { if (tag != null) tag.write(new ByteBufOutputStream(buf)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static NBTTagCompound readTag(ByteBuf buf)
    {
        try { return buf.readBoolean() ? NBTTagCompound.read(new ByteBufInputStream(buf)) : null; }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
