/*
 * Ships an entire NBT compound as the payload, written straight to the buffer with no wrapping
 * tag, so the receiver gets the same keys the sender put in.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketUpdateSocial implements IMessage
{
	public NBTTagCompound worlddata;
	public String key;

	public PacketUpdateSocial()
	{

	}
    public PacketUpdateSocial(NBTTagCompound worlddata) 
    {
        this.worlddata = worlddata;
    }

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.worlddata = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, worlddata);
	}


}
