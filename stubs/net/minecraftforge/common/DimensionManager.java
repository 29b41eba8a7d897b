// Stand-in for Forge's DimensionManager: the overworld (dimension 0), the only world here, and its save folder.
package net.minecraftforge.common;

import java.io.File;

import net.minecraft.world.World;

public class DimensionManager {
	private static World overworld;

	public static void setWorld(int id, World world) {
		// Other ids are ignored here, unlike Forge, which keeps a world for each loaded dimension.
		if (id == 0) {
			overworld = world;
		}
	}

	public static World getWorld(int id) {
		return id == 0 ? overworld : null;
	}

	public static File getCurrentSaveRootDirectory() {
		return overworld == null ? null : overworld.func_72860_G().func_75765_b();
	}
}
