// Stand-in for Forge's UsernameCache: the last name seen for each player UUID, kept for this run.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UsernameCache {
	private static final Map<UUID, String> MAP = new HashMap<UUID, String>();

	public static void setUsername(UUID uuid, String username) {
		MAP.put(uuid, username);
	}

	public static Map<UUID, String> getMap() {
		// A mutable copy here; Forge hands out an immutable one.
		return new HashMap<UUID, String>(MAP);
	}
}
