/*
 * Serialises a single integer id for the Forge network channel by wrapping it in an NBT compound
 * under the key "Id" and reading it back the same way.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketDelete implements IMessage
{
	public int Id;

	public PacketDelete()
	{

	}

	public PacketDelete(int Id) 
	{
		this.Id = Id;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The key must match the one written in toBytes.
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.Id = tag.func_74762_e("Id");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Id", this.Id);
		ByteBufUtils.writeTag(buf, tag);
	}


}
