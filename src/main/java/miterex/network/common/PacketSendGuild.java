/*
 * Sends an id with a message text in one NBT compound; it uses the same "Id" and "Message" keys as
 * PacketSend but has no player entry.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSendGuild implements IMessage
{
	public int id;
	public String message;

	public PacketSendGuild()
	{

	}

	public PacketSendGuild(int id,String message) 
	{
		this.id = id;
		this.message = message;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// Both values are read by key, so the order here need not match the writes in toBytes.
		this.id = tag.func_74762_e("Id");
		this.message = tag.func_74779_i("Message");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Id", this.id);
		tag.func_74778_a("Message", this.message);
		ByteBufUtils.writeTag(buf, tag);
	}


}
