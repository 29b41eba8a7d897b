/*
 * Checks that a coffer values each coin type and, after money is added or taken, rebuilds its
 * contents into the fewest, highest coins. Each test fills the coffer's handler directly, then
 * reads totals through a ContainerCoffer over the same tile entity.
 */
package it.nordatra.jjcoin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.nordatra.jjcoin.container.ContainerCoffer;
import it.nordatra.jjcoin.container.ExtendedItemStackHandler;
import it.nordatra.jjcoin.items.ModItems;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class MoneyTest extends HostTestBase
{
	/**
	 * JUnit 5 makes a new instance for each test, so every test starts with an empty coffer.
	 */
	private final TileEntityCoffer te = new TileEntityCoffer();
	private final ExtendedItemStackHandler handler = te.getHandler();

	private void assertSlot(int slot, Item coin, int count)
	{
		assertEquals(coin, handler.getStackInSlot(slot).func_77973_b());
		assertEquals(count, handler.getExtendedStackInSlot(slot).getCount());
	}

	@Test
	void totalsCountEachCoinAtItsValue()
	{
		Item[] coins = {ModItems.copper_coin, ModItems.silver_coin, ModItems.gold_coin, ModItems.diamond_coin};
		for(int i = 0; i < coins.length; i++)
		{
			handler.insertItem(i, new ItemStack(coins[i], 2), false);
		}
		// Two of each coin totalling 2222 means copper, silver, gold and diamond count 1, 10, 100
		// and 1000.
		assertEquals(2222, new ContainerCoffer(te).getMoneteTotali());
	}

	@Test
	void addingAndTakingPutTheTotalBackInTheHighestCoins()
	{
		ContainerCoffer container = new ContainerCoffer(te);
		handler.insertItem(5, new ItemStack(ModItems.copper_coin, 34), false);
		// 34 + 1200 = 1234 comes back as 1 diamond, 2 gold, 3 silver and 4 copper in slots 0 to 3,
		// and slot 5 is emptied.
		container.aggiungiMonete(1200);
		assertEquals(1234, container.getMoneteTotali());
		assertSlot(0, ModItems.diamond_coin, 1);
		assertSlot(1, ModItems.gold_coin, 2);
		assertSlot(2, ModItems.silver_coin, 3);
		assertSlot(3, ModItems.copper_coin, 4);
		assertEquals(0, handler.getExtendedStackInSlot(5).getCount());

		container.sottraiMonete(1000);
		assertEquals(234, container.getMoneteTotali());
		assertSlot(0, ModItems.gold_coin, 2);

		// 234 + 599766 = 600000, or 600 diamonds, filling slot 0 to 500 before putting the other
		// 100 in slot 1.
		container.aggiungiMonete(599766);
		assertSlot(0, ModItems.diamond_coin, 500);
		assertSlot(1, ModItems.diamond_coin, 100);

		// Taking more than the 600000 held leaves a total of 0.
		container.sottraiMonete(700000);
		assertEquals(0, container.getMoneteTotali());
	}
}
