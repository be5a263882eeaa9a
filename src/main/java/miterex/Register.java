/*
 * Holds the mod's three key bindings and four sound events in static fields. registerKeyBoard
 * builds the bindings and registers them under "key.categories.social". RegisterSound builds each
 * sound through registerSound, which queues it in Miterex.RegistrationHandler for later
 * registration.
 */
package miterex;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class Register
{
	public static KeyBinding post;
	public static KeyBinding profile;
	public static KeyBinding chat;
	
	public static SoundEvent chatsound;
	public static SoundEvent commentsound;
	public static SoundEvent addfriend;
	public static SoundEvent lover;
	

	/**
	 * In the shown code this is called only from ClientProxy.preInit, so on a dedicated server the
	 * binding fields stay null.
	 */
	public static void registerKeyBoard()
	{
		post = new KeyBinding("key.socialface", 48, "key.categories.social");
		profile = new KeyBinding("key.profile", 25, "key.categories.social");
		chat = new KeyBinding("key.chat", 28, "key.categories.social");
		ClientRegistry.registerKeyBinding(post);
		ClientRegistry.registerKeyBinding(profile);
		ClientRegistry.registerKeyBinding(chat);
	}
	
	
	
	public static void RegisterSound()
	{
		chatsound = registerSound("miterex:chat");
		commentsound = registerSound("miterex:comment");
		addfriend = registerSound("miterex:addfriend");
		lover = registerSound("miterex:lover");
	}
	
	private static SoundEvent registerSound(String soundNameIn)
	{
        ResourceLocation resource = new ResourceLocation(soundNameIn);
        // The resource location and the registry name come from the same string, e.g. both are
        // "miterex:chat".
        SoundEvent sound = new SoundEvent(resource).setRegistryName(soundNameIn);
        Miterex.RegistrationHandler.addSound(sound);
        return sound;
    }
	
	

}
