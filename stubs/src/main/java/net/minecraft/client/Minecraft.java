// Stand-in for Minecraft 1.12.2's Minecraft: the client's single instance, its screen, player, world and tasks.
package net.minecraft.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import standin.Log;

public class Minecraft
{
    public static final int WIDTH = 427, HEIGHT = 240;
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GuiIngame field_71456_v = new GuiIngame();
    /** currentScreen */
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }

    public void func_147108_a(GuiScreen screen)
    {
        field_71462_r = screen;
        Log.out(screen == null ? "screen closed" : "screen " + screen.getClass().getSimpleName());
        if (screen != null)
        {
            screen.field_146297_k = this;
            screen.field_146289_q = field_71466_p;
            screen.field_146294_l = WIDTH;
            screen.field_146295_m = HEIGHT;
            screen.field_146292_n.clear();
            // The previous screen is replaced without its onGuiClosed being called, which the game
            // does.
            screen.func_73866_w_();
        }
    }

    public void func_71381_h() { }

    /**
     * Always queues the task, whereas the game runs it at once when called on its own thread.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    /** One tick: the queued tasks run. */
    public void runTasks() { Log.runAll(tasks); }

    public TextureManager func_110434_K() { return textureManager; }

    public IResourceManager func_110442_L()
    {
        return location -> () -> {
            InputStream in = Minecraft.class.getClassLoader().getResourceAsStream("assets/" + location.domain + "/" + location.path);
            if (in == null) throw new IOException("no resource " + location);
            return in;
        };
    }

    public RenderItem func_175599_af() { return renderItem; }
}
