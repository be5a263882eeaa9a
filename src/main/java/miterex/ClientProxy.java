package miterex;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registered on the event bus for the client side only, so nothing here runs on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit()
	{
		// Registers the client-only overlay and key handlers, then creates and registers the three
		// social key bindings.
		MinecraftForge.EVENT_BUS.register(new ReportEvent());
		MinecraftForge.EVENT_BUS.register(new EventClient());
		Register.registerKeyBoard();
	}

	@Override
	public void init()
	{
		// A single-player game's integrated server runs on this side, so it needs the server's handlers too.
		super.init();
	}

}
