/*
 * Stores the gender string from the packet under "<name>_gender" for the sender, replacing any
 * earlier value.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketGender;

public class ServerHandlerGender extends ServerMessageHandler<PacketGender>
{
    @Override
    public void run(EntityPlayerMP player, PacketGender message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        data.getData().func_74778_a(player.func_70005_c_() + "_gender", message.gender);
        data.func_76185_a();
    }
}
