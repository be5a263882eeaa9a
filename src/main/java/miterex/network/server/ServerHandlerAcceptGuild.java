/*
 * Lets a guild's owner accept or reject one pending join request. The pending list
 * "guild_accept_<id>_1" to "_n", with its count in "guild_accept_loop_<id>", is packed again
 * without the named player. That player's "is_join_guild_" flag is cleared either way. On
 * acceptance the player is recorded as belonging to guild id and added to the end of the member
 * list.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketAcceptGuild;

public class ServerHandlerAcceptGuild extends ServerMessageHandler<PacketAcceptGuild>
{
    @Override
    public void run(EntityPlayerMP player, PacketAcceptGuild message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // Only the owner answers the guild's requests.
        if(!data.getData().func_74779_i("guild_owner_" + message.id).equals(player.func_70005_c_()))
        {
        	return;
        }
        int accept_loop = data.getData().func_74762_e("guild_accept_loop_" + message.id);
        List<String> name = new ArrayList<String>();
        for(int i = 0;i < accept_loop;i++)
        {
        	int ii = i + 1;
        	name.add(data.getData().func_74779_i("guild_accept_" + message.id + "_" + ii));
        	// Slots are blanked before the rewrite so that a list that shrank leaves no old name
        	// in its last slot.
        	data.getData().func_74778_a("guild_accept_" + message.id + "_" + ii, "");
        }
        boolean asked = name.remove(message.name);
        for(int i = 0;i < name.size();i++)
        {
        	int ii = i + 1;
        	data.getData().func_74778_a("guild_accept_" + message.id + "_" + ii, name.get(i));
        }
        data.getData().func_74768_a("guild_accept_loop_" + message.id,name.size());
        // The flag is cleared even when the request is rejected or was never in the list.
        data.getData().func_74757_a("is_join_guild_" + message.name, false);
        // Only a pending request of a player in no guild is taken in.
        if(message.isjoin && asked && data.getData().func_74762_e(message.name + "_guild") == 0)
        {
        	// The new size is also the member's slot: size 4 becomes 5, and the name goes to
        	// "guild_player_<id>_5", which is read back just after the size is written.
        	int guildSize = data.getData().func_74762_e("guild_size_" + message.id) + 1;
        	data.getData().func_74768_a(message.name + "_guild", message.id);
        	data.getData().func_74768_a("guild_size_" + message.id, guildSize);
        	data.getData().func_74778_a("guild_player_" + message.id +"_" + data.getData().func_74762_e("guild_size_" + message.id), message.name);
        }
        data.func_76185_a();
    }
}
