/*
 * Carries a single name across the network inside an NBT compound, under the "Lover_name" key that
 * fromBytes reads back.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketLover implements IMessage
{
	public String name;

	public PacketLover()
	{

	}

	public PacketLover(String name) 
	{
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// PacketDivorce uses this key too, so the payloads of both messages look alike on the
		// wire.
		this.name = tag.func_74779_i("Lover_name");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Lover_name", this.name);
		ByteBufUtils.writeTag(buf, tag);
	}


}
