/*
 * Ends a partnership only when the sender's "_lover" entry names message.name. In that case both
 * players' "_lover" entries become empty strings; otherwise nothing is written.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketDivorce;

public class ServerHandlerDivorceLover extends ServerMessageHandler<PacketDivorce>
{
    @Override
    public void run(EntityPlayerMP player, PacketDivorce message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // Only one's own partner is divorced.
        if(!data.getData().func_74779_i(player.func_70005_c_() + "_lover").equals(message.name))
        {
            return;
        }
        data.getData().func_74778_a(message.name + "_lover", "");
        data.getData().func_74778_a(player.func_70005_c_() + "_lover", "");
        data.func_76185_a();
    }
}
