/*
 * Asks the player to confirm removing a named friend. Yes sends PacketRemoveFriend followed by
 * PacketUpdateSocial, and every button press returns to the given screen. A PacketUpdateSocial
 * request is also sent each time the screen is built.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketRemoveFriend;
import miterex.network.common.PacketUpdateSocial;

public class GuiRemoveFriend extends GuiScreen
{
	String player;
	GuiScreen screen;
	
	public GuiRemoveFriend(String player, GuiScreen screen) {
        this.player = player;
        this.screen = screen;
	}
	
	@Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Runs on every build, including a resize, so each build sends one request.
        Dispatcher.sendToServer(new PacketUpdateSocial());
        this.field_146292_n.clear();
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
     
        this.field_146292_n.add(new GuiButton(1, i + 15, j + 60, 50, 20, "Yes"));
        this.field_146292_n.add(new GuiButton(2, i + 115, j + 60, 50, 20, "No"));
    }
	
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
    	
    	this.field_146289_q.func_78276_b("Are you want Remove " + this.player + " Friend ?", i - 10, j + 30, -1);
    	
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    
	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
		if (button.field_146127_k == 1) {
			Dispatcher.sendToServer(new PacketRemoveFriend(this.player));
			// Sent after the removal request, so the refresh request goes out second.
			Dispatcher.sendToServer(new PacketUpdateSocial());
        }
		// This sits outside the if, so Yes, No and any other id all return to the given screen.
		this.field_146297_k.func_147108_a(screen);
    }
}
