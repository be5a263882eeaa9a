/*
 * Creates a guild owned by the sender, with the name and cd string from the packet, and enrols the
 * owner as its first member.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketCreateGuild;

public class ServerHandlerCreateGuild extends ServerMessageHandler<PacketCreateGuild>
{
    @Override
    public void run(EntityPlayerMP player, PacketCreateGuild message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // guild_loop counts the guilds made, while guild_id is the last id handed out. Both rise
        // by one, so the first guild gets id 1 and a guild_loop of 1.
        int size = data.getData().func_74762_e("guild_loop") + 1;
        int id = data.getData().func_74762_e("guild_id") + 1;
        data.getData().func_74768_a("guild_loop", size);
        data.getData().func_74768_a("guild_id", id);
        data.getData().func_74768_a("guild_id_" + id, id);
        data.getData().func_74778_a("guild_owner_" + id, player.func_70005_c_());
        data.getData().func_74778_a("guild_name_" + id, message.name);
        data.getData().func_74778_a("guild_cd_" + id, message.cd);
        data.getData().func_74768_a("guild_size_" + id, 1);
        data.getData().func_74768_a(player.func_70005_c_() + "_guild", id);
        // The owner fills member slot 1, read back from the size just set, which gives
        // guild_player_1_1 for the first guild.
        data.getData().func_74778_a("guild_player_" + id +"_" + data.getData().func_74762_e("guild_size_" + id), player.func_70005_c_());
        data.func_76185_a();
    }
}
