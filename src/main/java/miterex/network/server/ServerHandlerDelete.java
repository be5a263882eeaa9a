/*
 * Marks a post as deleted when the sender is its author according to "post_by_<id>": its
 * "post_id_<id>" entry is set to -1, while the text and author stay stored.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketDelete;

public class ServerHandlerDelete extends ServerMessageHandler<PacketDelete>
{
    @Override
    public void run(EntityPlayerMP player, PacketDelete message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        String i = Integer.toString(message.Id);
        // Only the post's author deletes it.
        if(!data.getData().func_74779_i("post_by_" + i).equals(player.func_70005_c_()))
        {
            return;
        }
        data.getData().func_74768_a("post_id_" + i, -1);
        data.func_76185_a();
    }
}
