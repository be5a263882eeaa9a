/*
 * Deletes a guild when its owner asks: frees each member, withdraws each pending join request,
 * then blanks the guild's id, owner, name and cd entries.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketRemoveGuild;

public class ServerHandlerRemoveGuild extends ServerMessageHandler<PacketRemoveGuild>
{
    @Override
    public void run(EntityPlayerMP player, PacketRemoveGuild message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);  
        // Only the owner deletes the guild.
        if(!data.getData().func_74779_i("guild_owner_"+message.idGuild).equals(player.func_70005_c_())){
        	return;
        }
        int guildSize=data.getData().func_74762_e("guild_size_"+message.idGuild);
        // Member slots run from 1 to guild_size. Each member's "<name>_guild" goes back to 0 and
        // the slot is blanked, so a size of 3 clears slots 1, 2 and 3.
        for(int i=0;i<guildSize;i++){
            data.getData().func_74768_a(data.getData().func_74779_i("guild_player_"+message.idGuild+"_"+(i+1))+"_guild", 0);
            data.getData().func_74778_a("guild_player_"+message.idGuild+"_"+(i+1), "");
        }
        int acceptLoop=data.getData().func_74762_e("guild_accept_loop_"+message.idGuild);
        // Join requests are numbered from 1 to guild_accept_loop. Each requester's
        // is_join_guild_<name> flag is set to false and the slot blanked before the count drops to
        // 0.
        for(int i=0;i<acceptLoop;i++){
            data.getData().func_74757_a("is_join_guild_"+data.getData().func_74779_i("guild_accept_"+message.idGuild+"_"+(i+1)), false);
            data.getData().func_74778_a("guild_accept_"+message.idGuild+"_"+(i+1), "");
        }
        data.getData().func_74768_a("guild_accept_loop_"+message.idGuild, 0);
        // Setting guild_id_<id> to 0 undoes the marker that creation set to the id itself.
        data.getData().func_74768_a("guild_id_"+message.idGuild, 0);
        data.getData().func_74778_a("guild_owner_"+message.idGuild, "");
        data.getData().func_74778_a("guild_name_"+message.idGuild, "");
        data.getData().func_74778_a("guild_cd_"+message.idGuild, "");
        data.func_76185_a();
    }
}
