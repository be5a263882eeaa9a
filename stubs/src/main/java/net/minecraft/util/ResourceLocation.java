// Stand-in for Minecraft 1.12.2's ResourceLocation: "domain:path", domain defaulting to minecraft.
package net.minecraft.util;

public class ResourceLocation
{
    public final String domain;
    public final String path;

    /**
     * Unlike Minecraft, domain and path are not lower-cased, so names differing in case stay
     * unequal.
     */
    public ResourceLocation(String name)
    {
        int colon = name.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = colon < 0 ? name : name.substring(colon + 1);
    }

    @Override
    public String toString() { return domain + ":" + path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
