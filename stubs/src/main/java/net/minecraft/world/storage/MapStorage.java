// Stand-in for Minecraft 1.12.2's MapStorage: saved data by key, loaded from the world folder on first use.
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage
{
    private final File folder;
    public final Map<String, WorldSavedData> loaded = new LinkedHashMap<>();

    /** folder: where the data is saved, or null for a client's storage that lives in memory. */
    public MapStorage(File folder) { this.folder = folder; }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String key)
    {
        WorldSavedData data = loaded.get(key);
        File file = folder == null ? null : new File(folder, key + ".dat");
        if (data == null && file != null && file.exists())
        {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file)))
            {
                data = type.getConstructor(String.class).newInstance(key);
                data.func_76184_a(NBTTagCompound.read(in));
                loaded.put(key, data);
            }
            catch (IOException | ReflectiveOperationException e)
            {
                throw new IllegalStateException("cannot load " + file, e);
            }
        }
        return data;
    }

    public void func_75745_a(String key, WorldSavedData data) { loaded.put(key, data); }

    /** Writes each data object marked dirty to the world folder and clears the mark, as the game does when it saves the world. */
    public void saveAll() throws IOException
    {
        folder.mkdirs();
        for (WorldSavedData data : loaded.values())
        {
            if (!data.dirty) continue;
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(folder, data.mapName + ".dat"))))
            {
                data.func_189551_b(new NBTTagCompound()).write(out);
            }
            data.dirty = false;
        }
    }
}
