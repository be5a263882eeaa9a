// Part of the game stand-in (not the game's code): one physical side, a server or a game client, with the mod
// loaded as Forge loads it. Each side runs in its own class loader; Game talks to it with JDK types only.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class SideRuntime
{
    private final Side side;
    private MinecraftServer server;
    private WorldServer serverWorld;
    private Minecraft mc;
    private int serverTicks;

    /** name: the client's player, or null for the server; world: the server's world folder. */
    public SideRuntime(String name, File world, Consumer<String> out, Consumer<Object[]> send) throws Exception
    {
        this.side = name == null ? Side.SERVER : Side.CLIENT;
        Log.sink = out;
        Net.out = send;
        if (side == Side.SERVER)
        {
            server = new MinecraftServer();
            serverWorld = new WorldServer(server, world);
        }
        else
        {
            mc = new Minecraft();
            mc.field_71441_e = new WorldClient();
            mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, name);
            addEntity(mc.field_71441_e, mc.field_71439_g);
        }
        loadMods();
    }

    private void loadMods() throws Exception
    {
        List<Class<?>> mods = new ArrayList<>();
        ClassLoader loader = getClass().getClassLoader();
        for (String name : modClasses())
        {
            Class<?> type = Class.forName(name, false, loader);
            if (type.isAnnotationPresent(Mod.class)) mods.add(type);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Stream.of(subscriber.value()).anyMatch(s -> s == side)) MinecraftForge.EVENT_BUS.register(type);
        }
        List<Object> instances = new ArrayList<>();
        for (Class<?> type : mods)
        {
            Object mod = type.getConstructor().newInstance();
            instances.add(mod);
            for (Field f : type.getDeclaredFields())
            {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                // The Instance value is ignored, so every marked field gets this mod's own
                // instance; in Forge the value can name another mod whose instance is injected.
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                if (proxy != null) f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide(), true, loader).getConstructor().newInstance());
            }
        }
        handlers(instances, new FMLPreInitializationEvent());
        List<String> sounds = new ArrayList<>();
        // Only the SoundEvent registry event is posted; Forge posts one for each of its
        // registries, blocks and items included.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(sound -> sounds.add(sound.registryName.toString())));
        handlers(instances, new FMLInitializationEvent());
        for (Class<?> type : mods)
        {
            Mod mod = type.getAnnotation(Mod.class);
            Log.out("loaded " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");
        }
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
            Log.out("channel " + channel.channel + " with " + channel.size() + " messages");
        if (side.isClient())
            Log.out("key bindings: " + ClientRegistry.KEYS.stream().map(k -> k.description + " " + Game.keyName(k.keyCode) + " (" + k.category + ")").collect(Collectors.joining(", ")));
        Log.out("sounds registered: " + String.join(", ", sounds));
        Log.out("event handlers: " + String.join(", ", MinecraftForge.EVENT_BUS.registered));
    }

    private static void handlers(List<Object> mods, Object event) throws Exception
    {
        for (Object mod : mods)
            for (Method m : mod.getClass().getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
    }

    /** The classes on this side's class path that name Forge's Mod annotation, as Forge's scan finds mods. */
    private List<String> modClasses() throws IOException
    {
        // Forge finds mods by scanning annotations. This keeps every class file whose bytes
        // contain the annotation's internal name, which also catches classes that use only Mod's
        // nested annotations, so loadMods checks isAnnotationPresent again.
        List<String> found = new ArrayList<>();
        byte[] marker = "net/minecraftforge/fml/common/Mod".getBytes("UTF-8");
        for (URL url : ((URLClassLoader) getClass().getClassLoader()).getURLs())
        {
            Path path;
            try { path = Paths.get(url.toURI()); }
            catch (Exception e) { continue; }
            if (Files.isDirectory(path))
            {
                try (Stream<Path> files = Files.walk(path))
                {
                    for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                        if (contains(Files.readAllBytes(p), marker)) found.add(className(path.relativize(p).toString()));
                }
            }
            else if (path.toString().endsWith(".jar") && Files.exists(path))
            {
                try (JarFile jar = new JarFile(path.toFile()))
                {
                    for (java.util.jar.JarEntry e : java.util.Collections.list(jar.entries()))
                    {
                        if (!e.getName().endsWith(".class") || e.getName().contains("-")) continue;
                        try (InputStream in = jar.getInputStream(e))
                        {
                            if (contains(readAll(in), marker)) found.add(className(e.getName()));
                        }
                    }
                }
            }
        }
        return found;
    }

    private static String className(String path)
    {
        return path.replace(File.separatorChar, '/').replace('/', '.').replaceAll("\\.class$", "");
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] marker)
    {
        outer:
        for (int i = 0; i + marker.length <= data.length; i++)
        {
            for (int j = 0; j < marker.length; j++)
                if (data[i + j] != marker[j]) continue outer;
            return true;
        }
        return false;
    }

    private static void addEntity(World world, EntityPlayer player)
    {
        world.field_73010_i.add(player);
        world.field_72996_f.add(player);
    }

    /** A packet from the other side: from is the sending player's name on the server. */
    public void receive(String from, String channel, int discriminator, byte[] bytes)
    {
        EntityPlayerMP sender = from == null ? null : (EntityPlayerMP) serverWorld.func_72924_a(from);
        NetworkRegistry.INSTANCE.channels.get(channel).receive(discriminator, bytes, side, sender);
    }

    /** A player joins: on the server, its entity and the join event; on a client, another player's entity. */
    public void join(String name)
    {
        if (side.isClient())
        {
            // No EntityJoinWorldEvent is posted on a client, though Forge posts it on both sides
            // when an entity enters a world.
            addEntity(mc.field_71441_e, new EntityPlayer(mc.field_71441_e, name));
            return;
        }
        EntityPlayerMP player = new EntityPlayerMP(serverWorld, name);
        addEntity(serverWorld, player);
        // Forge also posts a player logged-in event when a player joins a server; here this is the
        // only event.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, serverWorld));
    }

    public void tick() throws IOException
    {
        if (!side.isClient())
        {
            server.runTasks();
            // As the game's server does, it saves the world every 900 ticks.
            if (++serverTicks % 900 == 0) save();
            return;
        }
        mc.runTasks();
        if (mc.field_71462_r != null)
        {
            try { mc.field_71462_r.func_73876_c(); }
            catch (Throwable t) { Log.error(t); }
        }
        // A client tick posts one plain TickEvent and a server tick posts none; Forge posts client
        // and server tick events at the start and at the end of each tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent());
    }

    /** On the server: what a player does in the world (break, kill, brew). */
    public void act(String player, String verb, String what) throws Exception
    {
        EntityPlayerMP actor = (EntityPlayerMP) serverWorld.func_72924_a(player);
        if (verb.equals("break"))
        {
            Block block = Blocks.byName(what);
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(block, actor));
        }
        else if (verb.equals("kill"))
        {
            EntityLivingBase victim = what.equals("zombie") ? new EntityMob(serverWorld, what)
                : what.equals("cow") ? new EntityAnimal(serverWorld, what)
                : serverWorld.func_72924_a(what) != null ? serverWorld.func_72924_a(what) : new EntityLiving(serverWorld, what);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(actor)));
        }
        else
        {
            MinecraftForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(actor));
        }
    }

    /** A key press: to the open screen, else to the key bindings and the key event. */
    public void key(char typed, int keyCode) throws Exception
    {
        if (mc.field_71462_r != null)
        {
            invoke("func_73869_a", new Class<?>[] {char.class, int.class}, typed, keyCode);
            return;
        }
        for (KeyBinding key : ClientRegistry.KEYS)
            if (key.keyCode == keyCode) key.press();
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** Clicks the middle of the first button with that label (formatting left out) or, for "#ID", that id. */
    public void click(String label) throws Exception
    {
        if (mc.field_71462_r == null)
        {
            Log.out("no screen to click");
            return;
        }
        for (GuiButton b : new ArrayList<>(mc.field_71462_r.field_146292_n))
        {
            String text = b.field_146126_j == null ? "" : b.field_146126_j.replaceAll("\u00a7.", "");
            if (label.equals("#" + b.field_146127_k) || label.equals(text))
            {
                invoke("func_73864_a", new Class<?>[] {int.class, int.class, int.class},
                    b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
                return;
            }
        }
        Log.out("no button " + label);
    }

    private void invoke(String method, Class<?>[] types, Object... args) throws Exception
    {
        Method m = GuiScreen.class.getDeclaredMethod(method, types);
        m.setAccessible(true);
        try { m.invoke(mc.field_71462_r, args); }
        catch (java.lang.reflect.InvocationTargetException e) { Log.error(e.getCause()); }
    }

    /** Draws the open screen and the overlay once and prints what was drawn. */
    public void screen()
    {
        GuiScreen screen = mc.field_71462_r;
        if (screen != null)
        {
            Log.out("drawing " + screen.getClass().getSimpleName() + ":");
            Log.drawn = new ArrayList<>();
            try { screen.func_73863_a(-1, -1, 0); }
            catch (Throwable t) { Log.error(t); }
            print();
            for (GuiButton b : screen.field_146292_n)
                Log.out("  button #" + b.field_146127_k + " " + b.getClass().getSimpleName() + " \"" + b.field_146126_j + "\" at "
                    + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g);
        }
        Log.drawn = new ArrayList<>();
        // Only one overlay event is posted, for the experience element; the game posts Pre and
        // Post events for each element it draws.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(new ScaledResolution(Minecraft.WIDTH), RenderGameOverlayEvent.ElementType.EXPERIENCE));
        if (!Log.drawn.isEmpty()) Log.out("drawing overlay:");
        print();
    }

    private static void print()
    {
        List<String> lines = Log.drawn;
        Log.drawn = null;
        for (String line : lines) Log.out("  " + line);
    }

    /** The server's saved value of key, in any saved data object, or null. */
    public String saved(String key)
    {
        for (WorldSavedData data : serverWorld.getPerWorldStorage().loaded.values())
        {
            net.minecraft.nbt.NBTTagCompound all = data.func_189551_b(new net.minecraft.nbt.NBTTagCompound()).func_74775_l(data.mapName);
            if (all.describe(key) != null) return all.describe(key);
        }
        return null;
    }

    public void save() throws IOException
    {
        serverWorld.getPerWorldStorage().saveAll();
        Log.out("world saved");
    }
}
