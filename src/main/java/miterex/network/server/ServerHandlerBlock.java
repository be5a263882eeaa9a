/*
 * Blocks or unblocks message.name for the sender. Blocking adds the name to the end of the
 * sender's numbered "blocked_" list. If the sender's friend list holds that name, each player is
 * removed from the other's "friend_" list, and the partner link is cleared when the sender's
 * "_lover" names them. Unblocking removes the name from the blocked list. Each list edit follows
 * the same steps: read the slots, blank them, remove the name, then write the rest back from slot
 * 1.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketBlock;

public class ServerHandlerBlock extends ServerMessageHandler<PacketBlock>
{
    @Override
    public void run(EntityPlayerMP player, PacketBlock message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        if(message.isBlock)
        {
        	// There is no membership check, so blocking the same name twice stores it twice, and
        	// one unblock's single remove then leaves one copy.
        	int block_loop = data.getData().func_74762_e("blocked_" + player.func_70005_c_() + "_loop") + 1;
            data.getData().func_74778_a("blocked_" + player.func_70005_c_() + "_" + block_loop, message.name);
            data.getData().func_74768_a("blocked_" + player.func_70005_c_() + "_loop", block_loop);
            //############# Remove Friend
            List<String> friend_list = new ArrayList<String>();
        	int friend_loop = data.getData().func_74762_e("friend_" + player.func_70005_c_() + "_loop");
        	for(int n = 1;n <= friend_loop;n++)
        		friend_list.add(data.getData().func_74779_i("friend_" + player.func_70005_c_() + "_" + n));
        	// Friendship is judged only from the sender's list; if only the other's list holds the
        	// sender, nothing is removed.
        	if(friend_list.contains(message.name))
        	{
	    		int friend_loop_2 = data.getData().func_74762_e("friend_" + message.name + "_loop");
	    		List<String> friend_2 = new ArrayList<String>();
	    		for(int i = 1;i <= friend_loop_2;i++)
	    		{
	            	friend_2.add(data.getData().func_74779_i("friend_" + message.name + "_" + i));
	            	// Blanking before the rewrite keeps an old name out of the last slot; for
	            	// example, 3 friends shrink to 2 and slot 3 becomes empty.
	            	data.getData().func_74778_a("friend_" + message.name + "_" + i, "");
	    		}
	    		friend_2.remove(player.func_70005_c_());
	    		for(int i = 0;i < friend_2.size();i++)
	    		{
	    			int n = i + 1;
	            	data.getData().func_74778_a("friend_" + message.name + "_" + n, friend_2.get(i));
	    		}
	            data.getData().func_74768_a("friend_" + message.name + "_loop", friend_2.size());
	    		// The sender's list is read from storage again rather than reusing friend_list,
	    		// and both hold the same names because nothing in between touches the sender's
	    		// keys.
	    		int friend_loop_1 = data.getData().func_74762_e("friend_" + player.func_70005_c_() + "_loop");
	    		List<String> friend_1 = new ArrayList<String>();
	    		for(int i = 1;i <= friend_loop_1;i++)
	    		{
	            	friend_1.add(data.getData().func_74779_i("friend_" + player.func_70005_c_() + "_" + i));
	            	data.getData().func_74778_a("friend_" + player.func_70005_c_() + "_" + i, "");
	    		}
	    		friend_1.remove(message.name);
	    		for(int i = 0;i < friend_1.size();i++)
	    		{
	    			int n = i + 1;
	            	data.getData().func_74778_a("friend_" + player.func_70005_c_() + "_" + n, friend_1.get(i));
	    		}
	            data.getData().func_74768_a("friend_" + player.func_70005_c_() + "_loop", friend_1.size());
        	}
            //############# Remove Lover
        	if(data.getData().func_74779_i(player.func_70005_c_() + "_lover").equals(message.name))
        	{
        		data.getData().func_74778_a(message.name + "_lover", "");
        		data.getData().func_74778_a(player.func_70005_c_() + "_lover", "");
        	}
        }
        else
        {
        	List<String> block_list = new ArrayList<String>();
        	int block_loop = data.getData().func_74762_e("blocked_" + player.func_70005_c_() + "_loop");
    		for(int i = 1;i <= block_loop;i++)
    		{
    			block_list.add(data.getData().func_74779_i("blocked_" + player.func_70005_c_() + "_" + i));
    			data.getData().func_74778_a("blocked_" + player.func_70005_c_() + "_" + i, "");
    		}
    		// If the name is not blocked, the list is written back unchanged.
    		block_list.remove(message.name);
    		for(int i = 0;i < block_list.size();i++)
    		{
    			int n = i + 1;
    			data.getData().func_74778_a("blocked_" + player.func_70005_c_() + "_" + n, block_list.get(i));
    		}
    		data.getData().func_74768_a("blocked_" + player.func_70005_c_() + "_loop", block_list.size());
        }
        data.func_76185_a();
    }
}
