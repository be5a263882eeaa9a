/*
 * Handles a player's answer to a friend request, or the withdrawal of their own request, by
 * rewriting a numbered list of pending requests in the shared world data. The pending requests for
 * a player X are stored under "friend_accoet_X_1" to "friend_accoet_X_n", and the count is stored
 * under "friend_accept_X_loop". Each branch reads that list, blanks the slots it read, removes one
 * name and writes the rest back packed from slot 1. An accepted request adds each player to the
 * end of the other's "friend_" list, and func_76185_a is called on the data after every write.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketAcceptFriend;

public class ServerHandlerAcceptFriend extends ServerMessageHandler<PacketAcceptFriend>
{
    @Override
    public void run(EntityPlayerMP player, PacketAcceptFriend message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // The list edited here belongs to message.name, and only the sender's own name is taken
        // out of it, so a sender can withdraw only their own entry.
        if(message.cancel)//withdraw own request
        {
        	int loop_accept = data.getData().func_74762_e("friend_accept_" + message.name + "_loop");
        	List<String> accept_list = new ArrayList<String>();
        	for(int i = 1;i <= loop_accept;i++)
        	{
        		accept_list.add(data.getData().func_74779_i("friend_accoet_" + message.name + "_" + i));
        		// Each slot is blanked as it is read because the list may shrink, and without this
        		// the old last slot would keep a name beyond the new count.
        		data.getData().func_74778_a("friend_accoet_" + message.name + "_" + i, "");
        	}
        	// List.remove(Object) drops only the first match, and if the name is absent the list
        	// is written back unchanged.
        	accept_list.remove(player.func_70005_c_());
        	for(int i = 0;i < accept_list.size();i++)
        	{
        		int int_loop = i + 1;
            	data.getData().func_74778_a("friend_accoet_" + message.name + "_" + int_loop, accept_list.get(i));
        	}
            data.getData().func_74768_a("friend_accept_" + message.name + "_loop", accept_list.size());
        }
        else//answer received request
        {
        	int loop_accept = data.getData().func_74762_e("friend_accept_" + player.func_70005_c_() + "_loop");
        	List<String> accept_list = new ArrayList<String>();
        	for(int i = 1;i <= loop_accept;i++)
        	{
        		accept_list.add(data.getData().func_74779_i("friend_accoet_" + player.func_70005_c_() + "_" + i));
        		data.getData().func_74778_a("friend_accoet_" + player.func_70005_c_() + "_" + i, "");
        	}
        	// asked is true only if message.name had a pending request in the sender's list; for
        	// example, list [A, B] with name B becomes [A] and asked is true.
        	boolean asked = accept_list.remove(message.name);
        	for(int i = 0;i < accept_list.size();i++)
        	{
        		int int_loop = i + 1;
            	data.getData().func_74778_a("friend_accoet_" + player.func_70005_c_() + "_" + int_loop, accept_list.get(i));
        	}
            data.getData().func_74768_a("friend_accept_" + player.func_70005_c_() + "_loop", accept_list.size());
        	// Friends only through a request that is still pending.
        	if(message.accept && asked)
        	{
        		// Both counts rise by one and each name is stored at the new last slot of the
        		// other's list; for example, counts 2 and 0 become 3 and 1.
        		int friend_loop = data.getData().func_74762_e("friend_" + player.func_70005_c_() + "_loop") + 1;
        		int friend2_loop = data.getData().func_74762_e("friend_" + message.name + "_loop") + 1;
        		data.getData().func_74768_a("friend_" + player.func_70005_c_() + "_loop",friend_loop);
        		data.getData().func_74768_a("friend_" + message.name + "_loop",friend2_loop);
        		data.getData().func_74778_a("friend_" + message.name + "_" + friend2_loop, player.func_70005_c_());
        		data.getData().func_74778_a("friend_" + player.func_70005_c_() + "_" + friend_loop, message.name);
        	}
        }
        data.func_76185_a();
    }
}
