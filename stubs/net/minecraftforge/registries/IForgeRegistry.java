// Stand-in for Forge's IForgeRegistry: the entries of one kind, by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

	public void register(V value) {
		if (entries.putIfAbsent(value.getRegistryName(), value) != null) {
			throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
		}
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values) {
			register(value);
		}
	}

	public V getValue(ResourceLocation key) {
		// An unknown key gives null, unlike Forge, which gives the default, air.
		return entries.get(key);
	}
}
