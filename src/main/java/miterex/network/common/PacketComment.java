/*
 * Carries a comment text and an integer id as the Message and Id entries of an NBT compound. The
 * constructor's post argument becomes the comment field.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketComment implements IMessage  {

	public int id;
	public String comment;
    
	 public PacketComment(){}
	 
	 public PacketComment(int id, String post){
	        this.id = id;
	        comment = post;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        comment = tag.func_74779_i("Message");
	        // The read order does not matter because entries are looked up by key. A missing Id
	        // decodes as 0.
	        id = tag.func_74762_e("Id");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Message", comment);
	        tag.func_74768_a("Id", id);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
