/*
 * Sends a player string and a message string in one NBT compound; these two fields are the only
 * state the class keeps.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketLoverSound implements IMessage
{
	public String player;
	public String message;

	public PacketLoverSound()
	{

	}

	// type and id are accepted but not sent
	public PacketLoverSound(String type, String player,int id,String message) 
	{
		this.player = player;
		this.message = message;
	}

	/**
	 * Like the four-argument form, this keeps only player and message, and type is dropped here
	 * too.
	 */
	public PacketLoverSound(String type, String player,String message) 
	{
		this.player = player;
		this.message = message;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// Renaming either key here without changing toBytes would leave the field unmatched on
		// decode.
		this.player = tag.func_74779_i("Report_player");
		this.message = tag.func_74779_i("Report_message");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Report_player", this.player);
		tag.func_74778_a("Report_message", this.message);
		ByteBufUtils.writeTag(buf, tag);
	}


}
