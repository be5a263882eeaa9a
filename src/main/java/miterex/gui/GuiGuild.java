/*
 * Shows the guild panel in one of two modes, chosen by guildID. With 0 it lists the guilds stored
 * in WorldData and offers creating or finding one. With any other ID it shows that guild's details
 * and members, plus the join, leave, request-list, delete and chat controls that fit the local
 * player. func_73866_w_ builds the buttons, func_73876_c adds the page arrows, func_73863_a draws
 * the panel and text, and func_146284_a handles clicks. Apart from func_73863_a, each of these
 * rebuilds the list from the same WorldData keys and the shared pageOffset, so button IDs 8 to 10
 * map to the same entries everywhere.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketJoinGuild;
import miterex.network.common.PacketUpdateSocial;

public class GuiGuild extends GuiScreen
{
    /**
     * 0 selects the guild list. Any other value selects the guild whose details and members are
     * shown.
     */
    int guildID;
    /**
     * The close button (ID 0) reopens this screen. Nested screens get this instance as their
     * parent instead.
     */
    GuiScreen screen;
    /**
     * Scroll position, 0 or below. Each step of -1 moves the three-row window one entry toward
     * index 0 of the list.
     */
    int pageOffset;
    
    public GuiGuild(GuiScreen screen, int guildID)
    {
        this.guildID = guildID;
        this.screen = screen;
        this.pageOffset = 0;
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// The panel is centred as a 176 by 166 box. On a 320 by 240 screen i is 72 and j is 37,
    	// and the texture is drawn 15 pixels left of and 31 above that corner.
    	this.func_146276_q_();
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/guild.png"));
        this.func_73729_b(i - 15, j - 31, 0, 0, 206, 214);
        // Detail mode only. In list mode the rows come from the ButtonGuildList buttons added in
        // func_73866_w_.
        if(guildID > 0)
        {
        	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        	String GuildID = "Guild ID : " + data.getData().func_74762_e("guild_id_" + guildID);
        	String GuildName = "Guild Name : " + data.getData().func_74779_i("guild_name_" + guildID);
        	String owner = "Owner : " + data.getData().func_74779_i("guild_owner_" + guildID);
        	// guild_cd holds a job key matched below. A key that matches none of the blocks draws
        	// no icon and prints the raw value.
        	String GuildCD = data.getData().func_74779_i("guild_cd_" + guildID);
        	String NumberPlayer = "Population : " + data.getData().func_74762_e("guild_size_" + guildID);
        	float guildxp = data.getData().func_74760_g("guild_xp_" + guildID);
        	// Binds TextureMap.field_110575_b so the sprites fetched below are drawn from it
        	// rather than from the panel image bound earlier.
        	this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
        	// Each job block picks a tier icon from guildxp, checking the highest threshold first.
        	// For example, 25 fails >40 and >30 and takes the >20 icon, while 10 or less keeps the
        	// first icon. Replacing GuildCD with a label that matches no later key means only one
        	// block runs.
        	if(GuildCD.equals("miner"))
        	{
        		TextureAtlasSprite icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151039_o);
        		if(guildxp > 40)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151046_w);
        		}
        		else if(guildxp > 30)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151005_D);
        		}
        		else if(guildxp > 20)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151035_b);
        		}
        		else if(guildxp > 10)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151050_s);
        		}
        		this.func_175175_a(i + 5, j - 16, icon, 16, 16);
        		GuildCD = "Job : Miner";
        	}
        	if(GuildCD.equals("farm"))
        	{
        		TextureAtlasSprite icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151017_I);
        		if(guildxp > 40)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151012_L);
        		}
        		else if(guildxp > 30)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151013_M);
        		}
        		else if(guildxp > 20)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151019_K);
        		}
        		else if(guildxp > 10)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151018_J);
        		}
        		this.func_175175_a(i + 5, j - 16, icon, 16, 16);
        		GuildCD = "Job : Farmer";
        	}
        	if(GuildCD.equals("action"))
        	{
        		TextureAtlasSprite icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151041_m);
        		if(guildxp > 40)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151048_u);
        		}
        		else if(guildxp > 30)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151010_B);
        		}
        		else if(guildxp > 20)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151040_l);
        		}
        		else if(guildxp > 10)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151052_q);
        		}
        		this.func_175175_a(i + 5, j - 16, icon, 16, 16);
        		GuildCD = "Job : Action";
        	}
        	if(GuildCD.equals("brew"))
        	{
        		TextureAtlasSprite icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151055_y);
        		if(guildxp > 40)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151072_bj);
        		}
        		else if(guildxp > 30)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151062_by);
        		}
        		else if(guildxp > 20)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151016_H);
        		}
        		else if(guildxp > 10)
        		{
        			icon = this.field_146297_k.func_175599_af().func_175037_a().func_178082_a(Items.field_151069_bo);
        		}
        		this.func_175175_a(i + 5, j - 16, icon, 16, 16);
        		GuildCD = "Job : Brewer";
        	}
        	// The lines sit 10 pixels apart in colour 0. ID, name and owner are to the right of
        	// the icon; job and population are below it.
        	this.field_146289_q.func_78276_b(GuildID, i + 35, j - 21, 0);
        	this.field_146289_q.func_78276_b(GuildName, i + 35, j - 11, 0);
        	this.field_146289_q.func_78276_b(owner, i + 35, j - 1, 0);
        	this.field_146289_q.func_78276_b(GuildCD, i + 10, j + 9, 0);
        	this.field_146289_q.func_78276_b(NumberPlayer, i + 10, j + 19, 0);
        }
        // Called last so the buttons are drawn over the panel texture.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * On each call, adds the page arrows that apply. func_73866_w_ clears the button list after
     * every page change, so an arrow whose condition no longer holds is simply not added back.
     */
    @Override
    public void func_73876_c()
    {
    	super.func_73876_c();
    	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
    	if(this.guildID == 0)
    	{
    		// guild_loop counts numbered slots starting at 1. Slots whose guild_id_ reads 0 are
    		// skipped, so the list can be shorter than guild_loop.
    		int size = data.getData().func_74762_e("guild_loop");
    		int id = 1;
        	List<Integer> guildlist = new ArrayList<Integer>();
        	for(int n = 0; n < size; n++)
        	{
        		int guildid = data.getData().func_74762_e("guild_id_" + id);
        		if(!(guildid == 0))
        		{
        			guildlist.add(guildid);
        		}
        		id++;
        	}
        	// Left arrow (id 3) moves pageOffset back toward 0, so it appears only once the list has
        	// been scrolled.
        	if(pageOffset < 0)
    		{
    			this.field_146292_n.remove(new ButtonArrowLeft(3, i - 11, j + 80, 20, 20, ""));
        		this.field_146292_n.add(new ButtonArrowLeft(3, i - 11, j + 80, 20, 20, ""));
    		}
        	// Right arrow (id 4) stops when the oldest entry is in view. With 5 entries, pageOffset can
        	// go down to -2.
        	if(pageOffset > -guildlist.size() + 3)
    		{
        		this.field_146292_n.remove(new ButtonArrowRight(4, i + 171, j + 80, 20, 20, ""));
        		this.field_146292_n.add(new ButtonArrowRight(4, i + 171, j + 80, 20, 20, ""));
    		}
    	}
    	else
    	{
    		// Member names come from guild_player_<guildID>_1 up to guild_size_, skipping empty
    		// names.
    		List<String> playerlist = new ArrayList<String>();
    		int playersize = data.getData().func_74762_e("guild_size_" + guildID);
        	for(int n = 0; n < playersize; n++)
        	{
        		int player = n+1;
        		String name = data.getData().func_74779_i("guild_player_" + guildID + "_" + player);
        		if(!name.equals(""))
        		{
        			playerlist.add(name);
        		}
        	}
        	if(this.pageOffset < 0)
			{
				this.field_146292_n.remove(new ButtonArrowLeft(3, i - 11, j + 80, 20, 20, ""));
        		this.field_146292_n.add(new ButtonArrowLeft(3, i - 11, j + 80, 20, 20, ""));
			}
        	// Same bound as for guilds. With 4 members the right arrow shows at offset 0 and is
        	// gone at -1.
        	if(this.pageOffset > -playerlist.size() + 3)
			{
        		this.field_146292_n.remove(new ButtonArrowRight(4, i + 171, j + 80, 20, 20, ""));
        		this.field_146292_n.add(new ButtonArrowRight(4, i + 171, j + 80, 20, 20, ""));
			}
    	}
    }

    /**
     * Rebuilds every button from scratch. func_146284_a also calls this after each page-arrow
     * click, so the list is re-read, pageOffset is re-clamped and PacketUpdateSocial is sent again
     * each time.
     */
    @Override
    public void func_73866_w_()
    {
    	this.field_146292_n.clear();
    	Dispatcher.sendToServer(new PacketUpdateSocial());
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        // ID 0 exists in both modes and returns to screen.
        this.field_146292_n.add(new ButtonClose(0, i + 173, j - 27, 13, 13, ""));
        WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        if(guildID == 0)
        {
        	this.field_146292_n.add(new GuiButton(1, i + 5, j - 5, 80, 20, "Create Guild"));
        	this.field_146292_n.add(new GuiButton(2, i + 95, j - 5, 80, 20, "Find Guild"));
        	int size = data.getData().func_74762_e("guild_loop");
        	int id = 1;
        	List<Integer> guildlist = new ArrayList<Integer>();
        	for(int n = 0; n < size; n++)
        	{
        		int guildid = data.getData().func_74762_e("guild_id_" + id);
        		if(!(guildid == 0))
        		{
        			guildlist.add(guildid);
        		}
        		id++;
        	}
        	// Rows start 33 pixels below j and sit 47 apart, with IDs 8, 9 and 10. func_146284_a
        	// maps these IDs back to entries using the same arithmetic.
        	int posy = 33;
        	int idb = 8;
        	int sizelist = guildlist.size();
        	// At most three rows; a shorter list shows one row per entry.
        	if(sizelist > 3)
        	{
        		sizelist = 3;
        	}
        	// The first shown entry is the last in the list shifted by pageOffset. With 5 guilds and
        	// pageOffset -2, indexes 2, 1, 0 are shown, each 47 pixels lower than the one before. A
        	// shorter list since the last scroll pulls pageOffset back to its oldest window.
        	pageOffset = Math.max(pageOffset, Math.min(0, 3 - guildlist.size()));
        	// With 2 guilds the clamp leaves 0 and f starts at 1, so the rows show index 1 and
        	// then index 0. With an empty list f is -1 and no rows are added.
        	int f = guildlist.size() + pageOffset - 1;
        	for(int n = sizelist; n > 0; n--)
        	{
        		this.field_146292_n.add(new ButtonGuildList(idb, i + 12, j + posy, 151, 43, guildlist.get(f)));
        		posy += 47;
        		idb++;
        		f--;
        	}
        }
        else
        {
        	List<String> playerlist = new ArrayList<String>();
        	int playersize = data.getData().func_74762_e("guild_size_" + guildID);
        	for(int n = 0; n < playersize; n++)
        	{
        		int player = n+1;
        		String name = data.getData().func_74779_i("guild_player_" + guildID + "_" + player);
        		if(!name.equals(""))
        		{
        			playerlist.add(name);
        		}
        	}
        	int posy = 33;
        	int idb = 8;
        	int sizelist = playerlist.size();
        	if(sizelist > 3)
        	{
        		sizelist = 3;
        	}
        	// Same clamp as for the guild list. With 4 members, an offset of -3 left over from a
        	// longer list rises to -1.
        	pageOffset = Math.max(pageOffset, Math.min(0, 3 - playerlist.size()));
        	int f = playerlist.size() + pageOffset - 1;
        	for(int n = sizelist; n > 0; n--)
        	{
        		this.field_146292_n.add(new ButtonPost(playerlist.get(f), idb, i + 12, j + posy, 151, 43, playerlist.get(f)));
        		posy += 47;
        		idb++;
        		f--;
        	}
        	// Reads as 0 when no guild is stored under the player's name, which the join check
        	// below treats as belonging to no guild.
        	int playerGuild = data.getData().func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_guild");
        	// The owner gets delete (ID 6), chat (ID 7) and ID 5, which func_146284_a turns into
        	// the request list for owners. ID 5 sits lower here than it does for other players.
        	if(data.getData().func_74779_i("guild_owner_" + guildID).equals(this.field_146297_k.field_71439_g.func_70005_c_()))
        	{
        		this.field_146292_n.add(new ButtonDelete(6, i + 173, j - 7, 13, 16, ""));
        		this.field_146292_n.add(new ButtonJoin(5, i + 173, j + 13, 13, 13, ""));
        		this.field_146292_n.add(new ButtonChatGuild(7, i + 173, j + 34, 13, 13, ""));
        	}
        	else
        	{
        		// guild_accept_<guildID>_1 up to guild_accept_loop_ hold the pending request
        		// names. Empty names are kept in this list.
        		int accept_loop = data.getData().func_74762_e("guild_accept_loop_" + guildID);
        		List<String> joinlist = new ArrayList<String>();
        		for(int n = 0; n < accept_loop; n++)
        		{
        			int ii = n+1;
        			joinlist.add(data.getData().func_74779_i("guild_accept_" + guildID + "_" + ii));
        		}
        		// && binds tighter than ||. The join button therefore shows for a non-member
        		// without the is_join_guild_ flag, or for anyone already in the request list so
        		// they can withdraw, and in both cases only when playerGuild is 0.
        		if(!playerlist.contains(this.field_146297_k.field_71439_g.func_70005_c_()) && !data.getData().func_74767_n("is_join_guild_" + this.field_146297_k.field_71439_g.func_70005_c_())
        				|| joinlist.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
        		{
        			if(playerGuild == 0)
        			{
        				this.field_146292_n.add(new ButtonJoin(5, i + 173, j - 7, 13, 13, ""));
        			}
        		}
        		else if(playerGuild == guildID)
        		{
        			// A member of this guild gets leave on ID 5 instead. Because the ID is shared,
        			// func_146284_a tells join from leave by membership, not by button class.
        			this.field_146292_n.add(new ButtonLeave(5, i + 173, j - 7, 13, 13, ""));
        			this.field_146292_n.add(new ButtonChatGuild(7, i + 173, j + 13, 13, 13, ""));
        		}
        	}
        }
    }

    public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Called when a button is pressed.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // IDs 0, 3 and 4 are checked before the mode branch. After a page click rebuilds the
        // buttons, the branch below still runs, but the clicked ID matches none of its cases.
        WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        if(button.field_146127_k == 0)
        {
        	this.field_146297_k.func_147108_a(this.screen);
        }
        if(button.field_146127_k == 3)
        {
        	// Moves the window toward the end of the list. func_73866_w_ then re-clamps the offset
        	// and rebuilds the rows.
        	this.pageOffset++;
        	this.func_73866_w_();
        }
        if(button.field_146127_k == 4)
        {
        	// Moves the window toward index 0. The right arrow is only shown while this stays
        	// within the clamp.
        	this.pageOffset--;
        	this.func_73866_w_();
        }
        if(guildID == 0)
        {
        	if(button.field_146127_k == 1)
            {
            	this.field_146297_k.func_147108_a(new GuiCreateGuild(this));
            }
            if(button.field_146127_k == 2)
            {
            	this.field_146297_k.func_147108_a(new GuiFindGuild(this));
            }
            // Recomputes the list, clamp and f exactly as func_73866_w_ does. With 5 guilds and
            // offset 0, ID 8 opens index 4, ID 9 index 3 and ID 10 index 2.
            int size = data.getData().func_74762_e("guild_loop");
        	int id = 1;
        	List<Integer> guildlist = new ArrayList<Integer>();
        	for(int n = 0; n < size; n++)
        	{
        		int guildid = data.getData().func_74762_e("guild_id_" + id);
        		if(!(guildid == 0))
        		{
        			guildlist.add(guildid);
        		}
        		id++;
        	}
        	int posy = 33;
        	int idb = 8;
        	int sizelist = guildlist.size();
        	if(sizelist > 3)
        	{
        		sizelist = 3;
        	}
        	pageOffset = Math.max(pageOffset, Math.min(0, 3 - guildlist.size()));
        	int f = guildlist.size() + pageOffset - 1;
        	for(int n = sizelist; n > 0; n--)
        	{
        		if(button.field_146127_k == idb)
        		{
        			// Opens a nested GuiGuild in detail mode for that guild, with this screen as
        			// its parent.
        			this.field_146297_k.func_147108_a(new GuiGuild(this, guildlist.get(f)));
        		}
        		posy += 47;
        		idb++;
        		f--;
        	}
        }
        else
        {
        	// For the owner, ID 5 opens the request list. For a non-member it toggles a join
        	// request, and for a member it leads to the leave prompt.
        	if(button.field_146127_k == 5)
        	{
        		if(data.getData().func_74779_i("guild_owner_" + guildID).equals(this.field_146297_k.field_71439_g.func_70005_c_()))
        		{
        			this.field_146297_k.func_147108_a(new GuiAcceptListGuild(this, guildID));
        		}
        		else
        		{
        			List<String> playerlist = new ArrayList<String>();
        			int playersize = data.getData().func_74762_e("guild_size_" + guildID);
                	for(int n = 0; n < playersize; n++)
                	{
                		int player = n+1;
                		String name = data.getData().func_74779_i("guild_player_" + guildID + "_" + player);
                		if(!name.equals(""))
                		{
                			playerlist.add(name);
                		}
                	}
            		if(!playerlist.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
            		{
            			int accept_loop = data.getData().func_74762_e("guild_accept_loop_" + guildID);
        				List<String> joinlist = new ArrayList<String>();
        				for(int i = 0; i < accept_loop; i++)
        				{
        					int ii = i+1;
        					joinlist.add(data.getData().func_74779_i("guild_accept_" + guildID + "_" + ii));
        				}
        				if(!joinlist.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
        				{
        					// true asks to join and false withdraws an existing request. The
        					// screen is closed afterward either way.
        					Dispatcher.sendToServer(new PacketJoinGuild(guildID, true));
            				this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Send requests to Guild."));
        				}
        				else
        				{
        					Dispatcher.sendToServer(new PacketJoinGuild(guildID, false));
            				this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Cancel the request to join the guild."));
        				}
                    	this.field_146297_k.func_147108_a(null);
                    	this.field_146297_k.func_71381_h();
            		}
                	else
                	{
                		// Leaving goes through GuiLeaveGuild with the local player's own name.
                		this.field_146297_k.func_147108_a(new GuiLeaveGuild(guildID, this.field_146297_k.field_71439_g.func_70005_c_(), this));
                	}
        		}
        	}
        	if(button.field_146127_k == 6)
        	{
        		this.field_146297_k.func_147108_a(new GuiDeleteGuild(guildID, this));
        	}
        	if(button.field_146127_k == 7)
        	{
        		this.field_146297_k.func_147108_a(new GuiSendMessageGuild(guildID, this));
        	}
        	// Member rows are resolved with the same list, clamp and f as in func_73866_w_, so IDs
        	// 8 to 10 name the rows that were drawn.
        	List<String> playerlist = new ArrayList<String>();
        	int playersize = data.getData().func_74762_e("guild_size_" + guildID);
        	for(int n = 0; n < playersize; n++)
        	{
        		int player = n+1;
        		String name = data.getData().func_74779_i("guild_player_" + guildID + "_" + player);
        		if(!name.equals(""))
        		{
        			playerlist.add(name);
        		}
        	}
        	int idb = 8;
        	int sizelist = playerlist.size();
        	if(sizelist > 3)
        	{
        		sizelist = 3;
        	}
        	pageOffset = Math.max(pageOffset, Math.min(0, 3 - playerlist.size()));
        	int f = playerlist.size() + pageOffset - 1;
        	for(int n = sizelist; n > 0; n--)
        	{
        		if(button.field_146127_k == idb)
        		{
        			// Only the owner clicking another member's row gets GuiKickGuild. The owner's
        			// own row, and any click by a non-owner, open GuiSocial for that name.
        			if(this.field_146297_k.field_71439_g.func_70005_c_().equals(data.getData().func_74779_i("guild_owner_" + guildID)))
        			{
        				if(!playerlist.get(f).equals(data.getData().func_74779_i("guild_owner_" + guildID)))
        				{
        					this.field_146297_k.func_147108_a(new GuiKickGuild(guildID, playerlist.get(f), this));
        				}
        				else
        				{
        					this.field_146297_k.func_147108_a(new GuiSocial(0, playerlist.get(f)));
        				}
        			}
        			else
        			{
        				this.field_146297_k.func_147108_a(new GuiSocial(0, playerlist.get(f)));
        			}
        		}
        		idb++;
        		f--;
        	}	
        }
    }
}
