// Stand-in for Minecraft 1.12.2's ScaledResolution.
package net.minecraft.client.gui;

public class ScaledResolution
{
    private final int width;

    public ScaledResolution(int width) { this.width = width; }

    public int func_78326_a() { return width; }
}
