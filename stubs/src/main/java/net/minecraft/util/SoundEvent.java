// Stand-in for Minecraft 1.12.2's SoundEvent, with Forge's setRegistryName.
package net.minecraft.util;

public class SoundEvent
{
    public final ResourceLocation location;
    public ResourceLocation registryName;

    public SoundEvent(ResourceLocation location) { this.location = location; }

    public SoundEvent setRegistryName(String name)
    {
        this.registryName = new ResourceLocation(name);
        return this;
    }
}
