package miterex.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A button drawn from its own texture the way ButtonGuildList draws itself: rows as tall as the
 * button, picked by hover state (row 0 disabled, 1 normal, 2 hovered), then its text.
 */
@SideOnly(Side.CLIENT)
public class ButtonTexture extends GuiButton
{
	ResourceLocation texture;

	public ButtonTexture(int buttonId, int x, int y, int widthIn, int heightIn, String text, String texture)
	{
		super(buttonId, x, y, widthIn, heightIn, text);
		this.texture = new ResourceLocation("miterex:textures/gui/" + texture + ".png");
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(mc, mouseX, mouseY);
		if (!this.field_146126_j.isEmpty())
		{
			mc.field_71466_p.func_78279_b(this.field_146126_j, this.field_146128_h + 4, this.field_146129_i + 4, this.field_146120_f - 8, 0);
		}
	}

	/**
	 * Buttons of one class and id are the same button, so that a screen's buttonList.remove(new ...)
	 * takes out the one it added on an earlier tick before adding it again.
	 */
	@Override
	public boolean equals(Object other)
	{
		return other != null && other.getClass() == this.getClass() && ((GuiButton)other).field_146127_k == this.field_146127_k;
	}

	@Override
	public int hashCode()
	{
		return this.field_146127_k;
	}

	void drawBackground(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(this.texture);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
		int i = this.func_146114_a(this.field_146123_n);
		this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, (i - 1) * this.field_146121_g, this.field_146120_f, this.field_146121_g);
	}
}
