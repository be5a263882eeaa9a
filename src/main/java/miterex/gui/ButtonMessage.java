/*
 * Sets textures/gui/message.png on a ButtonTexture, which draws the hover-state row and any text.
 */
package miterex.gui;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ButtonMessage extends ButtonTexture
{
	public ButtonMessage(int buttonId, int x, int y, int widthIn, int heightIn, String text)
	{
		super(buttonId, x, y, widthIn, heightIn, text, "message");
	}
}
