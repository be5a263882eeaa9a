/*
 * Appends a message to an existing private chat and sends the partner a sound packet if they are
 * in the sender's world.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketChatSound;
import miterex.network.common.PacketSend;

public class ServerHandlerSend extends ServerMessageHandler<PacketSend>
{
    @Override
    public void run(EntityPlayerMP player, PacketSend message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);  
 
        // Only the chat that this player has with the named partner takes the message.
        if(data.getData().func_74762_e(player.func_70005_c_()+"_"+message.player)!=message.id){
        	return;
        }
        // The per-chat counter gives the next slot. A chat holding one message gets its second at
        // chat_message<id>_2, the key ChatTest reads as chat_message2_2.
        int idm=data.getData().func_74762_e("chat_"+message.id+"_loop");//посчитать кол-во сообщений
        idm++;
        data.getData().func_74768_a("chat_"+message.id+"_loop", idm);
        data.getData().func_74778_a("chat_message"+message.id+"_"+idm, message.message);
        data.getData().func_74778_a("chat_by"+message.id+"_"+idm, player.func_70005_c_());
        data.func_76185_a();
        	
        //sound
        for(int i=0;i<player.field_70170_p.field_73010_i.size();i++){
        	// The partner is matched by name among the world's players; a partner who is not there
        	// still gets the message stored, but no sound.
        	if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(message.player)){
        		EntityPlayerMP player2=(EntityPlayerMP)player.field_70170_p.field_73010_i.get(i);
        		Dispatcher.sendTo(new PacketChatSound("player",player.func_70005_c_(),message.message), player2);
        			
        	}
        }
        	
        	
    }
}
