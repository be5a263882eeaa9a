// Stand-in for Minecraft 1.12.2's TextureManager: binds textures, notes the ones the assets lack.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import standin.Log;

public class TextureManager
{
    private final Map<ResourceLocation, DynamicTexture> dynamic = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    public ResourceLocation bound;

    /**
     * Only records the location and checks it exists; Minecraft also loads the texture if needed
     * and binds it in OpenGL.
     */
    public void func_110577_a(ResourceLocation location)
    {
        bound = location;
        if (!location.equals(TextureMap.field_110575_b) && !dynamic.containsKey(location) && !Log.exists(location.domain, location.path))
            Log.missing("texture", location.toString());
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture)
    {
        int n = counters.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + n);
        dynamic.put(location, texture);
        return location;
    }
}
