/*
 * Answers a client's request by sending the same player a new packet built from the world's whole
 * data compound, not just that player's own entries.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketUpdateSocial;

public class ServerHandlerUpdateSocial extends ServerMessageHandler<PacketUpdateSocial>
{
    @Override
    public void run(EntityPlayerMP player, PacketUpdateSocial message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        Dispatcher.sendTo(new PacketUpdateSocial(data.getData()), player);
    }
}
