/*
 * Lets the user name another player and then send that player a message, moving from the name
 * field to the message field only after the name passes its checks. Button 0 runs whichever step
 * is current: the name step sets isFail or isBlocked, or advances step, and then reruns setup so
 * the button label matches. Block lists are read from WorldData under blocked_<name>_<n> for n
 * from 1 to blocked_<name>_loop. The message step reads the int stored under <self>_<player>. A
 * value of 0 sends PacketAddChat, and any other value is passed to PacketSend as the chat to add
 * to.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAddChat;
import miterex.network.common.PacketSend;

/**
 * Two-step screen for starting a chat: first a player name, then a message. The field step holds
 * the step, 0 for the name and 1 for the message.
 */
public class GuiAddChat extends GuiScreen
{   
    /**
     * Target name, given by the second constructor or copied from input when the name step passes.
     */
    String player;
    
    /**
     * Screen shown again when Cancel (button 1) is pressed.
     */
    GuiScreen screen;
    /**
     * Counts update calls and drives the blinking underscore in the draw method.
     */
    private int updateCount;
    
    /**
     * input takes the name with a 15 character limit and input2 takes the message with a 32
     * character limit, both set in setup.
     */
    GuiTextField input;
    GuiTextField input2;
    
    /**
     * Static, so every instance shares one value, and each constructor overwrites it.
     */
    static int step;
    
    /**
     * Decide which red error line the draw method shows; each branch of the name check sets at
     * most one of them true.
     */
    boolean isFail;
    boolean isBlocked;
    
    /**
     * Starts at the name step with no player chosen.
     */
    public GuiAddChat(GuiScreen screen)
    {
        this.screen = screen;
        GuiAddChat.step = 0;
        this.isFail = false;
        this.isBlocked = false;
    }
    /**
     * Jumps straight to the message step for a player already known.
     */
    public GuiAddChat(GuiScreen screen, String player)
    {
        this.player = player;
        this.screen = screen;
        GuiAddChat.step = 1;
        this.isFail = false;
        this.isBlocked = false;
    }
    
    /**
     * Calls func_146178_a on both fields, passes true to func_146195_b only on the field for the
     * current step, and advances updateCount.
     */
    public void func_73876_c()
    {
        super.func_73876_c();
        this.input.func_146178_a();
        this.input2.func_146178_a();
        
        if(step == 0)
        	this.input.func_146195_b(true);
        else
        	this.input2.func_146195_b(true);
        
        this.updateCount++;
    }  
    
    /**
     * Creates both fields anew, so text typed before a rerun is not carried over. It then places
     * buttons on a 176 by 166 panel centred on screen; on a 426 by 240 screen, i = 125 and j = 37,
     * so button 0 sits at x 133, y 147.
     */
    public void func_73866_w_()
    {
    	this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
    	this.input.func_146203_f(15);
    	this.input2 = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
    	this.input2.func_146203_f(32);
    	super.func_73866_w_();
    	// Clearing first keeps repeated runs from stacking extra buttons.
    	this.field_146292_n.clear();
    	final int xSize = 176;
    	final int ySize = 166;
    	final int i = (this.field_146294_l - xSize) / 2;
    	final int j = (this.field_146295_m - ySize) / 2;
        String s = "";
        if(step == 0)
        	s = "Message";
        else
        	s = "Send";
        this.field_146292_n.add(new GuiButton(0, i + 8, j + 110, 78, 20, s));
        this.field_146292_n.add(new GuiButton(1, i + 90, j + 110, 78, 20, "Cancel"));
    }      
    
    /**
     * Draws the panel texture, any error line and the step's text with a blinking underscore, then
     * calls the superclass draw.
     */
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks)
    {
        this.func_146276_q_();
        
        final int xSize = 176;
        final int ySize = 166;
        
        final int i = (this.field_146294_l - xSize) / 2;
        final int j = (this.field_146295_m - ySize) / 2;
              
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/add_chat.png"));
        this.func_73729_b(i - 15, j + 4, 0, 0, 206, 135);
            
        String s = "";
            
        // updateCount / 6 % 2 flips every six updates: counts 0 to 5 give black and 6 to 11 give
        // dark gray.
        if(this.updateCount / 6 % 2 == 0) {
            s = s + "" + TextFormatting.BLACK + "_";
        }
        else {
            s = s + "" + TextFormatting.DARK_GRAY + "_";
        }
        
        // Both error texts use row j + 48, the row the message line takes in step 1; the flags are
        // set true only on a failed name check, which leaves step at 0.
        if (isFail)
        	this.field_146289_q.func_78276_b("The player is not in server.", (i) + 15, (j) + 48, 0xff0000);
        else if (isBlocked)
        	this.field_146289_q.func_78276_b("This player blocked you.", (i) + 15, (j) + 48, 0xff0000);
        
        if(step == 0)
        	this.field_146289_q.func_78279_b(this.input.func_146179_b() + s, (i) + 35, (j) + 20, 145, 0);
        else
        {
        	this.field_146289_q.func_78279_b(this.player, (i) + 35, (j) + 20, 145, 0);
        	this.field_146289_q.func_78279_b(this.input2.func_146179_b() + s, (i) + 15, (j) + 48, 145, 0);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }    
    
    /**
     * Every key goes to both fields.
     */
    protected void func_73869_a(final char typedChar, final int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);
        this.input.func_146201_a(typedChar, keyCode);
        this.input2.func_146201_a(typedChar, keyCode);
    }
    
    protected void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.input.func_146192_a(mouseX, mouseY, mouseButton);
        this.input2.func_146192_a(mouseX, mouseY, mouseButton);
    }
    
    public boolean func_73868_f() { return false; }
    
    protected void func_146284_a(final GuiButton button) throws IOException
    {
    	if(button.field_146127_k == 0)
    	{
    		if(step == 0)
    		{
    			this.player = input.func_146179_b();
    			    			
    			// The name passes when the object func_72924_a returns for it is in field_72996_f
    			// and the != test on the two func_70005_c_ names holds; otherwise isFail is set.
    			if (this.field_146297_k.field_71441_e.field_72996_f.contains(this.field_146297_k.field_71441_e.func_72924_a(player)) && this.field_146297_k.field_71439_g.func_70005_c_() != this.field_146297_k.field_71441_e.func_72924_a(player).func_70005_c_())
    			{
    				WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        	    	
    				List<String> block_list = new ArrayList<String>();
            		// The local player's list comes from blocked_<self>_1 through
            		// blocked_<self>_<loop>; a loop of 0 leaves it empty.
            		int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
            		for(int n = 1; n <= block_loop; n++) {
            			block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
            		}
            		
            		// The target's list is read the same way, so a block in either direction stops
            		// the chat.
            		List<String> block_list2 = new ArrayList<String>();
            		int block_loop2 = data.getData().func_74762_e("blocked_" + player + "_loop");
            		for(int n = 1; n <= block_loop2; n++) {
            			block_list2.add(data.getData().func_74779_i("blocked_" + player + "_" + n));
            		}
        	    	if(!block_list.contains(player) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
        	    	{
    					step = 1;
    					isFail = false;
    					isBlocked = false;
    				}
    				else
    				{
    					isFail = false;
    					isBlocked = true;
    				}
    			}
    			else
    			{
    				isBlocked = false;
    				isFail = true;
    			}
    			// Rerunning setup relabels button 0 and also empties input2 for the message.
    			this.func_73866_w_();
    		}
    		else
    		{
    			if (!"".equals(input2.func_146179_b()))
    			{
    				WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
    				// check is the chat number stored for this pair of names; 0 means none is
    				// stored.
    				int check = data.getData().func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_" + player);
            		if (!"".equals(this.input2.func_146179_b()))
            		{
            			if (check == 0)
            			{
            				// idp is chat_<self>_loop plus one, so a loop of 4 gives 5, and it
            				// goes to GuiSendMessage along with a GuiSocial for the player.
            				int idp = data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop") + 1; 			
                			Dispatcher.sendToServer(new PacketAddChat(this.player, this.input2.func_146179_b()));
                			this.field_146297_k.func_147108_a(new GuiSendMessage(idp, new GuiSocial(0, this.player)));
            			}
            			else
            			{
            				Dispatcher.sendToServer(new PacketSend(check, this.input2.func_146179_b(), this.player));
                			// The chat screen takes this player's own chat slot, not the chat id, found as
                			// GuiSocial's Message button finds it.
                			int slot = 0;
                			// Keeps the last slot n whose chat_player_<n>_<self> equals player;
                			// slot stays 0 if no slot matches.
                			for (int n = 1; n <= data.getData().func_74762_e("chat_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop"); n++)
                			{
                				if (data.getData().func_74779_i("chat_player_" + n + "_" + this.field_146297_k.field_71439_g.func_70005_c_()).equals(this.player))
                				{
                					slot = n;
                				}
                			}
                			this.field_146297_k.func_147108_a(new GuiSendMessage(slot, this));
            			}
            		}
    			}
    		}
    	}
    	if (button.field_146127_k == 1)
    	{
    		this.field_146297_k.func_147108_a(this.screen);
    	}
    }
}
