/*
 * Lets the player type a post of up to 108 characters and send it to the server as a PacketPost,
 * then go back to the screen that opened it. The text field is built in func_73866_w_ with zero
 * size and is never drawn by itself. Instead, func_73863_a draws its text followed by a blinking
 * underscore, and keys and clicks are passed on to the field. func_73876_c counts updates to drive
 * the blink and keeps the field focused, so typing works without clicking first.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.network.Dispatcher;
import miterex.network.common.PacketPost;

public class GuiPost extends GuiScreen
{
	/**
	 * Screen shown again after Post succeeds or Cancel is pressed.
	 */
	GuiScreen parent;
	/**
	 * Goes up by one on each func_73876_c call and is read only to pick the underscore colour.
	 */
	private int updateCount;
	GuiTextField input;
	
	public GuiPost(GuiScreen prt) {
        super();
        parent = prt;
	}
	
	@Override
    public void func_73876_c()
    {
        super.func_73876_c();
        this.input.func_146178_a();
        this.input.func_146195_b(true);
        ++this.updateCount;
    }
	
	@Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146292_n.clear();
        // Centres a 176x166 box. On a 480x270 screen i = 152 and j = 52, and the button and text
        // offsets below are relative to that corner.
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        // A resize builds the screen again; the field keeps what was typed.
        String typed = this.input == null ? "" : this.input.func_146179_b();
        this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
        input.func_146203_f(108);
        input.func_146180_a(typed);
        
        this.field_146292_n.add(new GuiButton(0, i + 8, j + 79, 78, 20, "Post"));
        this.field_146292_n.add(new GuiButton(1, i + 90, j + 79, 78, 20, "Cancel"));
    }
	
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();

        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/post.png"));
        func_73729_b(i - 15, j + 4, 0, 0, 206, 103);
        
        String s = "";

        // The underscore changes colour every 6 updates: counts 0 to 5 give black, 6 to 11 dark
        // gray, 12 to 17 black again.
        if (this.updateCount / 6 % 2 == 0)
        {
            s = s + "" + TextFormatting.BLACK + "_";
        }
        else
        {
            s = s + "" + TextFormatting.DARK_GRAY + "_";
        }
    	
    	// The typed text plus cursor wraps at 145 pixels so it stays inside the drawn panel.
    	this.field_146289_q.func_78279_b(this.input.func_146179_b() + s, i + 15, j + 18, 145, 0);
    	
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	@Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);
        this.input.func_146201_a(typedChar, keyCode);
    }
	
	@Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.input.func_146192_a(mouseX, mouseY, mouseButton);
    }

    public boolean func_73868_f()
    {
        return false;
    }

    
	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // If the field is empty, Post does nothing and the screen stays open.
        if (button.field_146127_k == 0 && !this.input.func_146179_b().isEmpty()) {
        	 Dispatcher.sendToServer(new PacketPost(this.input.func_146179_b()));
        	 this.field_146297_k.func_147108_a(parent);
        }
        if (button.field_146127_k == 1) {
        	this.field_146297_k.func_147108_a(parent);
        }
    }
}
