// Stand-in for Minecraft 1.12.2's Item: an item known by its game name.
package net.minecraft.item;

public class Item
{
    public final String name;

    public Item(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
