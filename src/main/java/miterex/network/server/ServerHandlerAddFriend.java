/*
 * Records a friend request from the sender to message.name, and notifies that player if they are
 * in the sender's world. The sender is added to the end of the target's pending list, the same
 * list that ServerHandlerAcceptFriend later edits.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAddFriend;
import miterex.network.common.PacketAddFriendSound;

public class ServerHandlerAddFriend extends ServerMessageHandler<PacketAddFriend>
{
    @Override
    public void run(EntityPlayerMP player, PacketAddFriend message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // The count plus one is the new slot: a count of 2 puts the sender in
        // "friend_accoet_<name>_3". There is no membership check, so a repeated request adds a
        // second entry.
        int loop_accept = data.getData().func_74762_e("friend_accept_" + message.name + "_loop") + 1;
        data.getData().func_74768_a("friend_accept_" + message.name + "_loop", loop_accept);
        data.getData().func_74778_a("friend_accoet_" + message.name + "_" + loop_accept, player.func_70005_c_());
        data.func_76185_a();
        // Only the player list of the sender's own world is searched, so a target outside it gets
        // no packet even though the request is stored.
        for(int i = 0;i < player.field_70170_p.field_73010_i.size();i++)
        {
            if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(message.name))
            {
                EntityPlayerMP player2 = (EntityPlayerMP) player.field_70170_p.field_73010_i.get(i);
                Dispatcher.sendTo(new PacketAddFriendSound("player", player.func_70005_c_(), "Wants to be your friend."), player2);
            }
        }
    }
}
