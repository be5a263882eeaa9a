/*
 * Draws the item's atlas sprite at 16x16, centred in the button's bounds; the label is empty and
 * no background or hover row is drawn.
 */
package miterex.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * An item's 16x16 icon from the item atlas, centred on the button, as ButtonGuildList draws a
 * guild icon.
 */
@SideOnly(Side.CLIENT)
public class ButtonIcon extends GuiButton
{
	Item item;

	public ButtonIcon(Item item, int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(buttonId, x, y, widthIn, heightIn, "");
		this.item = item;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		TextureAtlasSprite icon = mc.func_175599_af().func_175037_a().func_178082_a(this.item);
		// The offset is half the spare room, rounded toward zero: a 20x20 button at (100, 50)
		// draws the icon at (102, 52), and a 21-wide one also shifts it by 2.
		this.func_175175_a(this.field_146128_h + (this.field_146120_f - 16) / 2, this.field_146129_i + (this.field_146121_g - 16) / 2, icon, 16, 16);
	}
}
