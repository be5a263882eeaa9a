/*
 * Asks the player to confirm leaving guild guildID. The prompt reads the guild name from WorldData
 * under guild_name_<guildID>. Leave sends PacketKickGuild with the player's own name, the same
 * packet the owner uses for kicking, and then opens GuiSocial(0). Cancel returns to the screen
 * passed in.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketKickGuild;
import miterex.network.common.PacketUpdateSocial;

public class GuiLeaveGuild extends GuiScreen
{
	int guildID;
	String player;
	GuiScreen screen;
    
    public GuiLeaveGuild(int guildID, String player, GuiScreen screen)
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
    	// Cleared after the super call so only Leave (ID 1) and Cancel (ID 2) remain, placed 100
    	// pixels apart.
    	this.field_146292_n.clear();
    	int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146292_n.add(new GuiButton(1, i + 15, j + 60, 50, 20, "Leave"));
        this.field_146292_n.add(new GuiButton(2, i + 115, j + 60, 50, 20, "Cancel"));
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
        WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        // The guild name is read from WorldData on every draw rather than stored in a field.
        this.field_146289_q.func_78276_b("Are you want leave " + data.getData().func_74779_i("guild_name_" + this.guildID) + " ?", i + 15, j + 30, -1);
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
        	Dispatcher.sendToServer(new PacketKickGuild(this.player, this.guildID));
        	this.field_146297_k.func_147108_a(new GuiSocial(0));
        }
        if(button.field_146127_k == 2)
        {
        	this.field_146297_k.func_147108_a(this.screen);
        }
    }
}
