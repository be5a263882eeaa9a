/*
 * Subclasses implement run(player, message). On the server side that call is wrapped in a Runnable
 * and handed to the player's server instead of running inline, and null is returned so no reply
 * packet is sent. Client-side handling is final and does nothing.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import miterex.network.AbstractMessageHandler;

public abstract class ServerMessageHandler<T extends IMessage> extends AbstractMessageHandler<T>
{
    public abstract void run(EntityPlayerMP player, T message);

    @Override
    public IMessage handleServerMessage(final EntityPlayerMP player, final T message)
    {
        // run on the server thread
        player.func_184102_h().func_152344_a(new Runnable()
        {
            @Override
            public void run()
            {
                ServerMessageHandler.this.run(player, message);
            }
        });
        return null;
    }

    @Override
    public final IMessage handleClientMessage(T message)
    {
        return null;
    }
}
