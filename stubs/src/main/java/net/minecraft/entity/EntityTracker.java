// Stand-in for Minecraft 1.12.2's EntityTracker: every other player of the world sees the entity.
package net.minecraft.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityTracker
{
    private final World world;

    public EntityTracker(World world) { this.world = world; }

    public Set<EntityPlayer> getTrackingPlayers(Entity entity)
    {
        Set<EntityPlayer> players = new LinkedHashSet<>(world.field_73010_i);
        players.remove(entity);
        return players;
    }
}
