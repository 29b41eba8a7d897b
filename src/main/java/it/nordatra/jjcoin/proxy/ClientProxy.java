package it.nordatra.jjcoin.proxy;

import it.nordatra.jjcoin.util.VersionChecker;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Client only: tells a joining player when a newer version of the mod is out.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		// Registers this instance so playerLoggedIn is called; only the client side does this.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		// The check runs off the main thread so it doesn't hold up the join, and as a daemon it
		// doesn't keep the game from exiting.
		Thread checker = new Thread(new VersionChecker(event.player), "JJ Coin version checker");
		checker.setDaemon(true);
		checker.start();
	}
}
