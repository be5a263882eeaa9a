// Stand-in for Minecraft 1.12.2's WorldServer: the server's world, kept in a world folder.
package net.minecraft.world;

import java.io.File;

import net.minecraft.entity.EntityTracker;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World
{
    public final MinecraftServer server;
    private final EntityTracker tracker = new EntityTracker(this);

    public WorldServer(MinecraftServer server, File folder)
    {
        super(new MapStorage(folder));
        this.server = server;
    }

    public EntityTracker func_73039_n() { return tracker; }
}
