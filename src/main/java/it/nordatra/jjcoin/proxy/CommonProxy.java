package it.nordatra.jjcoin.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * What both sides need. Forge picks this class on a dedicated server and ClientProxy on a client.
 */
public class CommonProxy
{
	/**
	 * Nothing is done here on a dedicated server; ClientProxy calls this first.
	 */
	public void init(FMLInitializationEvent event)
	{
	}
}
