/*
 * Stores the role string a player sends under the key <playerName>_role in the world data,
 * overwriting any earlier value, then marks the data changed.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketRole;

public class ServerHandlerRole extends ServerMessageHandler<PacketRole>
{
    @Override
    public void run(EntityPlayerMP player, PacketRole message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        	
        data.getData().func_74778_a(player.func_70005_c_()+"_role", message.role);
        data.func_76185_a();
    }
}
