/*
 * Offers three actions on one named guild member. Button 1 opens GuiSocial for that player. Button
 * 2 sends PacketKickGuild with the player and guild ID, then opens GuiSocial(0). Button 3 returns
 * to the screen passed in. func_73866_w_ sends PacketUpdateSocial and lays the buttons out around
 * the centred 176 by 166 box, and func_73863_a prints the prompt with the player's name above
 * them.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketKickGuild;
import miterex.network.common.PacketUpdateSocial;

public class GuiKickGuild extends GuiScreen
{
	int guildID;
	String player;
	GuiScreen screen;
    
    public GuiKickGuild(int guildID, String player, GuiScreen screen)
    {
    	this.guildID = guildID;
    	this.player = player;
    	this.screen = screen;
    }

    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
    	Dispatcher.sendToServer(new PacketUpdateSocial());
    	// Cleared after the super call so only the three buttons added here remain. Their IDs
    	// match the cases in func_146284_a.
    	this.field_146292_n.clear();
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146292_n.add(new GuiButton(1, i - 60, j + 60, 100, 20, "View Profile"));
        this.field_146292_n.add(new GuiButton(2, i + 50, j + 60, 100, 20, "Kick"));
        this.field_146292_n.add(new GuiButton(3, i + 160, j + 60, 100, 20, "Cancel"));
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	this.func_146276_q_();
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146289_q.func_78276_b("What you need doing " + this.player + " ?", i - 10, j + 30, -1);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Called when a button is pressed.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if(button.field_146127_k == 1)
        {
        	this.field_146297_k.func_147108_a(new GuiSocial(0, this.player));
        }
        if(button.field_146127_k == 2)
        {
        	// After the kick is sent, GuiSocial(0) opens rather than screen, so the list this
        	// prompt came from is not shown again.
        	Dispatcher.sendToServer(new PacketKickGuild(this.player, this.guildID));
        	this.field_146297_k.func_147108_a(new GuiSocial(0));
        }
        if(button.field_146127_k == 3)
        {
        	this.field_146297_k.func_147108_a(this.screen);
        }
    }
}
