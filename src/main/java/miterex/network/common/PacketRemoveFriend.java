/*
 * Sends one friend name over the network as a string in an NBT compound, which fromBytes decodes
 * from the "Friend_name" key.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketRemoveFriend implements IMessage
{
	public String name;

	/**
	 * Needed so Forge can build an empty instance on receipt before fromBytes fills the name.
	 */
	public PacketRemoveFriend()
	{

	}

	public PacketRemoveFriend(String name) 
	{
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.name = tag.func_74779_i("Friend_name");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Friend_name", this.name);
		ByteBufUtils.writeTag(buf, tag);
	}


}
