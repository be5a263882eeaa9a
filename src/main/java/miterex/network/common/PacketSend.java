/*
 * Bundles an id, a message text and a player name into one NBT compound, so all three travel
 * together and are restored by key rather than by position.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSend implements IMessage
{
	public int id;
	public String message;
	public String player;

	public PacketSend()
	{

	}

	/**
	 * Arguments come in the order id, message, player; the two strings share a type, so swapping
	 * them compiles but mixes up the fields.
	 */
	public PacketSend(int id,String message, String player) 
	{
		this.id = id;
		this.message = message;
		this.player = player;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.id = tag.func_74762_e("Id");
		this.message = tag.func_74779_i("Message");
		this.player = tag.func_74779_i("Player");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Id", this.id);
		tag.func_74778_a("Message", this.message);
		tag.func_74778_a("Player", this.player);
		ByteBufUtils.writeTag(buf, tag);
	}


}
