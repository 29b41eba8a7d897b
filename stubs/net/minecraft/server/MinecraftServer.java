// Stand-in for Minecraft 1.12.2's MinecraftServer: one world on a save folder, its commands and players; it is also the console.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;

public class MinecraftServer implements ICommandSender {
	private final World world;
	private final CommandHandler commandManager = new CommandHandler(this);
	private final PlayerList playerList = new PlayerList(this);

	/** Opens the world in the folder, making it with its data/ and playerdata/ folders, then lets the mods start. */
	public MinecraftServer(File worldDirectory) throws Exception {
		new File(worldDirectory, "data").mkdirs();
		new File(worldDirectory, "playerdata").mkdirs();
		world = new World(worldDirectory, false);
		DimensionManager.setWorld(0, world);
		Loader.instance().serverStarting(this);
	}

	public World func_71218_a(int dimension) {
		return DimensionManager.getWorld(dimension);
	}

	public CommandHandler func_71187_D() {
		return commandManager;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		System.out.println("[console] " + TextFormatting.func_110646_a(component.func_150254_d()));
	}

	@Override
	public Entity func_174793_f() {
		return null;
	}

	@Override
	public World func_130014_f_() {
		return world;
	}
}
