// Stand-in for Forge's SimpleNetworkWrapper: a message crosses as its discriminator and the bytes toBytes wrote.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;
import standin.Log;
import standin.Net;

public class SimpleNetworkWrapper
{
    public final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channel) { this.channel = channel; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
    {
        discriminators.put(message, discriminator);
        types.put(discriminator, message);
        try
        {
            handlers.put(side + message.getName(), (IMessageHandler<IMessage, IMessage>) handler.getConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public int size() { return types.size(); }

    public void sendTo(IMessage message, EntityPlayerMP player) { send(message, player.func_70005_c_()); }

    public void sendToServer(IMessage message) { send(message, null); }

    /** to: the player whose client gets it, or null for the server. */
    private void send(IMessage message, String to)
    {
        try
        {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            byte[] bytes = new byte[buf.readableBytes()];
            buf.readBytes(bytes);
            Net.send(to, channel, discriminators.get(message.getClass()), bytes);
        }
        catch (Throwable t)
        {
            Log.error(t);
        }
    }

    /** A message arriving on this side; player: the sender, on the server. */
    public void receive(int discriminator, byte[] bytes, Side side, EntityPlayerMP player)
    {
        try
        {
            IMessage message = types.get(discriminator).getConstructor().newInstance();
            message.fromBytes(Unpooled.wrappedBuffer(bytes));
            IMessageHandler<IMessage, IMessage> handler = handlers.get(side + message.getClass().getName());
            if (handler == null) return;
            // The handler runs on whatever thread calls receive, here the one running Game's
            // ticks, rather than on Forge's network thread; its reply then leaves through send
            // like any other message.
            IMessage reply = handler.onMessage(message, new MessageContext(side, player == null ? null : new NetHandlerPlayServer(player)));
            if (reply != null) send(reply, player == null ? null : player.func_70005_c_());
        }
        catch (Throwable t)
        {
            Log.error(t);
        }
    }
}
