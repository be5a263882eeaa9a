/*
 * Offers Male and Female buttons that each send a PacketGender carrying "male" or "female" to the
 * server through Dispatcher, then return to the screen given to the constructor. The close button
 * returns to that screen without sending anything. The panel uses the same centred 176 by 166
 * layout as the search screens and draws edit.png behind the buttons.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.network.Dispatcher;
import miterex.network.common.PacketGender;

public class GuiGender extends GuiScreen {

	GuiScreen screen;

    public GuiGender(GuiScreen screen)
	{
		this.screen = screen;
    }
    @Override
    public void func_73866_w_()
    {
       field_146292_n.clear();

       int xSize = 176;
       int ySize = 166;
       int i = (this.field_146294_l - xSize) / 2;
       int j = (this.field_146295_m - ySize) / 2;

       this.field_146292_n.add(new ButtonClose(0, i+173, j-27, 13, 13, ""));
       
       // The two choices are stacked 30 pixels apart at i+30, each 120 wide.
       this.field_146292_n.add(new GuiButton(1, i + 30, j + 50, 120, 20, TextFormatting.AQUA + "Male"));
       this.field_146292_n.add(new GuiButton(2, i + 30, j + 80, 120, 20, TextFormatting.LIGHT_PURPLE + "Female"));
    }
    
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/edit.png"));
        // The texture starts 15 left and 31 above the panel corner and is 206 by 214, large enough
        // to cover the close button at i+173, j-27.
        this.func_73729_b(i - 15, j - 31, 0, 0, 206, 214);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	@Override
    public boolean func_73868_f() {
    	return false;
    }
	@Override
    protected void func_146284_a(GuiButton button) throws IOException {
    	if (button.field_146127_k == 0) this.field_146297_k.func_147108_a(screen);
    	if (button.field_146127_k == 1) {
    		// The packet is sent before switching screens, and the choice is not kept on this
    		// screen.
    		Dispatcher.sendToServer(new PacketGender("male"));
    		this.field_146297_k.func_147108_a(screen);
    	}
    	if (button.field_146127_k == 2) {
    		Dispatcher.sendToServer(new PacketGender("female"));
    		this.field_146297_k.func_147108_a(screen);
    	}
    }
}
