// Stand-in for Minecraft 1.12.2's Entity: a named thing in a world.
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import standin.Log;

public class Entity
{
    public World field_70170_p;
    private final String name;

    public Entity(World world, String name)
    {
        this.field_70170_p = world;
        this.name = name;
    }

    public String func_70005_c_() { return name; }

    public MinecraftServer func_184102_h()
    {
        return field_70170_p instanceof WorldServer ? ((WorldServer) field_70170_p).server : null;
    }

    public void func_145747_a(ITextComponent text) { Log.out("chat to " + name + ": " + text.getText()); }

    /**
     * An empty body in this stub; Minecraft plays the sound at the entity's position.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { }
}
