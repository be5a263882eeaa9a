/*
 * Removes message.name from the member list of guild message.id, either because that member leaves
 * or because the owner kicks them. Members are read from "guild_player_<id>_1" up to the stored
 * size. On success the player's guild becomes 0, the size drops by one and the remaining names are
 * written again from slot 1.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketKickGuild;

public class ServerHandlerKickGuild extends ServerMessageHandler<PacketKickGuild>
{
    @Override
    public void run(EntityPlayerMP player, PacketKickGuild message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        List<String> playerlist = new ArrayList<String>();
        int guildSize = data.getData().func_74762_e("guild_size_" + message.id);
    	for(int i = 0;i < guildSize;i++)
    	{
    		int n = i + 1;
    		playerlist.add(data.getData().func_74779_i("guild_player_" + message.id +"_" + n));
    	}
    	// A member of the guild leaves, or its owner kicks one.
    	if(!playerlist.remove(message.name) || !(message.name.equals(player.func_70005_c_())
    			|| data.getData().func_74779_i("guild_owner_" + message.id).equals(player.func_70005_c_())))
    	{
    		return;
    	}
    	data.getData().func_74768_a(message.name + "_guild", 0);
    	data.getData().func_74768_a("guild_size_" + message.id, playerlist.size());
    	// Only slots 1 up to the new size are rewritten; for example, when one of 3 members
    	// leaves, slot 3 keeps its name outside the new size of 2.
    	for(int i = 0;i < playerlist.size();i++)
    	{
    		int n = i + 1;
    		data.getData().func_74778_a("guild_player_" + message.id + "_" + n, playerlist.get(i));
    	}
        data.func_76185_a();
    }
}
