// Part of the game stand-in (not the game's code): hands this side's outgoing packets to the program that carries them.
package standin;

import java.util.function.Consumer;

public class Net
{
    public static Consumer<Object[]> out;

    /** to: the receiving player's name, or null for the server. */
    public static void send(String to, String channel, int discriminator, byte[] bytes)
    {
        out.accept(new Object[] {to, channel, discriminator, bytes});
    }
}
