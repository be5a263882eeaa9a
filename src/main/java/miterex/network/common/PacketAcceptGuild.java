/*
 * Carries a guild id, a join flag and a name as Guildid, Isjoin and Name entries of one NBT
 * compound. toBytes and fromBytes must keep these three keys identical.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAcceptGuild implements IMessage  {
	
	public int id;
    public boolean isjoin;
    public String name;
    
	 public PacketAcceptGuild(){}
	 
	 /**
	  * The argument order here (name, id, isjoin) differs from the field order. The id is an int,
	  * so a missing Guildid key decodes as 0.
	  */
	 public PacketAcceptGuild(String name, int id, boolean isjoin){
	        this.id = id;
	        this.isjoin = isjoin;
	        this.name = name;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        id = tag.func_74762_e("Guildid");
	        isjoin = tag.func_74767_n("Isjoin");
	        name = tag.func_74779_i("Name");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74768_a("Guildid", id);
	        tag.func_74757_a("Isjoin", isjoin);
	        tag.func_74778_a("Name", name);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
