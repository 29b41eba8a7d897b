// Stand-in for Minecraft 1.12.2's PlayerList: players joining, leaving, respawning, and their files in <world>/playerdata.
package net.minecraft.server.management;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.UsernameCache;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	/** The player joins: their saved file is read back, they enter the world, then the login event fires. */
	public void func_72355_a(EntityPlayerMP player) {
		File file = playerFile(player);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				player.func_70020_e(CompressedStreamTools.func_74796_a(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		UsernameCache.setUsername(player.func_110124_au(), player.func_70005_c_());
		players.add(player);
		player.field_70170_p.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
	}

	/** The player leaves: the open container closes, the file is saved, and they leave the world. */
	public void func_72367_e(EntityPlayerMP player) {
		player.func_71053_j();
		func_72391_b(player);
		player.field_70170_p.func_72900_e(player);
		players.remove(player);
	}

	public void func_72391_b(EntityPlayerMP player) {
		try (OutputStream out = new FileOutputStream(playerFile(player))) {
			CompressedStreamTools.func_74799_a(player.func_189511_e(new NBTTagCompound()), out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void func_72389_g() {
		for (EntityPlayerMP player : players) {
			func_72391_b(player);
		}
	}

	/** Respawn: a new entity takes the player's place and the clone event lets mods copy their data across. */
	public EntityPlayerMP func_72368_a(EntityPlayerMP player, int dimension, boolean conqueredEnd) {
		World world = server.func_71218_a(dimension);
		EntityPlayerMP respawned = new EntityPlayerMP(server, world, player.func_70005_c_(), player.func_110124_au());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !conqueredEnd));
		player.field_70170_p.func_72900_e(player);
		players.set(players.indexOf(player), respawned);
		world.func_72838_d(respawned);
		return respawned;
	}

	private File playerFile(EntityPlayerMP player) {
		return new File(server.func_130014_f_().func_72860_G().func_75765_b(), "playerdata/" + player.func_110124_au() + ".dat");
	}
}
