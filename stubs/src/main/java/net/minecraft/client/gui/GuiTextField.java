// Stand-in for Minecraft 1.12.2's GuiTextField: a line of typed text up to its length limit.
package net.minecraft.client.gui;

public class GuiTextField
{
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    public int cursorCounter;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String func_146179_b() { return text; }

    public void func_146180_a(String value) { text = value.length() > maxLength ? value.substring(0, maxLength) : value; }

    public void func_146203_f(int length)
    {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146195_b(boolean focus) { focused = focus; }

    public void func_146178_a() { cursorCounter++; }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /**
     * No cursor here: backspace cuts the last character and typing appends, unlike Minecraft,
     * which edits at the cursor and handles selection and clipboard keys.
     */
    public boolean func_146201_a(char typedChar, int keyCode)
    {
        if (!focused) return false;
        if (keyCode == 14)
        {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        }
        else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxLength)
        {
            text += typedChar;
        }
        return true;
    }
}
