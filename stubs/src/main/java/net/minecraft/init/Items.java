// Stand-in for Minecraft 1.12.2's Items: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Unlike Minecraft, whose Items fields are taken from the item registry, each field here is a
 * fresh Item known only by its name.
 */
public class Items
{
    public static final Item field_190931_a = new Item("air");
    public static final Item field_151039_o = new Item("wooden_pickaxe");
    public static final Item field_151050_s = new Item("stone_pickaxe");
    public static final Item field_151035_b = new Item("iron_pickaxe");
    public static final Item field_151005_D = new Item("golden_pickaxe");
    public static final Item field_151046_w = new Item("diamond_pickaxe");
    public static final Item field_151017_I = new Item("wooden_hoe");
    public static final Item field_151018_J = new Item("stone_hoe");
    public static final Item field_151019_K = new Item("iron_hoe");
    public static final Item field_151013_M = new Item("golden_hoe");
    public static final Item field_151012_L = new Item("diamond_hoe");
    public static final Item field_151041_m = new Item("wooden_sword");
    public static final Item field_151052_q = new Item("stone_sword");
    public static final Item field_151040_l = new Item("iron_sword");
    public static final Item field_151010_B = new Item("golden_sword");
    public static final Item field_151048_u = new Item("diamond_sword");
    public static final Item field_151055_y = new Item("stick");
    public static final Item field_151069_bo = new Item("glass_bottle");
    public static final Item field_151016_H = new Item("gunpowder");
    public static final Item field_151062_by = new Item("experience_bottle");
    public static final Item field_151072_bj = new Item("blaze_rod");
}
