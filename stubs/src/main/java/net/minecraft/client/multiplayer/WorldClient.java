// Stand-in for Minecraft 1.12.2's WorldClient: the client's world, whose saved data lives in memory.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;

public class WorldClient extends World
{
    public WorldClient() { super(new MapStorage(null)); }
}
