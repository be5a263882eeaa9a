// Stand-in for Minecraft 1.12.2's DynamicTexture: a texture made in memory from an image.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture
{
    public final BufferedImage image;

    public DynamicTexture(BufferedImage image) { this.image = image; }
}
