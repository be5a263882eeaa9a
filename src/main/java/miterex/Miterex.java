/*
 * Entry point of the mod, limited to Minecraft 1.12.2. In preInit it registers the network
 * dispatcher, runs the side's proxy preInit and queues the sounds; in init it runs the proxy's
 * init. RegistrationHandler keeps the queued sounds in a static list until the sound registry
 * event fires, then registers each one.
 */
package miterex;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import miterex.network.Dispatcher;

@Mod(modid = Miterex.MODID, name = Miterex.NAME, version = Miterex.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Miterex
{
    public static final String MODID = "miterex";
    public static final String NAME = "The Social";
    public static final String VERSION = "1.1.0";

    @Mod.Instance(MODID)
    public static Miterex instance;

    /**
     * FML fills this per side: ClientProxy on the client and CommonProxy on a dedicated server.
     * The client-only setup in ClientProxy.preInit therefore never runs on a dedicated server.
     */
    @SidedProxy(clientSide = "miterex.ClientProxy", serverSide = "miterex.CommonProxy")
    public static CommonProxy proxy;
    
    
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Dispatcher.register();
        proxy.preInit();
        // Sounds are only collected here. RegistrationHandler hands them to the registry when the
        // sound registry event fires.
        Register.RegisterSound();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init();
    }
    
    @Mod.EventBusSubscriber
    public static class RegistrationHandler
    {
        /**
         * Filled by Register.registerSound; registerSounds registers the entries in the order they
         * were added.
         */
        public static final List<SoundEvent> SOUNDS = new LinkedList<>();

        static void addSound(SoundEvent sound) { SOUNDS.add(sound); }

        @SubscribeEvent
        public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
        {
            SOUNDS.stream().forEach(sound -> event.getRegistry().register(sound));
        }  
    }
}
