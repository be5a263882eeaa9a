/*
 * Shows a menu of six roles plus a close button. Picking a role sends a PacketRole carrying that
 * role's key and returns to the screen that opened the menu. The close button, id 0, returns
 * without sending anything. Button ids tie each label to its key in func_146284_a, so changing one
 * side means changing the other.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.network.Dispatcher;
import miterex.network.common.PacketRole;

public class GuiRole extends GuiScreen
{
	/**
	 * Screen returned to after any button with id 0 to 6 is handled.
	 */
	GuiScreen screen;
	public GuiRole(GuiScreen screen) {
		this.screen = screen;
	}
	
	@Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        // Sits at the top right of the drawn panel, whose right edge is at i + 191.
        this.field_146292_n.add(new ButtonClose(0, i + 173, j - 27, 13, 13, ""));
        
        // Role buttons are stacked 30 pixels apart, from j - 10 down to j + 140. Ids 1 to 6 map to
        // the keys builder, red_stone, brewer, farmer, action and java.
        this.field_146292_n.add(new GuiButton(1, i + 30, j - 10, 120, 20, TextFormatting.BLUE + "Builder"));
        this.field_146292_n.add(new GuiButton(2, i + 30, j + 20, 120, 20, TextFormatting.RED + "Red Stone"));
        this.field_146292_n.add(new GuiButton(3, i + 30, j + 50, 120, 20, TextFormatting.YELLOW + "Brewer"));
        this.field_146292_n.add(new GuiButton(4, i + 30, j + 80, 120, 20, TextFormatting.DARK_GREEN + "Farmer"));
        this.field_146292_n.add(new GuiButton(5, i + 30, j + 110, 120, 20, TextFormatting.DARK_RED + "Action"));
        this.field_146292_n.add(new GuiButton(6, i + 30, j + 140, 120, 20, TextFormatting.ITALIC + "Java Modify"));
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
        // The 206x214 texture region starts 15 pixels left of and 31 pixels above the centred box,
        // so it frames both the stacked buttons and the close button.
        func_73729_b(i - 15, j - 31, 0, 0, 206, 214); 
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    public boolean func_73868_f()
    {
        return false;
    }

	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == 0) {
        	this.field_146297_k.func_147108_a(screen);
        }
        
        // Labels and keys differ in spelling. Red Stone sends red_stone, Action sends action and
        // Java Modify sends java, so the server sees only the key.
        if (button.field_146127_k == 1) {
        	 Dispatcher.sendToServer(new PacketRole("builder"));
        	 this.field_146297_k.func_147108_a(screen);
        }
        
        if (button.field_146127_k == 2) {
        	Dispatcher.sendToServer(new PacketRole("red_stone"));
        	this.field_146297_k.func_147108_a(screen);
        }
        
        if (button.field_146127_k == 3) {
        	Dispatcher.sendToServer(new PacketRole("brewer"));
        	this.field_146297_k.func_147108_a(screen);
        }
        
        if (button.field_146127_k == 4) {
        	Dispatcher.sendToServer(new PacketRole("farmer"));
        	this.field_146297_k.func_147108_a(screen);
        }
        
        if (button.field_146127_k == 5) {
        	Dispatcher.sendToServer(new PacketRole("action"));
        	this.field_146297_k.func_147108_a(screen);
        }
        
        if (button.field_146127_k == 6) {
        	Dispatcher.sendToServer(new PacketRole("java"));
        	this.field_146297_k.func_147108_a(screen);
        }
    }
}
