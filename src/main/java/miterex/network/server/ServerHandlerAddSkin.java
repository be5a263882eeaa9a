/*
 * Stores the sender's uploaded image as bytes under "skin_<name>", converted by
 * GeneratePicture.ImageToByte. A later upload replaces the earlier one because the key depends
 * only on the name.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.GeneratePicture;
import miterex.WorldData;
import miterex.network.common.PacketAddSkin;

public class ServerHandlerAddSkin extends ServerMessageHandler<PacketAddSkin>
{
    @Override
    public void run(EntityPlayerMP player, PacketAddSkin message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        GeneratePicture gen = new GeneratePicture();
        data.getData().func_74773_a("skin_" + player.func_70005_c_(), gen.ImageToByte(message.image));
        data.func_76185_a();
    }
}
