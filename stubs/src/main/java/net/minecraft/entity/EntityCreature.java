// Stand-in for Minecraft 1.12.2's EntityCreature.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityCreature extends EntityLiving
{
    public EntityCreature(World world, String name) { super(world, name); }
}
