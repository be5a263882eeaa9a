// Stand-in for Minecraft 1.12.2's GlStateManager: nothing is rendered, so these do nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public enum SourceFactor { SRC_ALPHA, ONE }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179131_c(float r, float g, float b, float a) { }
    public static void func_179147_l() { }
    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) { }
    public static void func_187401_a(SourceFactor src, DestFactor dst) { }
}
