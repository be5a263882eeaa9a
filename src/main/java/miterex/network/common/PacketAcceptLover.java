/*
 * Carries a name and an accept flag as one NBT compound. toBytes and fromBytes share the
 * Lover_name and is_Accept keys. If one side alone renames a key, the other side reads an empty
 * name and false.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAcceptLover implements IMessage  {
	
	public String name;
    public boolean accept;
    
	 public PacketAcceptLover(){}
	 
	 public PacketAcceptLover(String name, boolean accept){
	        this.name = name;
	        this.accept = accept;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Lover_name");
	        accept = tag.func_74767_n("is_Accept");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Lover_name", name);
	        tag.func_74757_a("is_Accept", accept);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
