// Stand-in for Minecraft 1.12.2's TextureAtlasSprite: an item's icon in the atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
    public final String name;

    public TextureAtlasSprite(String name) { this.name = name; }
}
