/*
 * Lets the player pick one of four guild types, each shown as an item icon next to a text label,
 * and opens GuiCreateGuild with that item and a type key. The close button returns to the screen
 * that opened this one. The other buttons replace this screen with a new GuiCreateGuild. Buttons
 * are built by scrollTo, which func_73866_w_ calls with 0.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiSelectIcon extends GuiScreen
{
	GuiScreen screen;
	public GuiSelectIcon(GuiScreen screen) {
		this.screen = screen;
	}
	
	@Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.scrollTo(0);
    }
	
    /**
     * Clears the button list and rebuilds all five buttons from the current screen size, so
     * running it again after a resize leaves no duplicates.
     */
    public void scrollTo(float pos)
    {
        this.field_146292_n.clear();
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146292_n.add(new ButtonClose(0, i + 173, j - 27, 13, 13, ""));
        // Icons sit 40 pixels apart. Each label in func_73863_a is drawn 5 pixels lower than its
        // icon, at x i + 90 to its right.
        this.field_146292_n.add(new ButtonIcon(Items.field_151039_o, 1, i + 50, j + 10, 18, 18));
        this.field_146292_n.add(new ButtonIcon(Items.field_151017_I, 2, i + 50, j + 50, 18, 18));
        this.field_146292_n.add(new ButtonIcon(Items.field_151041_m, 3, i + 50, j + 90, 18, 18));
        this.field_146292_n.add(new ButtonIcon(Items.field_151055_y, 4, i + 50, j + 130, 18, 18));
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
        func_73729_b(i - 15, j - 31, 0, 0, 206, 214); 
        this.field_146289_q.func_78276_b("Mining", i + 90, j + 15, 0);
        this.field_146289_q.func_78276_b("Farming", i + 90, j + 55, 0);
        this.field_146289_q.func_78276_b("Action", i + 90, j + 95, 0);
        this.field_146289_q.func_78276_b("Brewing", i + 90, j + 135, 0);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
		if (button.field_146127_k == 0) {
        	this.field_146297_k.func_147108_a(screen);
        }
		
		// Each pair must match the icon with the same id. Ids 1 to 4 give the keys miner, farm,
		// action and brew, shown under the labels Mining, Farming, Action and Brewing.
		if (button.field_146127_k == 1) {
        	this.field_146297_k.func_147108_a(new GuiCreateGuild(Items.field_151039_o, "miner"));
        }
		
		if (button.field_146127_k == 2) {
        	this.field_146297_k.func_147108_a(new GuiCreateGuild(Items.field_151017_I, "farm"));
        }
		
		if (button.field_146127_k == 3) {
        	this.field_146297_k.func_147108_a(new GuiCreateGuild(Items.field_151041_m, "action"));
        }
		
		if (button.field_146127_k == 4) {
        	this.field_146297_k.func_147108_a(new GuiCreateGuild(Items.field_151055_y, "brew"));
        }
    }
}
