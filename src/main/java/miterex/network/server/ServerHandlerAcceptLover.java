/*
 * Settles a pending partner wish between the sender and message.name. A wish is made of each
 * player's "_lover_accept" name plus the wisher's "_lover_check" flag. Once the check passes,
 * these entries are reset for both players, and on accept each player's "_lover" key names the
 * other.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketAcceptLover;

public class ServerHandlerAcceptLover extends ServerMessageHandler<PacketAcceptLover>
{
    @Override
    public void run(EntityPlayerMP player, PacketAcceptLover message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // An accept answers the other's pending wish to this player; a cancel or decline needs a
        // wish between the two.
        boolean wished = data.getData().func_74767_n(message.name + "_lover_check")
                && data.getData().func_74779_i(message.name + "_lover_accept").equals(player.func_70005_c_());
        // On accept, the other player must have wished for the sender. Otherwise, the sender's own
        // "_lover_accept" must name the other, which is true from either side because
        // ServerHandlerLover sets both keys together.
        if(message.accept ? !wished : !data.getData().func_74779_i(player.func_70005_c_() + "_lover_accept").equals(message.name))
        {
            return;
        }
        data.getData().func_74778_a(message.name + "_lover_accept", "");
        data.getData().func_74778_a(player.func_70005_c_() + "_lover_accept", "");
        data.getData().func_74757_a(message.name + "_lover_check", false);
        data.getData().func_74757_a(player.func_70005_c_() + "_lover_check", false);
        if(message.accept)
        {
            data.getData().func_74778_a(message.name + "_lover", player.func_70005_c_());
            data.getData().func_74778_a(player.func_70005_c_() + "_lover", message.name);
        }
        data.func_76185_a();
    }
}
