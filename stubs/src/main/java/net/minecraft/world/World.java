// Stand-in for Minecraft 1.12.2's World: its players, entities and saved-data storage.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.storage.MapStorage;

public class World
{
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final MapStorage storage;

    public World(MapStorage storage) { this.storage = storage; }

    public MapStorage getPerWorldStorage() { return storage; }

    public EntityPlayer func_72924_a(String name)
    {
        for (EntityPlayer player : field_73010_i)
            if (player.func_70005_c_().equals(name)) return player;
        return null;
    }
}
