/*
 * Carries a new guild's name and its cd value as the Guild_name and Guild_cd strings of one NBT
 * compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketCreateGuild implements IMessage  {

	public String name;
	public String cd;
    
	 public PacketCreateGuild(){}
	 
	 public PacketCreateGuild(String name, String cd){
	        this.name = name;
	        this.cd = cd;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Guild_name");
	        // On the client, guild icons are chosen only for the stored cd values miner, farm,
	        // action and brew. Any other value, including the empty string that a missing key
	        // gives, keeps the default icon.
	        cd = tag.func_74779_i("Guild_cd");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Guild_name", name);
	        tag.func_74778_a("Guild_cd", cd);
	       
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
