/*
 * Routes each incoming message to a client or server handler by the side it arrived on, so
 * subclasses implement both halves separately.
 */
package miterex.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage>
{

	@SideOnly(Side.CLIENT)
	public abstract IMessage handleClientMessage(T message);

	public abstract IMessage handleServerMessage(EntityPlayerMP player, T message);

	@Override
	public IMessage onMessage(T message, MessageContext ctx)
	{
		if (ctx.side.isClient())
			return handleClientMessage(message);
		// Server messages also receive the EntityPlayerMP from the context's server handler, and
		// whatever IMessage a handler returns is passed back as the reply.
		return handleServerMessage(ctx.getServerHandler().field_147369_b, message);
	}

}
