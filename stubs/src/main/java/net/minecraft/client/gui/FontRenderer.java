// Stand-in for Minecraft 1.12.2's FontRenderer: strings are noted instead of drawn.
package net.minecraft.client.gui;

import standin.Log;

public class FontRenderer
{
    public int func_78276_b(String text, int x, int y, int color)
    {
        Log.draw("text \"" + text + "\" at " + x + "," + y);
        return text.length() * 6;
    }

    /**
     * Ignores wrapWidth and splits only at newlines; the game also wraps long lines.
     */
    public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
    {
        String[] lines = text.split("\n", -1);
        for (int n = 0; n < lines.length; n++)
            func_78276_b(lines[n], x, y + 9 * n, color);
    }

    public void func_78275_b(boolean bidi) { }
}
