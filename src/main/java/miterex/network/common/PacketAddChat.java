/*
 * Carries a name and a message text as the Name and Message strings of one NBT compound. fromBytes
 * rebuilds both fields from the tag that toBytes writes.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAddChat implements IMessage  {
	
	public String name;
    public String message;
    
	 public PacketAddChat(){}
	 
	 public PacketAddChat(String name, String message){
	        this.name = name;
	        this.message = message;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Name");
	        // A message absent from the tag decodes as an empty string rather than null.
	        message = tag.func_74779_i("Message");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Name", name);
	        tag.func_74778_a("Message", message);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
