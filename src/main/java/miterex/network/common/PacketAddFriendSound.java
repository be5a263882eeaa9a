/*
 * Carries the player name and message that ClientHandlerAddFriendSound shows, as Report_player and
 * Report_message strings in one NBT compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAddFriendSound implements IMessage  {

	public String player;
	public String message;
	
	public PacketAddFriendSound(){}
	
	/**
	 * Both constructors take a type, and this one also takes an id, but neither is stored or sent.
	 * Only player and message reach the client.
	 */
	public PacketAddFriendSound(String type, String player, int id, String message){
		this.player = player;
		this.message = message;
	}
	public PacketAddFriendSound(String type, String player, String message){
		this.player = player;
		this.message = message;
	}
	
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        player = tag.func_74779_i("Report_player");
	        message = tag.func_74779_i("Report_message");

	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Report_player", player);
	        tag.func_74778_a("Report_message", message);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
	
}
