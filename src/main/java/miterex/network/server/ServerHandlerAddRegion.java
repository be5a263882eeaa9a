/*
 * Saves the region code a client sends under "<player>_region" in the world's WorldData, replacing
 * any earlier code.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketAddRegion;

public class ServerHandlerAddRegion extends ServerMessageHandler<PacketAddRegion>
{
    @Override
    public void run(EntityPlayerMP player, PacketAddRegion message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        	
        data.getData().func_74778_a(player.func_70005_c_()+"_region", message.code);
        data.func_76185_a();
    }
}
