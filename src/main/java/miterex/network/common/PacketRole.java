/*
 * Sends a single role string over the network by storing it in an NBT compound under "Role_name"
 * and reading it back from that key.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketRole implements IMessage
{
	public String role;

	/**
	 * Forge instantiates incoming messages through this empty constructor.
	 */
	public PacketRole()
	{

	}

	public PacketRole(String role) 
	{
		this.role = role;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.role = tag.func_74779_i("Role_name");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Role_name", this.role);
		ByteBufUtils.writeTag(buf, tag);
	}


}
