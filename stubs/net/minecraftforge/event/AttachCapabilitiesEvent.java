// Stand-in for Forge's AttachCapabilitiesEvent: fired when an object is made, so handlers can add capabilities to it.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<ResourceLocation, ICapabilityProvider>();

	public AttachCapabilitiesEvent(Class<T> type, T object) {
		super(type);
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (capabilities.put(key, provider) != null) {
			throw new IllegalStateException("Duplicate Capability Key: " + key);
		}
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		// This is the live, writable map, unlike Forge, whose view cannot be modified.
		return capabilities;
	}
}
