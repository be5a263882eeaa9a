// Stand-in for Minecraft 1.12.2's Blocks: the blocks the mod names, found by game name for `break`.
package net.minecraft.init;

import java.lang.reflect.Field;

import net.minecraft.block.Block;

public class Blocks
{
    public static final Block field_150365_q = new Block("coal_ore");
    public static final Block field_150366_p = new Block("iron_ore");
    public static final Block field_150369_x = new Block("lapis_ore");
    public static final Block field_150450_ax = new Block("redstone_ore");
    public static final Block field_150449_bY = new Block("quartz_ore");
    public static final Block field_150352_o = new Block("gold_ore");
    public static final Block field_150482_ag = new Block("diamond_ore");
    public static final Block field_150412_bA = new Block("emerald_ore");
    public static final Block field_150464_aj = new Block("wheat");
    public static final Block field_150328_O = new Block("red_flower");
    public static final Block field_185773_cZ = new Block("beetroots");
    public static final Block field_150469_bN = new Block("potatoes");
    public static final Block field_150459_bM = new Block("carrots");
    public static final Block field_150327_N = new Block("yellow_flower");

    /** The block of that game name; any other name is a plain block that no guild counts. */
    public static Block byName(String name) throws IllegalAccessException
    {
        for (Field f : Blocks.class.getFields())
            if (((Block) f.get(null)).name.equals(name)) return (Block) f.get(null);
        return new Block(name);
    }
}
