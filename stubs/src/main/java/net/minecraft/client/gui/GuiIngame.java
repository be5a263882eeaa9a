// Stand-in for Minecraft 1.12.2's GuiIngame: the in-game overlay.
package net.minecraft.client.gui;

public class GuiIngame extends Gui
{
}
