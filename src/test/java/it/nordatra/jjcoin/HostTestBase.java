/*
 * Shared test setup. When the class loads, a static block writes a newer version into the update
 * file and loads the mod on the client side. Each test then gets a new host on its own temporary
 * world, and run and capture turn host lines into printed text.
 */
package it.nordatra.jjcoin;

import host.HostExample;

import it.nordatra.jjcoin.util.VersionChecker;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the mod once, as the host example does, and starts each test on a new world.
 */
public abstract class HostTestBase
{
	static final Path UPDATE_JSON = Paths.get("target", "update.json");

	static
	{
		try
		{
			writeUpdateJson("9.9.9");
			// Loading as Side.CLIENT is why JJCoinMod.proxy is a ClientProxy in the tests.
			Loader.instance().loadMod(JJCoinMod.class, Side.CLIENT);
		}
		catch(Exception e)
		{
			// A failed load fails the class's initialisation, so no test runs on a half-loaded
			// mod.
			throw new ExceptionInInitializerError(e);
		}
	}

	@TempDir
	Path world;
	HostExample host;

	@BeforeEach
	void startHost() throws Exception
	{
		// Clearing the open screen and the client player keeps one test's GUI from showing up in
		// the next.
		Minecraft.func_71410_x().field_71462_r = null;
		Minecraft.func_71410_x().field_71439_g = null;
		host = new HostExample(world.toFile());
	}

	static void writeUpdateJson(String version) throws Exception
	{
		Files.write(UPDATE_JSON, ("{\"promos\":{\"1.12.2-recommended\":\"" + version + "\"}}").getBytes(StandardCharsets.UTF_8));
	}

	interface Action
	{
		void run() throws Exception;
	}

	/**
	 * What the action prints.
	 */
	String capture(Action action) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Runs the host's lines and returns what they print. A join waits until the update checker it starts has told the
	 * player and stopped.
	 */
	String run(String... lines) throws Exception
	{
		return capture(() -> {
			for(String line : lines)
			{
				host.handle(line);
				// Polls every 5 ms while VersionChecker.player is set, after every line and not
				// only joins. It gives up after 5 s, so a stuck checker cannot hang the test.
				for(long end = System.currentTimeMillis() + 5000; VersionChecker.player != null && System.currentTimeMillis() < end; )
				{
					Thread.sleep(5);
				}
			}
		});
	}

	EntityPlayer player(String name)
	{
		for(EntityPlayer player : DimensionManager.getWorld(0).field_73010_i)
		{
			if(player.func_70005_c_().equals(name))
			{
				return player;
			}
		}
		return null;
	}
}
