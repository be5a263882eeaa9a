package miterex.gui;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The icon picked for a new guild; clicking it opens the choice of icons again.
 */
@SideOnly(Side.CLIENT)
public class ButtonSelectIcon extends ButtonIcon
{
	public ButtonSelectIcon(Item item, int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(item, buttonId, x, y, widthIn, heightIn);
	}
}
