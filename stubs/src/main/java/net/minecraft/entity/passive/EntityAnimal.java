// Stand-in for Minecraft 1.12.2's EntityAnimal: a passive animal such as a cow.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityAnimal extends EntityCreature
{
    public EntityAnimal(World world, String name) { super(world, name); }
}
