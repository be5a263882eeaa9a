/*
 * Carries what ClientHandlerChatSound needs: a type that chooses the event kind, the sender name,
 * a guild id and the message. All four travel as Report_ entries of one NBT compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketChatSound implements IMessage  {

	public String type, player;
	public int id;
	public String message;
	
	public PacketChatSound(){}
	
	public PacketChatSound(String type, String player, int id, String message){
		this.type = type;
		this.id = id;
		this.player = player;
		this.message = message;
	}
	/**
	 * This constructor leaves id at 0, which is still written. The client reads id only for the
	 * "guild" type, where 0 would look up the guild_cd_0 and guild_xp_0 keys.
	 */
	public PacketChatSound(String type, String player, String message){
		this.type = type;
		this.player = player;
		this.message = message;
	}
	
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        type = tag.func_74779_i("Report_type");
	        player = tag.func_74779_i("Report_player");
	        id = tag.func_74762_e("Report_id");
	        message = tag.func_74779_i("Report_message");

	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Report_type", type);
	        tag.func_74778_a("Report_player", player);
	        tag.func_74768_a("Report_id", id);
	        tag.func_74778_a("Report_message", message);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
	
}
