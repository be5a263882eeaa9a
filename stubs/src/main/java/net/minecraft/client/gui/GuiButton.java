// Stand-in for Minecraft 1.12.2's GuiButton (with Forge's packedFGColour).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Drawing is an empty body in this stub, unlike Minecraft, where drawButton renders the button's
 * texture and its label.
 */
public class GuiButton extends Gui
{
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146123_n;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public int packedFGColour;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** drawButton: the plain button's own art belongs to the game; its label is listed by the stand-in. */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) { }

    public int func_146114_a(boolean hovered) { return !field_146124_l ? 0 : hovered ? 2 : 1; }

    public void func_146119_b(Minecraft mc, int mouseX, int mouseY) { }

    public boolean contains(int x, int y)
    {
        return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
    }
}
