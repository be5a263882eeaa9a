// Stand-in for Minecraft 1.12.2's GuiScreen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;
    public FontRenderer field_146289_q;

    public void func_73866_w_() { }

    public void func_73876_c() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < field_146292_n.size(); i++)
            field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /**
     * An empty body in this stub; Minecraft draws a background behind the screen here.
     */
    public void func_146276_q_() { }

    public boolean func_73868_f() { return true; }

    /**
     * Unlike Minecraft, no press sound plays and no Forge action events are posted around
     * func_146284_a.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // By index, as the game does: a button's action may rebuild the list while it is walked.
        for (int i = 0; mouseButton == 0 && i < field_146292_n.size(); i++)
        {
            GuiButton button = field_146292_n.get(i);
            if (button.field_146124_l && button.field_146125_m && button.contains(mouseX, mouseY))
                func_146284_a(button);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1)
        {
            field_146297_k.func_147108_a(null);
            field_146297_k.func_71381_h();
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException { }
}
