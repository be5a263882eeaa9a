/*
 * Carries one name across the network as a string inside an NBT compound, written by toBytes and
 * read back by fromBytes.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketDivorce implements IMessage
{
	public String name;

	public PacketDivorce()
	{

	}

	public PacketDivorce(String name) 
	{
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// Uses the same "Lover_name" key as PacketLover, so only the message class tells the two
		// apart.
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
