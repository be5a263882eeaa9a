/*
 * Adds a message to the sender's guild chat, then sends a guild sound packet to each other member
 * found in the sender's world.
 */
package miterex.network.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketChatSound;
import miterex.network.common.PacketSendGuild;

public class ServerHandlerSendGuild extends ServerMessageHandler<PacketSendGuild>
{
    @Override
    public void run(EntityPlayerMP player, PacketSendGuild message)
    {
        WorldData data = WorldData.forWorld(player.field_70170_p);  
 
        // Only a member writes in the guild's chat.
        if(data.getData().func_74762_e(player.func_70005_c_()+"_guild")!=message.id){
        	return;
        }
        // Messages are numbered from 1 in each guild: the first is stored at chat_guild_<id>_1,
        // with its author at chat_guild_by_<id>_1.
        int idm=data.getData().func_74762_e("chat_guild_"+message.id+"_loop");//посчитать кол-во сообщений
        idm++;
        data.getData().func_74778_a("chat_guild_"+message.id+"_"+idm, message.message);
        data.getData().func_74778_a("chat_guild_by_"+message.id+"_"+idm, player.func_70005_c_());
        data.getData().func_74768_a("chat_guild_"+message.id+"_loop", idm);
        data.func_76185_a();

        	
        //sound
        int guildSize=data.getData().func_74762_e("guild_size_"+message.id);
        // Names from member slots 1 to guild_size are collected once each, so a name held in two
        // slots still gets only one packet.
        List<String> playerlist=new ArrayList<String>();
        for(int i=0;i<guildSize;i++){
        	if(!playerlist.contains(data.getData().func_74779_i("guild_player_"+message.id+"_"+(i+1)))){
        		playerlist.add(data.getData().func_74779_i("guild_player_"+message.id+"_"+(i+1)));
        	}
        }
        // List.remove(Object) drops the sender's single entry, so the writer gets no sound.
        playerlist.remove(player.func_70005_c_());
        // Every world player is checked against each remaining name. With members alice, bob and
        // carol and alice writing, only bob and carol are sent the packet, and only if they are
        // present.
        for(int i=0;i<player.field_70170_p.field_73010_i.size();i++){
        	for(int ii=0;ii<playerlist.size();ii++){
            	if(player.field_70170_p.field_73010_i.get(i).func_70005_c_().equals(playerlist.get(ii))){
            		EntityPlayerMP player2=(EntityPlayerMP)player.field_70170_p.field_73010_i.get(i);
            		Dispatcher.sendTo(new PacketChatSound("guild",player.func_70005_c_(),message.id,message.message), player2);
            			
            	}
        	}
        }
        	
        	
        	
    }
}
