/*
 * Records the sender's wish to partner with message.name, and notifies that player if they are in
 * the sender's world. Both players' "_lover_accept" keys point at each other, and only the
 * sender's "_lover_check" flag is set. ServerHandlerAcceptLover uses that flag to tell who made
 * the wish.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketLover;
import miterex.network.common.PacketLoverSound;

public class ServerHandlerLover extends ServerMessageHandler<PacketLover>
{
    @Override
    public void run(EntityPlayerMP player, PacketLover message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // These writes overwrite any earlier pending wish of either player.
        data.getData().func_74778_a(message.name + "_lover_accept", player.func_70005_c_());
        data.getData().func_74778_a(player.func_70005_c_() + "_lover_accept", message.name);
        data.getData().func_74757_a(player.func_70005_c_() + "_lover_check", true);
        data.func_76185_a();
        for(int i = 0;i < player.field_70170_p.field_73010_i.size();i++)
        {
            if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(message.name))
            {
                EntityPlayerMP player2 = (EntityPlayerMP) player.field_70170_p.field_73010_i.get(i);
                Dispatcher.sendTo(new PacketLoverSound("player", player.func_70005_c_(), "You have Relationship."), player2);
            }
        }
    }
}
