/*
 * Carries a single friend name, stored under Friend_name in an NBT compound. PacketAcceptFriend
 * and PacketBlock use the same key, but each packet writes its own compound, so the keys never
 * collide.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAddFriend implements IMessage  {

	public String name;
    
	 public PacketAddFriend(){}
	 
	 public PacketAddFriend(String name){
	        this.name = name;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Friend_name");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Friend_name", name);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
