// Stand-in for Minecraft 1.12.2's Gui: textured rectangles and item icons, noted instead of drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import standin.Log;

public class Gui
{
    public void func_73729_b(int x, int y, int u, int v, int width, int height)
    {
        Log.draw("rect " + Minecraft.func_71410_x().func_110434_K().bound + " u=" + u + " v=" + v + " " + width + "x" + height + " at " + x + "," + y);
    }

    public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height)
    {
        Log.draw("icon " + sprite.name + " " + width + "x" + height + " at " + x + "," + y);
    }
}
