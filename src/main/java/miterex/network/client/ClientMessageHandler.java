/*
 * Base for handlers of messages that arrive on the client. The network call is rescheduled onto
 * the client's main thread, and there the subclass's run receives the local player and the
 * message.
 */
package miterex.network.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.network.AbstractMessageHandler;

public abstract class ClientMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {

    @SideOnly(Side.CLIENT)
    public abstract void run(EntityPlayerSP player, T message);

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage handleClientMessage(T message) {
        // Handle the message on the main client thread
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            public void run() {
                // The qualified call reaches the handler's run rather than the Runnable's own run.
                // The player is read when the task executes, not when the packet arrives.
                ClientMessageHandler.this.run(Minecraft.func_71410_x().field_71439_g, message);
            }
        });
        return null;
    }

    @Override
    public final IMessage handleServerMessage(EntityPlayerMP player, T message) {
        return null;
    }
}
