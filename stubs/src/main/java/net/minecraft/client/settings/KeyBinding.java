// Stand-in for Minecraft 1.12.2's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding
{
    public final String description;
    public final int keyCode;
    public final String category;
    private int pressTime;

    /**
     * Unlike Minecraft, the binding is not added to the game's global list of key bindings.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public void press() { pressTime++; }

    public boolean func_151468_f()
    {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
