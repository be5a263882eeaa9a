/*
 * Sends an empty message: both serialisation methods do nothing, so only the message type reaches
 * the other side.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

// Carries no payload
public class PacketSetRegion implements IMessage
{
	public PacketSetRegion()
	{

	}

	public PacketSetRegion(int id) 
	{
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{	
	}


}
