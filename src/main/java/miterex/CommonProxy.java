package miterex;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
	public void preInit()
	{

	}

	public void init()
	{
		// Registered during init, which Miterex runs after preInit has set up the network
		// dispatcher.
		MinecraftForge.EVENT_BUS.register(new EventServer());
	}

}
