// Stand-in for Minecraft 1.12.2's ItemModelMesher: an item's icon is a sprite named after the item.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;

public class ItemModelMesher
{
    public TextureAtlasSprite func_178082_a(Item item) { return new TextureAtlasSprite(item.name); }
}
