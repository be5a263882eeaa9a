/*
 * A player row over button.png: the hover-state background first, then the player's face from
 * ProfilePicture, then the text beside it.
 */
package miterex.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A 151x43 list row: the player's face, then the text, one line per "\n".
 */
@SideOnly(Side.CLIENT)
public class ButtonPost extends ButtonTexture
{
	String player;

	public ButtonPost(String player, int buttonId, int x, int y, int widthIn, int heightIn, String text)
	{
		super(buttonId, x, y, widthIn, heightIn, text, "button");
		this.player = player;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(mc, mouseX, mouseY);
		// The face sits 5 pixels in at 32x32 and ends at 37, so the text starting at 42 clears it.
		ProfilePicture.drawFace(mc, this, this.player, this.field_146128_h + 5, this.field_146129_i + 5, 32, 32);
		mc.field_71466_p.func_78279_b(this.field_146126_j, this.field_146128_h + 42, this.field_146129_i + 8, 105, 0);
	}
}
