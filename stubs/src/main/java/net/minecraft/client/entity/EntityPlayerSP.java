// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the local player; chat lines and sounds are printed.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import standin.Log;

public class EntityPlayerSP extends EntityPlayer
{
    public EntityPlayerSP(World world, String name) { super(world, name); }

    @Override
    public void func_145747_a(ITextComponent text) { Log.out("chat: " + text.getText()); }

    @Override
    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        // Prints the sound and reports a missing asset instead of playing it as the game does.
        Log.out("sound " + sound.location);
        if (!Log.soundExists(sound.location.domain, sound.location.path)) Log.missing("sound", sound.location.toString());
    }
}
