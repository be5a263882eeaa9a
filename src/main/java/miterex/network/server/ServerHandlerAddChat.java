/*
 * Opens a new private chat between the sender and the named player, stores its first message, and
 * sends the partner a sound packet if they are in the sender's world. Every record sits in one
 * WorldData compound under string keys. ServerHandlerSend later appends to a chat it finds through
 * the pair keys written here.
 */
package miterex.network.server;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAddChat;
import miterex.network.common.PacketChatSound;

public class ServerHandlerAddChat extends ServerMessageHandler<PacketAddChat>
{
    @Override
    public void run(EntityPlayerMP player, PacketAddChat message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);  
        // A new chat takes the number after the global count. The first chat ever gets id 1, and
        // because chat_1_loop is still 0, its message lands at chat_message1_1.
        int id=data.getData().func_74762_e("chat_group_loop");//все чаты
        id++;
        int idp=data.getData().func_74762_e("chat_"+player.func_70005_c_()+"_loop");//посчитать чатики игрока1
        idp++;
        int idp2=data.getData().func_74762_e("chat_"+message.name+"_loop");//посчитать чатики игрока2
        idp2++;
        int idm=data.getData().func_74762_e("chat_"+id+"_loop");//посчитать кол-во сообщений
        idm++;
        // Both name orders map to the id, so a lookup from either side finds the chat, as
        // ServerHandlerSend's check does.
        data.getData().func_74768_a(player.func_70005_c_()+"_"+message.name, id);
        data.getData().func_74768_a(message.name+"_"+player.func_70005_c_(), id);
        	
        data.getData().func_74768_a("chat_group_loop", id);
        data.getData().func_74768_a("chat_"+player.func_70005_c_()+"_loop", idp);
        data.getData().func_74768_a("chat_"+message.name+"_loop", idp2);
        data.getData().func_74768_a("chat_"+id+"_loop", idm);
        	
        // Each player's chat list is numbered from 1: entry idp names the partner and holds the
        // chat id.
        data.getData().func_74778_a("chat_player_"+idp+"_"+player.func_70005_c_(), message.name);
        data.getData().func_74778_a("chat_player_"+idp2+"_"+message.name, player.func_70005_c_());
        data.getData().func_74768_a("chat_group_"+idp+"_"+player.func_70005_c_(), id);
        data.getData().func_74768_a("chat_group_"+idp2+"_"+message.name, id);
        data.getData().func_74778_a("chat_message"+id+"_"+idm, message.message);
        data.getData().func_74778_a("chat_by"+id+"_"+idm, player.func_70005_c_());
        data.func_76185_a();
        	
        //sound
        for(int i=0;i<player.field_70170_p.field_73010_i.size();i++){
        	// Only a partner found by name in the same world's player list gets the sound packet.
        	if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(message.name)){
        		EntityPlayerMP player2=(EntityPlayerMP)player.field_70170_p.field_73010_i.get(i);
        		Dispatcher.sendTo(new PacketChatSound("player",player.func_70005_c_(),message.message), player2);
        			
        	}
        }
    }
}
