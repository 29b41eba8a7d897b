/*
 * Checks what loading and joining leave behind. That covers the registered coins, coffer block and
 * tile entity id, and the capability on players. It also covers coin stack size and value
 * tooltips, the coffer saved with player data and copied on clone, data files under the world
 * folder, the version message, and the logger setup.
 */
package it.nordatra.jjcoin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nordatra.jjcoin.capabilities.ModCapabilities;
import it.nordatra.jjcoin.handler.DataStorageHandler;
import it.nordatra.jjcoin.proxy.ClientProxy;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;
import it.nordatra.jjcoin.util.MyLogger;
import it.nordatra.jjcoin.util.Utils;
import it.nordatra.jjcoin.util.VersionChecker;

import java.util.Arrays;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.message.StringFormatterMessageFactory;
import org.junit.jupiter.api.Test;

class ModTest extends HostTestBase
{
	@Test
	void startRegistersTheCoinsTheCofferAndTheCapability() throws Exception
	{
		assertTrue(JJCoinMod.proxy instanceof ClientProxy);
		for(String name : Arrays.asList("copper_coin", "silver_coin", "gold_coin", "diamond_coin", "coffer"))
		{
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jjcoin", name)), name);
		}
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("jjcoin:coffer")));
		// The saved id matches the ResourceLocation the tile entity was registered under in
		// preInit.
		assertEquals("jjcoin:coffer", new TileEntityCoffer().func_189515_b(new NBTTagCompound()).func_74779_i("id"));
		run("join Max");
		assertTrue(player("Max").hasCapability(ModCapabilities.COFFER, null));
	}

	@Test
	void coinsStackTo50AndShowTheirValue() throws Exception
	{
		run("join Nia");
		String[] names = {"copper_coin", "silver_coin", "gold_coin", "diamond_coin"};
		String[] values = {"Value: 1", "Value: 10", "Value: 100", "Value: 1000"};
		for(int i = 0; i < names.length; i++)
		{
			ItemStack coin = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jjcoin", names[i])), 1);
			assertEquals(50, coin.func_77976_d());
			// The tooltip entry at index 1 ends with the coin's value, rising tenfold from copper
			// to diamond.
			assertTrue(coin.func_82840_a(player("Nia"), ITooltipFlag.TooltipFlags.NORMAL).get(1).endsWith(values[i]));
		}
	}

	@Test
	void theCofferIsSavedWithThePlayerAndCopiedToEachNewEntity() throws Exception
	{
		run("join Ola", "give coffer", "place 6 64 6", "quit");
		// After the quit, the saved player file is found by a case-insensitive UUID lookup, and
		// the capability sits under ForgeCaps as jjcoin:icoffer.
		NBTTagCompound saved = DataStorageHandler.readNBTPlayer(Utils.getUUIDFromUsername("ola", false)).func_74775_l("ForgeCaps");
		assertEquals(6, saved.func_74775_l("jjcoin:icoffer").func_74762_e("z"));

		run("join Ola", "die", "/coin coffer");
		EntityPlayer ola = player("Ola");
		assertEquals(6, ola.getCapability(ModCapabilities.COFFER, null).getX());
		EntityPlayer other = new EntityPlayerMP(host.server, ola.field_70170_p, "Ola", ola.func_110124_au());
		// Posting a Clone event by hand checks that the coffer position is copied to a new player
		// entity.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(other, ola, false));
		assertEquals(6, other.getCapability(ModCapabilities.COFFER, null).getX());
	}

	@Test
	void dataStorageRoundTripsUnderTheWorldsData() throws Exception
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("coins", 1234);
		assertTrue(DataStorageHandler.saveNBT("bank", nbt) && DataStorageHandler.saveTXT("bank", nbt) && DataStorageHandler.saveJSON("bank", nbt));
		// The .dat file lands in the data folder of the test's temporary world.
		assertTrue(world.resolve("data/bank.dat").toFile().exists());
		assertEquals(1234, DataStorageHandler.loadNBT("bank").func_74762_e("coins"));
		assertEquals(1234, DataStorageHandler.loadTXT("bank").func_74762_e("coins"));
		assertEquals(1234, DataStorageHandler.loadJSON("bank").func_74762_e("coins"));
		// A name with no saved file loads as null.
		assertNull(DataStorageHandler.loadNBT("missing"));
		assertNull(DataStorageHandler.readNBTPlayer("00000000-0000-0000-0000-000000000000"));
	}

	@Test
	void aJoiningPlayerIsToldOfAnotherVersionOnce() throws Exception
	{
		String out = run("join Pia");
		// Splitting with limit -1 keeps trailing empties, so the part count minus one is the
		// number of matches; one message gives two parts.
		assertEquals(1, out.split("A new version of JJ Coin is out \\(9.9.9\\)", -1).length - 1);

		writeUpdateJson("1.0.4");
		try
		{
			VersionChecker checker = new VersionChecker(player("Pia"));
			Thread thread = new Thread(checker);
			thread.start();
			// The checker runs on its own thread for 300 ms before shutdown and a join of up to 5
			// s.
			Thread.sleep(300);
			checker.shutdown();
			thread.join(5000);
			assertTrue(VersionChecker.is_ultima_versione);
			assertEquals(player("Pia"), VersionChecker.player);
		}
		finally
		{
			// Clearing VersionChecker.player keeps HostTestBase.run from waiting on it in later
			// tests, and 9.9.9 is written back for them.
			VersionChecker.player = null;
			writeUpdateJson("9.9.9");
		}
	}

	@Test
	void theLoggerFormatsPrintfStyle()
	{
		assertEquals("jjcoin", MyLogger.getLogger().getName());
		// The logger is named jjcoin and takes printf-style format strings.
		assertTrue(MyLogger.getLogger().getMessageFactory() instanceof StringFormatterMessageFactory);
	}
}
