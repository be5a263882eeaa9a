/*
 * Ships a guild id and a player name in one NBT compound, decoded on arrival by the same two keys.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketKickGuild implements IMessage
{
	public int id;
	public String name;

	public PacketKickGuild()
	{

	}


	/**
	 * Takes the name first and the id second, the reverse of the field order, so callers must not
	 * swap them.
	 */
	public PacketKickGuild(String name, int id) 
	{
		this.id = id;
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.id = tag.func_74762_e("Guildid");
		this.name = tag.func_74779_i("Name");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Guildid", this.id);
		tag.func_74778_a("Name", this.name);
		ByteBufUtils.writeTag(buf, tag);
	}


}
