/*
 * Builds and draws a three-tab social screen (friends on tab 0, posts on tab 1, chats on tab 2)
 * beside a profile sidebar for the player named in player. Every value comes from
 * WorldData.forWorld(...).getData(), read by string keys built from player names and running
 * indices. func_73866_w_ rebuilds the whole button list for the current tab and pageOffset, and
 * func_73876_c adds the page arrows on top of it. action() rebuilds and then adds a column of
 * relationship buttons when the action flag is set. func_146284_a dispatches clicks by button id,
 * changes tab, pageOffset, player and action, and then rebuilds. List entries get ids from 15
 * upward, and the click handler has to walk the same key sequence in the same order to map an id
 * back to its entry.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.DataAdress;
import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAcceptFriend;
import miterex.network.common.PacketAcceptLover;
import miterex.network.common.PacketAddFriend;
import miterex.network.common.PacketLover;
import miterex.network.common.PacketUpdateSocial;

@SideOnly(Side.CLIENT)
public class GuiSocial extends GuiScreen{

	/**
	 * Chooses which list is built: 0 for friends, 1 for posts, 2 for chats. Any other value builds
	 * only the shared buttons and draws no tab strip.
	 */
	int tab = 0;
	/**
	 * Zero or negative in normal use. The right arrow (id 4) decrements it and the left arrow (id
	 * 3) increments it. It is added to the highest stored index, so each step slides the three-row
	 * window by one entry.
	 */
	int pageOffset = 0;
	/**
	 * Whose profile and friend list are shown. It can be another player when the screen is opened
	 * from a friend entry. The timeline and message buttons reset it to the local player's name.
	 */
	String player;
	/**
	 * Toggled by id 9 to show the relationship column that action() builds. Every other button
	 * handler except 14 clears it.
	 */
	boolean action = false;
	
	/**
	 * Shows the local user's own profile by taking player from the client's own player entity.
	 */
	public GuiSocial(int tab) {
		this.tab = tab;
		this.player = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		
		// Sends a PacketUpdateSocial on creation. The same packet is also sent on each rebuild and
		// on every func_73876_c call.
		Dispatcher.sendToServer(new PacketUpdateSocial());
	}
	
	/**
	 * Opens the screen on another player's profile. Tab 0 then lists that player's friends rather
	 * than the local user's.
	 */
	public GuiSocial(int tab, String player) {
		this.tab = tab;
		this.player = player;
		
	    Dispatcher.sendToServer(new PacketUpdateSocial());
	}
	
	/**
	 * Clears and refills the button list: top bar, refresh, exit, profile picture, the option
	 * button with id 0, up to three rows for the current tab, the ".  .  ." toggle and the guild
	 * icon. Arrow buttons and the relationship column are dropped here, so callers that want them
	 * must add them again afterwards, as func_73876_c and action() do.
	 */
	public void func_73866_w_() {	
		// Clearing first lets the click handler call this repeatedly without stacking duplicate
		// buttons.
		this.field_146292_n.clear();
		Dispatcher.sendToServer(new PacketUpdateSocial());
		
		/*set index*/
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);

		/*gui*/
		int xSize = 176;
		int ySize = 166;
		// Centres a 176 by 166 panel. With field_146294_l of 400 and field_146295_m of 300, left
		// is 112 and top is 67. Every position below is an offset from these two values.
		int left = (this.field_146294_l - xSize)  / 2;
		int top = (this.field_146295_m - ySize) / 2;
		
		/*top*/
		this.field_146292_n.add(new ButtonTimeline(5,left + 77 ,top - 25,20,20,""));
		// Ids 5, 6 and 7 switch to tabs 1, 2 and 0 in func_146284_a. They sit 25 pixels above the
		// panel, over the tab strip drawn by func_73863_a.
		this.field_146292_n.add(new ButtonMessage(6,left + 145 ,top - 25,20,20,""));
		this.field_146292_n.add(new ButtonProfile(7,left + 8 ,top - 25,20,20,""));

		// Id 2 only rebuilds the screen. Id 1 sets the current screen to null and calls
		// func_71381_h.
		this.field_146292_n.add(new ButtonRefresh(2,left + 78 ,top + 4,20,20,""));
		this.field_146292_n.add(new GuiButton(1,left + 100 ,top + 4,68,20, "Exit"));	
		// The picture uses id 9, the same id as the ".  .  ." button added later, so clicking
		// either one runs the same toggle.
		this.field_146292_n.add(new ProfilePicture(this.player,9,left - 110, top - 16,32,32,""));

		/*set option*/
		int id = 15;
		// Row ids start at 15 and rise by one for each clickable row. func_146284_a restarts at 15
		// and counts rows the same way to find which one was clicked.
		if(this.tab == 1) {
			/*post*/
			this.field_146292_n.add(new GuiButton(0,left + 8 ,top + 4,68,20, "Post"));
			
			/*loop*/
			int postSize = data.getData().func_74762_e("post_size");
			// Posts are read from the highest index down, and pageOffset shifts the start. For
			// example, post_loop 10 with pageOffset -2 starts at post 8 and shows posts 8, 7 and
			// 6.
			int postId = data.getData().func_74762_e("post_loop") + pageOffset;	
			int posy = 33;
			// At most three rows fit, one every 47 pixels from y 33, giving rows at 33, 80 and
			// 127.
			if(postSize > 3) { postSize = 3; }
			if(postSize != 0) {
		    	for(int n = postSize; n > 0; n--) {
		    		// A post_id_ of -1 marks a deleted post. It still fills a row, but its button
		    		// gets id -1 and id is not advanced, so the next live post takes the id this
		    		// row would have had.
		    		if(data.getData().func_74762_e("post_id_" + postId) == -1) {
		    		  this.field_146292_n.add(new ButtonPost(data.getData().func_74779_i("post_by_" + postId),-1,left + 12,top + posy,151,43,
		    		    TextFormatting.RED + data.getData().func_74779_i("post_by_" + postId) + " #" + postId + "\n" + TextFormatting.RED + "This Post is Deleted"));
		    		}
		    		else {
		    		  String post = data.getData().func_74779_i("post_" + postId);
		    		  // Only posts over 66 characters are cut, and they are cut to 33 characters
		    		  // plus "...". A 50-character post shows whole, while a 70-character post
		    		  // shows its first 33.
		    		  if(post.length() > 66) {
		    		    post = data.getData().func_74779_i("post_" + postId).substring(0, 33) + "...";
		    		  }
		    		  // Live rows show the author and the stored post_id_ value. Deleted rows show
		    		  // the index postId instead.
		    		  this.field_146292_n.add(new ButtonPost(data.getData().func_74779_i("post_by_" + postId),id,left + 12,top + posy,151,43,
		    		    TextFormatting.WHITE + data.getData().func_74779_i("post_by_" + postId) + " #" + data.getData().func_74762_e("post_id_" + postId) + "\n" + TextFormatting.BLACK + post));
		    		  id++;
		    		}
	    			posy += 47;
	    			postId --;
	    		}
		    }
		}
		
		else if(this.tab == 2) {
			/*chat*/
			this.field_146292_n.add(new GuiButton(0,left + 8 ,top + 4,68,20, "Message"));
			
			/*loop*/
			int idp = data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop") + pageOffset;
			// Both the row count and the start index come from chat_<name>_loop for the local
			// player, not for player, so tab 2 always lists the local user's chats. Unlike tab 0,
			// the count here is not shifted by pageOffset.
			int size = data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			if(size > 3) { size = 3; }
			if(size > 0) {
		    	int posy = 33;
		    	for(int n = 0; n < size; n++) {
		    		// Each chat slot index maps to a partner name and a group number. The preview
		    		// text is the group's message at index chat_<group>_loop.
		    		String name = data.getData().func_74779_i("chat_player_" + idp + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
		    		int group = data.getData().func_74762_e("chat_group_" + idp + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
		    		int idm = data.getData().func_74762_e("chat_" + group + "_loop");
		    		String message = data.getData().func_74779_i("chat_message" + group + "_" + idm);
		    				
		    		this.field_146292_n.remove(new ButtonPost(name,id,left + 12,top + posy,151,43,
		      		  TextFormatting.WHITE + name + "\n" + TextFormatting.GRAY + message));
		    		this.field_146292_n.add(new ButtonPost(name,id,left + 12,top + posy,151,43,
		      		  TextFormatting.WHITE + name + "\n" + TextFormatting.GRAY + message));
		    		
		    		id ++;
		    		posy += 47;
		    		idp --;
		    	}
			}	
		}
		
		else if(this.tab == 0) {
			/*friend*/
			this.field_146292_n.add(new GuiButton(0,left + 8 ,top + 4,68,20, "Fine Player"));
			
			/*loop*/
			int friend_id = data.getData().func_74762_e("friend_" + this.player + "_loop") + pageOffset;
			// Here both the start index and the count add pageOffset, so paging right also shrinks
			// the number of rows. A loop of 5 with pageOffset -3 gives a count of 2 and shows
			// entries 2 and 1. A negative count passes the != 0 test, but the loop body never
			// runs.
			int friend_loop = data.getData().func_74762_e("friend_" + this.player + "_loop") + pageOffset;
			/*setting position*/
			int posy = 33;
			/*how many loop*/
			if(friend_loop > 3) { friend_loop = 3; }
			/*run the loop*/
			if(friend_loop != 0) {
		    	for(int n = friend_loop; n > 0; n--) {
		    		// Each row's label is just the friend's name, and that same name is passed as
		    		// ButtonPost's first argument.
		    		this.field_146292_n.add(new ButtonPost(data.getData().func_74779_i("friend_" + this.player + "_" + friend_id),id,left + 12,top + posy,151,43,
		    		  data.getData().func_74779_i("friend_" + this.player + "_" + friend_id)));
		    		id++;
	    			posy += 47;
	    			friend_id--;
	    		}
		    }
		}
		
		// Id 9 toggles the relationship column built in action(). Its position matches the
		// column's top row at left - 20.
		this.field_146292_n.add(new GuiButton(9, left - 120 + 49 ,top - 31 + 20,40,20,".  .  .")); 	
        /*icon*/
		String guildcd = data.getData().func_74779_i("guild_cd_" + data.getData().func_74762_e(this.player + "_guild"));
		float guildxp = data.getData().func_74760_g("guild_xp_" + data.getData().func_74762_e(this.player + "_guild"));
		
        // Tiers use strict comparisons. For example, xp 25 takes the > 20 branch, and xp exactly
        // 40 falls into the > 30 branch. A category matching none of the four strings adds no
        // icon, so button 14 does not exist.
        if(guildcd.equals("miner")) {
        	if(guildxp > 40) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151046_w,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 30) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151005_D,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 20) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151035_b,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 10) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151050_s,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151039_o,14, left - 120 + 14 ,top + 158,40,20)); 
            }
        }
        if(guildcd.equals("farm")) {
        	if(guildxp > 40) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151012_L,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 30) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151013_M,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 20) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151019_K,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 10) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151018_J,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151017_I,14, left - 120 + 14 ,top + 158,40,20)); 
            }
        }
        if(guildcd.equals("action")) {
        	if(guildxp > 40) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151048_u,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 30) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151010_B,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 20) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151040_l,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 10) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151052_q,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151041_m,14, left - 120 + 14 ,top + 158,40,20)); 
            }
        }
        if(guildcd.equals("brew")) {
        	if(guildxp > 40) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151072_bj ,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 30) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151062_by,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 20) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151016_H,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else if(guildxp > 10) { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151069_bo,14, left - 120 + 14 ,top + 158,40,20)); 
            }
            else { 
            	this.field_146292_n.add(new ButtonIcon(Items.field_151055_y,14, left - 120 + 14 ,top + 158,40,20)); 
            }
        }
	}
	
	/**
	 * Runs the superclass step, then sends a PacketUpdateSocial on every call and adds the page
	 * arrows for the current tab. It does not clear the list; each arrow is removed by a freshly
	 * built instance before being added again.
	 */
	public void func_73876_c() {
		super.func_73876_c();


		Dispatcher.sendToServer(new PacketUpdateSocial());
		
		/*set index*/
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		
		/*gui*/
      	int xSize = 176;
      	int ySize = 166;
	    int left = (this.field_146294_l - xSize)  / 2;
		int top = (this.field_146295_m - ySize) / 2;
		
		/*control button arrow*/
		if(this.tab == 1) {
    	  // The left arrow appears only while pageOffset is negative, that is, after at least one
    	  // step to older entries.
    	  if(this.pageOffset < 0) {
    		this.field_146292_n.remove(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
   		    this.field_146292_n.add(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
    	  }
    	  // The right arrow shows while pageOffset > 3 - post_loop. With post_loop 10 it is still
    	  // shown at offset -6 (window 4, 3, 2). One more click reaches -7 (window 3, 2, 1), where
    	  // it is hidden.
    	  if(this.pageOffset > -data.getData().func_74762_e("post_loop") + 3) {
      		this.field_146292_n.remove(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
   		    this.field_146292_n.add(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
       	  }
		}
		
		else if(this.tab == 2) {
	      if(this.pageOffset < 0) {
	    	this.field_146292_n.remove(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
	   		this.field_146292_n.add(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
	     }
		  // Same limit as for posts, measured against the local player's chat count.
		  if(this.pageOffset > -data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop") + 3) {
	      	this.field_146292_n.remove(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
	   		this.field_146292_n.add(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
	      }
		}
		
		else if(this.tab == 0) {
			  if(this.pageOffset < 0) {
		    	this.field_146292_n.remove(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
		   		this.field_146292_n.add(new ButtonArrowLeft(3,left - 11,top + 80,20,20,""));
		      }
			  // Same limit again, using player's friend count.
			  if(this.pageOffset > -data.getData().func_74762_e("friend_" + this.player + "_loop") + 3) {
			     this.field_146292_n.remove(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
			     this.field_146292_n.add(new ButtonArrowRight(4,left + 171,top + 80,20,20,""));
			  }
		}
	}
	
	/*action*/
	public void action() {
    	// Rebuilds the base buttons first. When action is set, it then adds the relationship
    	// column at x left - 20: "Edit Profile" on one's own profile, otherwise buttons chosen
    	// from block, request, friendship and lover state. Ids 10 to 13 carry different labels
    	// depending on that state, and func_146284_a re-reads the same keys to decide what 10 and
    	// 12 actually do.
    	this.func_73866_w_();
		
		/*gui*/
      	int xSize = 176;
      	int ySize = 166;
	    int left = (this.field_146294_l - xSize)  / 2;
		int top = (this.field_146295_m - ySize) / 2;
	    
		if(this.action) {
			if(this.player.equals(field_146297_k.field_71439_g.func_70005_c_())) {
               this.field_146292_n.add(new GuiButton(10, left - 120 + 100 ,top - 31 + 20,80,20,"Edit Profile"));
			}
			else {
			  WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
			  
			  List<String> accept_list = new ArrayList<String>();
			  // Requests waiting for the local player: the count is read from
			  // friend_accept_<local>_loop, and the entries from keys ending _1 up to _<count>.
			  int loop_accept = data.getData().func_74762_e("friend_accept_" + field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			  for(int n = 0; n < loop_accept; n++) {
				  int loop_n = n +1;
				  accept_list.add(data.getData().func_74779_i("friend_accoet_" + field_146297_k.field_71439_g.func_70005_c_() + "_" + loop_n));
			  }
			  List<String> accept_list2 = new ArrayList<String>();
			  // Requests waiting for player, read the same way under player's name.
			  int loop_accept2 = data.getData().func_74762_e("friend_accept_" + this.player + "_loop");
			  for(int n = 0; n < loop_accept2; n++) {
				  int loop_n = n +1;
				  accept_list2.add(data.getData().func_74779_i("friend_accoet_" + this.player + "_" + loop_n));
			  }
			  List<String> friend_list = new ArrayList<String>();
			  // player's friends, indices 1 up to friend_<player>_loop.
			  int friend_loop = data.getData().func_74762_e("friend_" + this.player + "_loop");
			  for(int n = 0; n < friend_loop; n++) {
				  int loop_n = n +1;
				  friend_list.add(data.getData().func_74779_i("friend_" + this.player + "_" + loop_n));
			  }
			  List<String> block_list  = new ArrayList<String>();
			  // Names the local player has blocked.
			  int block_loop = data.getData().func_74762_e("blocked_"+ field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			  for(int n = 1; n <= block_loop; n++) {
				  block_list.add(data.getData().func_74779_i("blocked_"+ field_146297_k.field_71439_g.func_70005_c_() + "_"+ n));
			  }
			  List<String> block_list2  = new ArrayList<String>();
			  // Names player has blocked.
			  int block_loop2 = data.getData().func_74762_e("blocked_"+ this.player + "_loop");
			  for(int n = 1; n <= block_loop2; n++) {
				  block_list2.add(data.getData().func_74779_i("blocked_"+ this.player + "_"+ n));
			  }/*check block*/
			  // If player has blocked the local user, only a single Block or UnBlock button for
			  // the local side's own block is shown. Otherwise, if the local user has blocked
			  // player, only UnBlock is shown. In every other case a friendship button goes in row
			  // 20 and Message in row 45.
			  if(!block_list2.contains(field_146297_k.field_71439_g.func_70005_c_())) {
				  if(!block_list.contains(this.player)) { 
					  // player has asked the local user, so the first button accepts. A request
					  // pending in both directions is handled here.
					  if(accept_list.contains(this.player)) { 
				          this.field_146292_n.add(new GuiButton(10, left - 120 + 100 ,top - 31 + 20,80,20,"Accept Friend"));
				          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
					  }      		
					  else if(accept_list2.contains(field_146297_k.field_71439_g.func_70005_c_())) {
				          this.field_146292_n.add(new GuiButton(10, left - 120 + 100 ,top - 31 + 20,80,20,"Cancel Friend"));
				          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
					  }
					  else if(friend_list.contains(field_146297_k.field_71439_g.func_70005_c_())) {
				          this.field_146292_n.add(new GuiButton(10, left - 120 + 100 ,top - 31 + 20,80,20,"Remove Friend"));
				          /*love*/
				          if(!data.getData().func_74779_i(this.player + "_gender").equals(data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_gender"))) {
				          if(!data.getData().func_74779_i(this.player + "_gender").equals("") && !data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_gender").equals("")) {
					          // Checked in this order: a local request to player with the
					          // _lover_check flag set gives Cancel Love. A request from player
					          // gives Accept Love. Both unattached with no requests gives Wish
					          // Love. Mutual lovers gives Divorce.
					          if(data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept").equals(this.player) && data.getData().func_74767_n(field_146297_k.field_71439_g.func_70005_c_() + "_lover_check")) {
						       this.field_146292_n.add(new GuiButton(12, left - 120 + 100 ,top - 31 + 70,80,20,"Cancel Love"));
					           this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 95,80,20,"Block"));
						      }
					         else if(data.getData().func_74779_i(this.player + "_lover_accept").equals(field_146297_k.field_71439_g.func_70005_c_())){
							  this.field_146292_n.add(new GuiButton(12, left - 120 + 100 ,top - 31 + 70,80,20,"Accept Love"));
					          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 95,80,20,"Block"));
						      }
					         else if(data.getData().func_74779_i(this.player + "_lover").equals("") && data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover").equals("")
					          && data.getData().func_74779_i(this.player + "_lover_accept").equals("") && data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept").equals("")) {
						      this.field_146292_n.add(new GuiButton(12, left - 120 + 100 ,top - 31 + 70,80,20,"Wish Love"));
					          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 95,80,20,"Block"));
						      }
					         else if(data.getData().func_74779_i(this.player + "_lover").equals(field_146297_k.field_71439_g.func_70005_c_()) && data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover").equals(this.player)) {
							      this.field_146292_n.add(new GuiButton(12, left - 120 + 100 ,top - 31 + 70,80,20,"Divorce"));
						          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 95,80,20,"Block"));
					         }
					         else {
					          // Taken or wished by someone else: no love button, so Block keeps row 70.
					          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
					         }
				          }
				          else {
					          // The genders differ but one is empty, so no love option is shown.
					          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
				          }
				          }
				          else {
					          // The genders match, so no love option is shown.
					          this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
				          }
					  }           		
		              else {
		           	    // No request in either direction and not friends: the first button sends a
		           	    // request.
		           	    this.field_146292_n.add(new GuiButton(10, left - 120 + 100 ,top - 31 + 20,80,20,"Add Friend"));
			            this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 70,80,20,"Block"));
		              }
				      // Message is added for every case where neither side has blocked the other.
				      this.field_146292_n.add(new GuiButton(11, left - 120 + 100 ,top - 31 + 45,80,20,"Message"));
				  }
				  else {
					  this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 20,80,20,"UnBlock"));  
				  }
			  }
			  else { 
				  if(!block_list.contains(this.player)) {
				      this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 20,80,20,"Block"));
				  }   
				  else {
					  this.field_146292_n.add(new GuiButton(13, left - 120 + 100 ,top - 31 + 20,80,20,"UnBlock"));  
				  }
			  }
			}
		}
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Redraws the whole view on every call, computing the sidebar text from player's keys each
		// time: gender from "male" or "female", role from six codes, lover name or "Single", and
		// guild name or "None".
		this.func_146276_q_();
		/*setup gui*/
        int xSize = 176;
        int ySize = 166;
		int left = (this.field_146294_l - xSize)  / 2;
		int top = (this.field_146295_m - ySize) / 2;
		
		/*set index*/
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		// DataAdress turns the stored region string into a flag drawing and a display name.
		DataAdress dataadress = new DataAdress();
		/*variable*/
		String region = data.getData().func_74779_i(this.player + "_region");
		String gender;
		String lover;
		// The guild name is looked up through the player's guild number, the same number the guild
		// icon and button 14 use.
		String guild = data.getData().func_74779_i("guild_name_" + data.getData().func_74762_e(this.player + "_guild"));
		String role;
		if(data.getData().func_74779_i(this.player + "_gender").equals("male")) {
		   gender = TextFormatting.AQUA + "Male";
		}
		else if(data.getData().func_74779_i(this.player + "_gender").equals("female")) {
		   gender = TextFormatting.LIGHT_PURPLE + "Female";
		}
		else {
		   gender = "Not selected";
		}
		
		if(guild.equals("")) {
		   guild = "None";
		}
		
		if(data.getData().func_74779_i(this.player + "_role").equals("builder")) {
		   role = TextFormatting.BLUE + "Builder";
		}
		else if(data.getData().func_74779_i(this.player + "_role").equals("red_stone")) {
		   role = TextFormatting.RED + "Red Stone";
		}
		else if(data.getData().func_74779_i(this.player + "_role").equals("brewer")) {
		   role = TextFormatting.YELLOW + "Brewer";
		}
		else if(data.getData().func_74779_i(this.player + "_role").equals("farmer")) {
		   role = TextFormatting.DARK_GREEN + "Farmer";
		}
		else if(data.getData().func_74779_i(this.player + "_role").equals("action")) {
		   role = TextFormatting.DARK_RED + "Action";
		}
		else if(data.getData().func_74779_i(this.player + "_role").equals("java")) {
		   role = TextFormatting.ITALIC + "Java Modify";
		}
		else {
		   role = "Not selected";
		}
		
		if(data.getData().func_74779_i(this.player + "_lover").equals("")) {
		   lover = "Single";
		}
		else {
		   lover = data.getData().func_74779_i(this.player + "_lover");
		}

		/*bg*/
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/social.png"));
		// The 206 by 183 background starts 15 pixels left of the centred panel.
		func_73729_b(left - 15, top, 0, 0, 206, 183);
		
		/*tab*/
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/social_tab.png"));
		// The tab strip is one texture, with three 31-pixel-high bands at v 0, 31 and 62 for tabs
		// 0, 1 and 2.
		if(this.tab == 1) {
			func_73729_b(left - 15, top - 31, 0, 31, 206, 31);
		}
		else
		if(this.tab == 2) {
			func_73729_b(left - 15, top - 31, 0, 62, 206, 31);
		}
		else
		if(this.tab == 0) {
			func_73729_b(left - 15, top - 31, 0, 0, 206, 31);
		}
		
        /*player data*/
        field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/profile.png"));
	    // The profile sidebar starts 120 pixels left of the panel; every sidebar text position
	    // below is offset from left - 120 and top - 31.
	    func_73729_b(left - 120, top - 31, 0, 0, 206, 214);
		/*flag*/                      
	    dataadress.flag(left - 120 + 15, top, field_146297_k, this,  region);
	    
		// Colour 0 is passed for every label; gender and role carry their own colour codes inside
		// the string.
		field_146289_q.func_78276_b(this.player, left - 110, top - 26, 0);
	    field_146289_q.func_78276_b("Gender", left - 120 + 10, top - 31 + 60, 0);
	    field_146289_q.func_78276_b(gender, left - 120 + 20, top - 31 + 70, 0);
	    field_146289_q.func_78276_b("Role", left - 120 + 10, top - 31 + 90, 0);
	    field_146289_q.func_78276_b(role, left - 120 + 20, top - 31 + 100, 0);
	    
	    field_146289_q.func_78276_b("Relationship", left - 120 + 10, top - 31 + 120, 0);
	    field_146289_q.func_78276_b(lover, left - 120 + 20, top - 31 + 130, 0);
	    
	    field_146289_q.func_78276_b("From Country", left - 120 + 10, top - 31 + 150, 0);
	    field_146289_q.func_78276_b(dataadress.name(region), left - 120 + 35, top - 31 + 162, 0); 
	    
	    field_146289_q.func_78276_b("Your Guild", left - 120 + 10, top - 31 + 180, 0);
	    field_146289_q.func_78276_b(guild, left - 120 + 35, top - 31 + 195, 0); 
	    
		// Calling super last draws the buttons over the textures and text.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	public boolean func_73868_f () {
		return false;
	}
	
	/* So this handles what do when the user press a button that we added.*/
	protected void func_146284_a(GuiButton button) throws IOException {
		/*top*/
		if (button.field_146127_k == 5) {
		    // Each id test is a separate if rather than else-if, so the tab-specific row checks
		    // further down still run after a tab switch and see the new tab. Ids 5 and 6 reset
		    // player to the local name.
		    this.action = false;
			this.pageOffset = 0;
			this.tab = 1;
			this.player = this.field_146297_k.field_71439_g.func_70005_c_();
			this.func_73866_w_();
		}
		if (button.field_146127_k == 6) {
		    this.action = false;
			this.pageOffset = 0;
			this.tab = 2;
			this.player = this.field_146297_k.field_71439_g.func_70005_c_();
			this.func_73866_w_();
		}
		// Id 7 keeps player, so a friend's profile stays shown while switching to its friend list.
		if (button.field_146127_k == 7) {
		    this.action = false;
			this.pageOffset = 0;
			this.tab = 0;
			this.func_73866_w_();
		}
		// Id 3 moves pageOffset toward 0 (higher indices) and id 4 moves it away. Both rebuild so
		// the new window appears at once.
		if (button.field_146127_k == 3) {
		    this.action = false;
			this.pageOffset++;
			this.func_73866_w_();
		}
		if (button.field_146127_k == 4) {
		    this.action = false;
			this.pageOffset--;
			this.func_73866_w_();
		}
		if (button.field_146127_k == 2) {
		    this.action = false;
			this.func_73866_w_();
		}
		if (button.field_146127_k == 1) {
		    this.action = false;
			// Closes the screen by setting the current screen to null, then calls func_71381_h.
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}
		if (button.field_146127_k == 9) {
			// Rebuilds first, then flips action and calls action(), which rebuilds again and adds
			// the column only when action is now true. A second click therefore hides the column.
			this.func_73866_w_();
			if(!action) { this.action = true; }
			else {  this.action = false; }
			this.action();
		}
		
		/*set index*/
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		
		if (button.field_146127_k == 10) {
		    this.action = false;
			// Id 10 opens GuiEdit on one's own profile. Otherwise it re-reads the same three lists
			// as action() and checks them in the same order: accept through GuiAccept, cancel the
			// local request with PacketAcceptFriend(player, false, true), remove through
			// GuiRemoveFriend, or send PacketAddFriend.
			if(player.equals(field_146297_k.field_71439_g.func_70005_c_())) {
			    this.field_146297_k.func_147108_a(new GuiEdit(this)); 
			}
			else {
			  List<String> accept_list = new ArrayList<String>();
			  int loop_accept = data.getData().func_74762_e("friend_accept_" + field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			  for(int n = 0; n < loop_accept; n++) {
				  int loop_n = n +1;
				  accept_list.add(data.getData().func_74779_i("friend_accoet_" + field_146297_k.field_71439_g.func_70005_c_() + "_" + loop_n));
			  }
			  List<String> accept_list2 = new ArrayList<String>();
			  int loop_accept2 = data.getData().func_74762_e("friend_accept_" + player + "_loop");
			  for(int n = 0; n < loop_accept2; n++) {
				  int loop_n = n +1;
				  accept_list2.add(data.getData().func_74779_i("friend_accoet_" + player + "_" + loop_n));
			  }
			  List<String> friend_list = new ArrayList<String>();
			  int friend_loop = data.getData().func_74762_e("friend_" + player + "_loop");
			  for(int n = 0; n < friend_loop; n++) {
				  int loop_n = n +1;
				  friend_list.add(data.getData().func_74779_i("friend_" + player + "_" + loop_n));
			  }
			  if(accept_list.contains(player)) {
			     this.field_146297_k.func_147108_a(new GuiAccept(player,this));
			  }
			  else
			  if(accept_list2.contains(field_146297_k.field_71439_g.func_70005_c_())) {
			     Dispatcher.sendToServer(new PacketAcceptFriend(player,false,true));
			  }
			  else
			  if(friend_list.contains(field_146297_k.field_71439_g.func_70005_c_())) {
			     this.field_146297_k.func_147108_a(new GuiRemoveFriend(player,this));
			  }
			  else { 
			     Dispatcher.sendToServer(new PacketAddFriend(player));
			  }
			}
			// The rebuild drops the relationship column, since action was already cleared above.
			this.func_73866_w_();
		}
		if (button.field_146127_k == 11) {
			this.action = false;
			/*making search*/
			int idp = data.getData().func_74762_e("chat_" +  field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			int Id = 0;
			
			for(int i = 0 ; i < idp; i ++)  {
				int n = i +1;
				if(data.getData().func_74779_i("chat_player_" +  n + "_" + field_146297_k.field_71439_g.func_70005_c_()).equals(player)) {
		             Id = n;
		        }
			}
			
			if(Id != 0) {
				this.field_146297_k.func_147108_a(new GuiSendMessage(Id,this));
		    }
			else {
			    this.field_146297_k.func_147108_a(new GuiAddChat(this,player));
			}
		}
		
		if(button.field_146127_k == 12) {
		    this.action = false;
			// Id 12 checks a shorter form of the lover conditions from action(), in the same
			// order. Its unattached test looks only at the two _lover keys, not the _lover_accept
			// keys.
			if(data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept").equals(player) && 
				data.getData().func_74767_n(field_146297_k.field_71439_g.func_70005_c_() + "_lover_check")){
			    
				Dispatcher.sendToServer(new PacketAcceptLover(player,false));
			}
			else 
			if(data.getData().func_74779_i(player + "_lover_accept").equals(field_146297_k.field_71439_g.func_70005_c_())){
				this.field_146297_k.func_147108_a(new GuiAcceptLover(player,this));
			}
			else 
			if(data.getData().func_74779_i(player + "_lover").equals("")
					&& data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover").equals("")){
			    
				Dispatcher.sendToServer(new PacketLover(player));
			}
			else 
			if(data.getData().func_74779_i(player + "_lover").equals(field_146297_k.field_71439_g.func_70005_c_())
					&& data.getData().func_74779_i(field_146297_k.field_71439_g.func_70005_c_() + "_lover").equals(player)){
			    this.field_146297_k.func_147108_a(new GuiDivorce(player,this));  
			}
			this.func_73866_w_();
		}
		
		if(button.field_146127_k == 13) {
		    this.action = false;
			// Block and UnBlock both use id 13 and both open GuiBlocked for player.
			this.field_146297_k.func_147108_a(new GuiBlocked(player,this));
		}
		
		if(button.field_146127_k == 14) {
	       // Id 14 is the guild icon; it opens GuiGuild with player's guild number.
	       this.field_146297_k.func_147108_a(new GuiGuild(this,data.getData().func_74762_e(this.player + "_guild")));
		}
		
		/*set option*/
		int id = 15;
		if(this.tab == 1) {
			if (button.field_146127_k == 0) {
			  this.func_73866_w_();
			  this.field_146297_k.func_147108_a(new GuiPost(this));
			}

	        // Unlike the build, postSize is not capped at three here. A deleted post adds one to n
	        // so it does not use up the count, and only live posts advance id, matching how the
	        // build numbers them.
	        int postSize = data.getData().func_74762_e("post_size");
	        int postId = data.getData().func_74762_e("post_loop") + pageOffset;
	        
	        if(postSize != 0) {
	        	for(int n = postSize; n > 0; n--) {
	        		if(data.getData().func_74762_e("post_id_" + postId) == -1) {
	        			/*deleted posts do not count*/
	        			n = n+1;
	        		} 		
		    		else {
	        		  /*setup send*/
	        		  if(button.field_146127_k == id) {
	        	        this.action = false;
			            this.field_146297_k.func_147108_a(new GuiComment(postId,this));
	        		  }
	    		      id++;
		    		}
	        		postId --;
	        	}
	        }
		}
		
		else if(this.tab == 2) {
			if (button.field_146127_k == 0) {
			  this.action = false;
			  this.field_146297_k.func_147108_a(new GuiAddChat(this));
			}
	        
			// Walks the same slots as the build: id 15 maps to slot idp, 16 to idp - 1 and 17 to
			// idp - 2. GuiSendMessage receives the slot index.
			int idp = data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop") + pageOffset;
			int size = data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
			if(size > 3) { size = 3; }
			if(size > 0) {
		    	int posy = 33;
		    	for(int n = 0; n < size; n++) {
		    		/*setup send*/
		    		if(button.field_146127_k == id) {
	    	          this.action = false;
					  this.field_146297_k.func_147108_a(new GuiSendMessage(idp,this));
		    		}
		    		id ++;
		    		idp --;
		    	}
			}
		}
		
		else if(this.tab == 0) {
			if (button.field_146127_k == 0) {
			  this.action = false;
			  this.field_146297_k.func_147108_a(new GuiFindFriend(this));
			}
			/*loop*/
			int friend_id = data.getData().func_74762_e("friend_" + this.player + "_loop") + pageOffset;
			int friend_loop = data.getData().func_74762_e("friend_" + this.player + "_loop") + pageOffset;
			/*how many loop*/
			if(friend_loop > 3) { friend_loop = 3; }
			/*run the loop*/
			if(friend_loop != 0) {
		    	for(int n = friend_loop; n > 0; n--) {
		    		/*setup send*/
		    		if(button.field_146127_k == id) {
			  		  this.field_146297_k.func_147108_a(new GuiSocial(0,data.getData().func_74779_i("friend_" + this.player + "_" + friend_id)));
		    		}
		    		id++;
	    			friend_id--;
	    		}
		    }
		}
	}
}
