/*
 * Carries a friend name plus accept and cancel flags, packed into one NBT compound under the
 * Friend_ keys. fromBytes must read the same keys that toBytes writes. A missing key reads back as
 * an empty name or as false.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAcceptFriend implements IMessage  {
	
	public String name;
    public boolean accept;
    public boolean cancel;
    
	 /**
	  * The network layer uses the no-argument constructor to build an empty instance before
	  * calling fromBytes.
	  */
	 public PacketAcceptFriend(){}
	 
	 public PacketAcceptFriend(String name, boolean accept, boolean cancel){
	        this.name = name;
	        this.accept = accept;
	        this.cancel = cancel;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Friend_name");
	        accept = tag.func_74767_n("Friend_accept");
	        cancel = tag.func_74767_n("Friend_cancel");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Friend_name", name);
	        tag.func_74757_a("Friend_accept", accept);
	        tag.func_74757_a("Friend_cancel", cancel);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
