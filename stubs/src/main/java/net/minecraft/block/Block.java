// Stand-in for Minecraft 1.12.2's Block: a block known by its game name, which is its own state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block implements IBlockState
{
    public final String name;

    public Block(String name) { this.name = name; }

    @Override
    public Block func_177230_c() { return this; }
}
