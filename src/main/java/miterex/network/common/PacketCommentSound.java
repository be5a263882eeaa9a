/*
 * Carries the sender name and comment text that ClientHandlerCommentSound shows, as Report_player
 * and Report_message strings of one NBT compound. PacketAddFriendSound and PacketChatSound use the
 * same keys, but each packet has its own compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketCommentSound implements IMessage  {

	public String player;
	public String message;
	
	public PacketCommentSound(){}
	
	public PacketCommentSound(String player, String message){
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
