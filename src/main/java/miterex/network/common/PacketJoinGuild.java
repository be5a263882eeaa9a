/*
 * Transmits a guild id together with a join flag; both go into one NBT compound, so toBytes and
 * fromBytes must agree on the keys "Guildid" and "Isjoin".
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketJoinGuild implements IMessage
{
	public int id;
	public boolean isjoin;

	public PacketJoinGuild()
	{

	}

	public PacketJoinGuild(int id, boolean isjoin) 
	{
		this.id = id;
		this.isjoin = isjoin;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.id = tag.func_74762_e("Guildid");
		// Since the compound is keyed, the reading order need not follow the writing order.
		this.isjoin = tag.func_74767_n("Isjoin");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Guildid", this.id);
		tag.func_74757_a("Isjoin", this.isjoin);
		ByteBufUtils.writeTag(buf, tag);
	}


}
