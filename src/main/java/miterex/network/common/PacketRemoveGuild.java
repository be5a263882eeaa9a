/*
 * Carries one guild id as an int in an NBT compound.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketRemoveGuild implements IMessage
{
	public int idGuild;

	public PacketRemoveGuild()
	{

	}

	public PacketRemoveGuild(int idGuild) 
	{
		this.idGuild = idGuild;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// This key is "Guild_id" with an underscore, unlike "Guildid" in the join and kick
		// messages, so the two spellings are not interchangeable.
		this.idGuild = tag.func_74762_e("Guild_id");
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Guild_id", this.idGuild);
		ByteBufUtils.writeTag(buf, tag);
	}


}
