/*
 * Removes a friendship in both directions when a player names another player to drop, working on
 * the world data keyed by player name. Each friend list is stored as numbered slots
 * friend_<name>_1 to friend_<name>_n plus a friend_<name>_loop count. Both lists are read out,
 * blanked, filtered and rewritten in contiguous slots. A lover link between the two is then
 * cleared and the data is marked changed.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketRemoveFriend;

public class ServerHandlerRemoveFriend extends ServerMessageHandler<PacketRemoveFriend>
{
    @Override
    public void run(EntityPlayerMP player, PacketRemoveFriend message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // rebuild the target's friend list without the sender
        int friendLoopTarget=data.getData().func_74762_e("friend_"+message.name+"_loop");
        List<String> friendListTarget=new ArrayList<String>();
        for(int i=1;i<=friendLoopTarget;i++){
        	friendListTarget.add(data.getData().func_74779_i("friend_"+message.name+"_"+i));
        	data.getData().func_74778_a("friend_"+message.name+"_"+i, "");
        }
        // Only the first equal entry is removed. For example, [A,B,C] with B removed is rewritten
        // as slot 1=A and slot 2=C, and the count becomes 2.
        friendListTarget.remove(player.func_70005_c_());
        for(int i=0;i<friendListTarget.size();i++){
        	data.getData().func_74778_a("friend_"+message.name+"_"+(i+1), friendListTarget.get(i));
        }
        data.getData().func_74768_a("friend_"+message.name+"_loop", friendListTarget.size());
        	
        	
        // rebuild the sender's friend list without the target
        int friendLoopSelf=data.getData().func_74762_e("friend_"+player.func_70005_c_()+"_loop");
        List<String> friendListSelf=new ArrayList<String>();
        for(int i=1;i<=friendLoopSelf;i++){
        	friendListSelf.add(data.getData().func_74779_i("friend_"+player.func_70005_c_()+"_"+i));
        	data.getData().func_74778_a("friend_"+player.func_70005_c_()+"_"+i, "");
        }
        friendListSelf.remove(message.name);
        for(int i=0;i<friendListSelf.size();i++){
        	data.getData().func_74778_a("friend_"+player.func_70005_c_()+"_"+(i+1), friendListSelf.get(i));
        }
        data.getData().func_74768_a("friend_"+player.func_70005_c_()+"_loop", friendListSelf.size());
        	
        	
        if(data.getData().func_74779_i(player.func_70005_c_()+"_lover").equals(message.name)){
        	data.getData().func_74778_a(message.name+"_lover", "");
        	data.getData().func_74778_a(player.func_70005_c_()+"_lover", "");
        }
        	
        data.func_76185_a();
    }
}
