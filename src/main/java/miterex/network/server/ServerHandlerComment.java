/*
 * Adds a comment to post message.id and notifies the interested players who are in the same world.
 * The text, the id and the commenter are stored under "comment_<postId>_" keys at the next slot,
 * and both the "_loop" and "_size" counters rise by one. The recipients are the post's author plus
 * each distinct commenter except the sender, and each receives a PacketCommentSound.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketComment;
import miterex.network.common.PacketCommentSound;

public class ServerHandlerComment extends ServerMessageHandler<PacketComment>
{
    @Override
    public void run(EntityPlayerMP player, PacketComment message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        // Both counters rise together from an absent value of 0, so the first comment on a post
        // gets id 1.
        int id = data.getData().func_74762_e("comment_" + message.id + "_loop") + 1;
        int size = data.getData().func_74762_e("comment_" + message.id + "_size") + 1;
        String post = message.comment;
        String name = player.func_70005_c_();
        data.getData().func_74768_a("comment_" + message.id + "_loop", id);
        data.getData().func_74768_a("comment_" + message.id + "_size", size);
        data.getData().func_74768_a("comment_" + message.id + "_id_" + id, id);
        data.getData().func_74778_a("comment_" + message.id + "_" + id, post);
        data.getData().func_74778_a("comment_" + message.id + "_by_" + id, name);//commenter name
        data.func_76185_a();
        
        List<String> playerlist = new ArrayList<String>();
        playerlist.add(data.getData().func_74779_i("post_by_" + message.id));
        // The size is read back after it was stored, so the scan includes the new comment; its
        // author, the sender, is removed below.
        for(int i = 0;i < data.getData().func_74762_e("comment_" + message.id + "_size");i++)
        {
        	int n = i + 1;
        	if(!playerlist.contains(data.getData().func_74779_i("comment_" + message.id + "_by_" + n)))
        		playerlist.add(data.getData().func_74779_i("comment_" + message.id + "_by_" + n));
        }
        // The list is deduplicated before this step, so removing the sender's single entry means
        // authors get no notice of their own comments.
        playerlist.remove(player.func_70005_c_());
        //########## send packet to player to show sound
        for(int i = 0;i < player.field_70170_p.field_73010_i.size();i++)
        {
        	// Each name appears in the list only once, so an online player whose name matches
        	// receives one packet.
        	for(int ii = 0;ii < playerlist.size();ii++)
        	{
                if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(playerlist.get(ii)))
                {
                    EntityPlayerMP player2 = (EntityPlayerMP) player.field_70170_p.field_73010_i.get(i);
                    Dispatcher.sendTo(new PacketCommentSound(player.func_70005_c_(), message.comment), player2);
                }
        	}
        }
    }
}
