/*
 * Creates a post by the sender: "post_loop" and "post_size" each rise by one, and the new loop
 * value becomes the post's id. The text, the author and "post_id_<id>" are stored under that id;
 * for example, a loop of 4 gives post 5. ServerHandlerDelete's -1 never lowers either counter.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.common.PacketPost;

public class ServerHandlerPost extends ServerMessageHandler<PacketPost>
{
    @Override
    public void run(EntityPlayerMP player, PacketPost message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);
        int id = data.getData().func_74762_e("post_loop") + 1;
        int size = data.getData().func_74762_e("post_size") + 1;
        String post = message.post;
        String name = player.func_70005_c_();
        data.getData().func_74768_a("post_loop", id);
        data.getData().func_74768_a("post_size", size);
        data.getData().func_74768_a("post_id_" + id, id);
        data.getData().func_74778_a("post_" + id, post);
        data.getData().func_74778_a("post_by_" + id, name);
        data.func_76185_a();
    }
}
