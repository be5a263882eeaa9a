// Stand-in for Minecraft 1.12.2's EntityPlayer; on a client it also stands for the other players.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public EntityPlayer(World world, String name) { super(world, name); }
}
