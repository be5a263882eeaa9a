/*
 * Carries one text post across the network, stored in an NBT compound under "Message" and read
 * back from that key on arrival.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketPost implements IMessage
{
	public String post;

	public PacketPost()
	{

	}

	public PacketPost(String post) 
	{
		this.post = post;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.post = tag.func_74779_i("Message");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// PacketSend and PacketSendGuild also use the "Message" key, each in its own compound.
		tag.func_74778_a("Message", this.post);
		ByteBufUtils.writeTag(buf, tag);
	}


}
