/*
 * Carries a player name and a block flag as an NBT compound under Friend_name and is_Block. A
 * missing flag decodes as false, so an empty tag reads back as isBlock false with an empty name.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketBlock implements IMessage  {

	public String name;
	public boolean isBlock;
    
	 public PacketBlock(){}
	 
	 public PacketBlock(String name, boolean isBlock){
	        this.name = name;
	        this.isBlock = isBlock;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        name = tag.func_74779_i("Friend_name");
	        isBlock = tag.func_74767_n("is_Block");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Friend_name", name);
	        tag.func_74757_a("is_Block", isBlock);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
