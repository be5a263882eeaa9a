/*
 * Carries the country code that ClientHandlerSetRegion resolves, or "None" when that lookup fails,
 * as a single Code string in an NBT compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAddRegion implements IMessage  {

	public String code;
    
	 public PacketAddRegion(){}
	 
	 public PacketAddRegion(String code){
	        this.code = code;
	    }
	 
	 @Override
	    public void fromBytes(ByteBuf buf) {
	        NBTTagCompound tag = ByteBufUtils.readTag(buf);
	        // An absent Code entry decodes as an empty string.
	        code = tag.func_74779_i("Code");
	    }

	 @Override
	    public void toBytes(ByteBuf buf) {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74778_a("Code", code);
	        
	        ByteBufUtils.writeTag(buf, tag);
	    }
}
