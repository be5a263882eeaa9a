// Stand-in for Minecraft 1.12.2's EntityMob: a hostile mob such as a zombie.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature
{
    public EntityMob(World world, String name) { super(world, name); }
}
