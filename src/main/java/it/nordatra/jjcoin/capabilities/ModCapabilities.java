/*
 * Holds the coffer capability handle and registers ICoffer with its NBT Storage and its Default
 * implementation.
 */
package it.nordatra.jjcoin.capabilities;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class ModCapabilities
{
	/**
	 * Although declared null, Forge fills this in by injection once the capability is registered.
	 */
	@CapabilityInject(CofferCapability.ICoffer.class)
	public static final Capability<CofferCapability.ICoffer> COFFER = null;
	
	public static void registerCapabilities()
	{
		CapabilityManager.INSTANCE.register(CofferCapability.ICoffer.class, new CofferCapability.Storage(), CofferCapability.Default.class);
	}
}
