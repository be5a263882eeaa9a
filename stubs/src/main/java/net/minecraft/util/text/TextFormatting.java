// Stand-in for Minecraft 1.12.2's TextFormatting: the formatting codes the mod uses.
package net.minecraft.util.text;

public enum TextFormatting
{
    /**
     * Fewer codes than Minecraft's enum, which also has GOLD, DARK_PURPLE and RESET.
     */
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'),
    RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), GRAY('7'), ITALIC('o');

    private final String code;

    TextFormatting(char c) { this.code = "\u00a7" + c; }

    @Override
    public String toString() { return code; }

    public static String func_110646_a(String text)
    {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
