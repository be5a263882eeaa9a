package miterex;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * All mod state lives in one NBT compound per world, stored under "miterex". Every caller of
 * forWorld gets the same shared instance.
 */
public class WorldData extends WorldSavedData {

    public static final String key = "miterex";
    private NBTTagCompound data = new NBTTagCompound();

    public WorldData(String tagName) {
        super(tagName);
    }

    public static WorldData forWorld(World world) {
        // Every world has a storage manager.
        // In most cases, there will be one storage manager
        // per dimension, so be careful not to use the same
        // world key in more than one dimension, or else
        // their data will overwrite one another.
        MapStorage storage = world.getPerWorldStorage();

        // Try to get an existing instance of this class from the manager.
        WorldData result = (WorldData) storage.func_75742_a(WorldData.class, key);

        // If there was nothing in the manager, create
        // a new instance and add it to the manager.
        if (result == null) {
            result = new WorldData(key);
            storage.func_75745_a(key, result);
        }
        return result;
    }

    @Override
    public void func_76184_a(NBTTagCompound compound) {
        // Loading replaces the whole compound, so references taken from getData before the load no
        // longer point at the saved data.
        data = compound.func_74775_l(key);
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        // Writes the live compound, so edits made through getData are included whenever this data
        // is saved.
        compound.func_74782_a(key, data);
        return compound;
    }

    /**
     * Returns the live compound, not a copy; callers mutate it in place.
     */
    public NBTTagCompound getData() {
        return this.data;
    }

    public void setData(NBTTagCompound data) {
        this.data = data;
    }
}
