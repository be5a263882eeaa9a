/*
 * Sends one gender string over the network by storing it in an NBT compound under "Gender_name"
 * and decoding it from the same key on receipt.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketGender implements IMessage
{
	public String gender;

	/**
	 * Forge's message handling instantiates the class through this empty constructor before
	 * calling fromBytes.
	 */
	public PacketGender()
	{

	}

	public PacketGender(String gender) 
	{
		this.gender = gender;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.gender = tag.func_74779_i("Gender_name");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Gender_name", this.gender);
		ByteBufUtils.writeTag(buf, tag);
	}


}
