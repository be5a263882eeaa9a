// Stand-in for Minecraft 1.12.2's WorldSavedData.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
    public final String mapName;
    public boolean dirty;

    public WorldSavedData(String name) { this.mapName = name; }

    public abstract void func_76184_a(NBTTagCompound compound);

    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    public void func_76185_a() { dirty = true; }
}
