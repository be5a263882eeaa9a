/*
 * Server-side handlers that act only for EntityPlayerMP. On join, they set the world's "isOnline"
 * entry, fetch a skin image from a URL built from the "miterex.skins" property (or a default
 * service) plus the player's name, and send the skin, the region and the whole shared compound to
 * that player through Dispatcher. The other handlers award guild XP. Each reads a guild id from
 * "<name>_guild" and its kind from "guild_cd_<id>". When the kind matches the handler ("miner",
 * "farm", "action" or "brew"), it raises the float under "guild_xp_<id>" and calls func_76185_a on
 * the WorldData.
 */
package miterex;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.imageio.ImageIO;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import miterex.network.Dispatcher;
import miterex.network.common.PacketAddSkinClient;
import miterex.network.common.PacketSetRegion;
import miterex.network.common.PacketUpdateSocial;

public class EventServer
{
	@SubscribeEvent
	public void onPlayerjoinWorld(EntityJoinWorldEvent event)
	{
		// EntityJoinWorldEvent fires for every kind of entity, and a client-side player is not an
		// EntityPlayerMP, so only server players pass this test.
		if (event.getEntity() instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP)event.getEntity();
			WorldData data = WorldData.forWorld(event.getWorld());

			if(data.getData().func_74767_n("isOnline") == false)
			{
				data.getData().func_74757_a("isOnline", true);
			}

			// Fetch the player's skin and send it to the client
			try
			{
				// Runs synchronously inside the join event, waiting 5 seconds at most to connect
				// and to read. A failed request only skips the skin packet; the region and data
				// packets are still sent.
				URLConnection skin = new URL(System.getProperty("miterex.skins", "https://api.minetools.eu/skin/") + player.func_70005_c_()).openConnection();
				skin.setConnectTimeout(5000);
				skin.setReadTimeout(5000);
				try (InputStream in = skin.getInputStream())
				{
					// The response body is decoded as an image and sent in one packet;
					// try-with-resources closes the stream whether or not decoding succeeds.
					Dispatcher.sendTo(new PacketAddSkinClient(ImageIO.read(in)), player);
				}
			}
			catch (IOException e)
			{

			}

			Dispatcher.sendTo(new PacketSetRegion(), player);

			// Sends the entire shared compound, so the client receives every entry it holds,
			// including the "isOnline" flag set above.
			Dispatcher.sendTo(new PacketUpdateSocial(data.getData()), player);
                
		}
		
	}
	
	
	
	/**
	 * This and onPlayerHarvest both subscribe to BreakEvent and run on every break. A guild has a
	 * single kind string, so at most one of them changes XP for a given break.
	 */
	@SubscribeEvent
	public void onPlayerDigBlock(BlockEvent.BreakEvent event)
	{
		if (event.getPlayer() instanceof EntityPlayerMP)
	    {
			EntityPlayerMP player = (EntityPlayerMP)event.getPlayer();
			WorldData data = WorldData.forWorld(player.field_70170_p);
	    	
	    	// A guild id of 0 is treated as no guild, so nothing changes for such players.
	    	int guildplayer = data.getData().func_74762_e(player.func_70005_c_() + "_guild");
	    	if(guildplayer != 0)
	    	{
	    		String guildcd = data.getData().func_74779_i("guild_cd_" + guildplayer);
	    		if(guildcd.equals("miner"))
	    		{
	    			float guildxp = data.getData().func_74760_g("guild_xp_" + guildplayer);
	    			// The first matching block in this chain sets the new XP. For example, a
	    			// stored 2.5 becomes 3.0 for field_150412_bA. Any block not listed leaves the
	    			// XP unchanged.
	    			if(event.getState().func_177230_c() == Blocks.field_150365_q)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.1f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150366_p)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.2f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150369_x)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.2f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150450_ax)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.2f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150449_bY)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.2f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150352_o)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.3f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150482_ag)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.4f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150412_bA)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.5f);
	    			}
	    			// Runs for every break by a miner-guild member, whether or not a listed block
	    			// matched.
	    			data.func_76185_a();
	    		}
	    		
	    	}
	    }
	}

	@SubscribeEvent
	public void onPlayerHarvest(BlockEvent.BreakEvent event)
	{
		
		
		if (event.getPlayer() instanceof EntityPlayerMP)
	    {
	      EntityPlayerMP player = (EntityPlayerMP)event.getPlayer();
	      WorldData data = WorldData.forWorld(player.field_70170_p);
	      int guildplayer = data.getData().func_74762_e(player.func_70005_c_() + "_guild");
	    	if(guildplayer != 0)
	    	{
	    		String guildcd = data.getData().func_74779_i("guild_cd_" + guildplayer);
	    		// A farm guild's XP rises only for the six blocks tested below.
	    		if(guildcd.equals("farm"))
	    		{
	    			float guildxp = data.getData().func_74760_g("guild_xp_" + guildplayer);
	    			// Crops give 0.1 XP; the flowers below give 0.01.
	    			if(event.getState().func_177230_c() == Blocks.field_150464_aj ||
	    					event.getState().func_177230_c() == Blocks.field_185773_cZ ||
	    					event.getState().func_177230_c() == Blocks.field_150469_bN ||
	    					event.getState().func_177230_c() == Blocks.field_150459_bM)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.1f);
	    			}
	    			else if(event.getState().func_177230_c() == Blocks.field_150327_N || event.getState().func_177230_c() == Blocks.field_150328_O)
	    			{
	    				// At 0.01 each, ten of these breaks equal one crop break.
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.01f);
	    			}
	    			data.func_76185_a();
	    		}
	    		
	    	}
	    }
	}
	
	@SubscribeEvent
	public void onPlayerFight(LivingDeathEvent event)
	{
		// Only deaths whose damage source reports a server player through func_76346_g are
		// credited, and the XP goes to that killer's guild.
		if (event.getSource().func_76346_g() instanceof EntityPlayerMP)
	    {
	      EntityPlayerMP player = (EntityPlayerMP)event.getSource().func_76346_g();
	      WorldData data = WorldData.forWorld(player.field_70170_p);
	      int guildplayer = data.getData().func_74762_e(player.func_70005_c_() + "_guild");
	    	if(guildplayer != 0)
	    	{
	    		String guildcd = data.getData().func_74779_i("guild_cd_" + guildplayer);
	    		if(guildcd.equals("action"))
	    		{
	    			float guildxp = data.getData().func_74760_g("guild_xp_" + guildplayer);
	    			// The first matching test wins, so a killed player gives 5.0 and an animal, before
	    			// the living entities it is one of, 0.01.
	    			if(event.getEntity() instanceof EntityPlayerMP)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 5.0f);
	    			}
	    			else if(event.getEntity() instanceof EntityMob)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 1.0f);
	    			}
	    			else if(event.getEntity() instanceof EntityAnimal)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 0.01f);
	    			}
	    			else if(event.getEntity() instanceof EntityLiving)
	    			{
	    				// Reached only by EntityLiving instances that are neither server players,
	    				// mobs nor animals.
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 1.0f);
	    			}
	    			else if(event.getEntity() instanceof EntityCreature)
	    			{
	    				data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 1.0f);
	    			}
	    			data.func_76185_a();
	    		}
	    	}
	    }
	}

	@SubscribeEvent
	public void onPlayerBrewing(PlayerBrewedPotionEvent event)
	{
		if (event.getEntity() instanceof EntityPlayerMP)
	    {
	      EntityPlayerMP player = (EntityPlayerMP)event.getEntity();
	      WorldData data = WorldData.forWorld(player.field_70170_p);
	      int guildplayer = data.getData().func_74762_e(player.func_70005_c_() + "_guild");
	    	if(guildplayer != 0)
	    	{
	    		String guildcd = data.getData().func_74779_i("guild_cd_" + guildplayer);
	    		if(guildcd.equals("brew"))
	    		{
	    			float guildxp = data.getData().func_74760_g("guild_xp_" + guildplayer);
	    			// Every brewing event by a brew-guild member adds a flat 1.0, whatever potion
	    			// was made.
	    			data.getData().func_74776_a("guild_xp_" + guildplayer, guildxp + 1.0f);
	    			data.func_76185_a();
	    		}
	    	}
	    }
	}
}
