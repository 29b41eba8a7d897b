/*
 * End-to-end coffer tests driven through the host's text commands. They cover placing and breaking
 * rules, the screen with its clicks, counts and saving, and the per-slot rule of one coin kind up
 * to ten stacks. Each test starts on a fresh world from HostTestBase, so coffers are found by
 * position in dimension 0 and players by name.
 */
package it.nordatra.jjcoin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nordatra.jjcoin.blocks.ModBlocks;
import it.nordatra.jjcoin.capabilities.CofferCapability;
import it.nordatra.jjcoin.capabilities.ModCapabilities;
import it.nordatra.jjcoin.container.ContainerCoffer;
import it.nordatra.jjcoin.container.SlotExtended;
import it.nordatra.jjcoin.gui.GuiCofferContainer;
import it.nordatra.jjcoin.items.ModItems;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.Test;

class CofferTest extends HostTestBase
{
	private TileEntityCoffer coffer(int x)
	{
		// Gives null when nothing sits at (x, 64, 0), which the assertNull checks rely on.
		return (TileEntityCoffer) DimensionManager.getWorld(0).func_175625_s(new BlockPos(x, 64, 0));
	}

	@Test
	void onePerPlayerInTheOverworldAndOnlyTheOwnerBreaksIt() throws Exception
	{
		String out = run("join Anna", "give coffer 3", "place 0 64 0", "place 2 64 0");
		CofferCapability.ICoffer cap = player("Anna").getCapability(ModCapabilities.COFFER, null);
		assertEquals(64, cap.getY());
		assertTrue(out.contains("[to Anna] You already have a coffer"));
		assertNull(coffer(2));
		// Only the first placement used an item, so three given coffers leave two.
		assertEquals(2, player("Anna").field_71071_by.field_70462_a.get(0).func_190916_E());

		// With field_71093_bK at -1 the one-coffer limit no longer applies; it is set back to 0
		// for the break checks.
		player("Anna").field_71093_bK = -1;
		run("place 4 64 0");
		assertNotNull(coffer(4));
		player("Anna").field_71093_bK = 0;

		out = run("join Ben", "break 0 64 0");
		assertTrue(out.contains("[to Ben] You can't break this coffer"));
		assertNotNull(coffer(0));

		out = run("join Anna", "break 0 64 0");
		assertNull(coffer(0));
		assertTrue(out.contains("[drop] 1 Coffer"));
		// Breaking the coffer resets the owner's stored position, so the three coordinates add up
		// to 0.
		assertEquals(0, cap.getX() + cap.getY() + cap.getZ());
	}

	@Test
	void theScreenShowsMovesAndKeepsCoins() throws Exception
	{
		String out = run("join Cleo", "give copper_coin 120", "give silver_coin 1", "give coffer", "place 0 64 0", "open 0 64 0");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCofferContainer);
		assertTrue(player("Cleo").field_71070_bA instanceof ContainerCoffer);
		assertTrue(out.contains("texture jjcoin:textures/gui/coffer.png 176x166") && out.contains("\"Coffer\"") && out.contains("\"Inventory\""));

		// hotbar 0 to 2 hold 50, 50 and 20 copper; 3 holds the silver coin
		run("click 54", "click 0", "click 55 0 shift", "click 56 1", "click 0", "click 57", "click 0", "click 57");
		// The 110 is 50 from the first pick and place, 50 moved by the shift-click, and 10 from
		// the right-click on slot 56. The silver coin picked from 57 is refused by slot 0 and put
		// back.
		assertEquals(110, coffer(0).getHandler().getExtendedStackInSlot(0).getCount());
		assertTrue(run("hover 0").contains("tooltip at 141,63: Copper Coin | Value: 1"));

		out = run("close", "open 0 64 0");
		assertTrue(out.contains("item Copper Coin x110"));

		TileEntityCoffer copy = new TileEntityCoffer();
		copy.func_145839_a(coffer(0).func_189515_b(new NBTTagCompound()));
		assertEquals(110, copy.getHandler().getExtendedStackInSlot(0).getCount());

		out = run("close", "break 0 64 0");
		// Breaking drops the slot as its stored stacks, two of 50 and one of 10, rather than one
		// stack of 110.
		assertTrue(out.contains("[drop] 50 Copper Coin") && out.contains("[drop] 10 Copper Coin"));
	}

	@Test
	void slotsTakeOneKindOfCoinUpToTenStacks() throws Exception
	{
		run("join Dora", "give coffer", "place 0 64 0");
		EntityPlayer player = player("Dora");
		ContainerCoffer container = new ContainerCoffer(coffer(0), player);
		SlotExtended slot = (SlotExtended) container.field_75151_b.get(0);

		assertTrue(slot.getItemHandler().insertItem(0, new ItemStack(ModItems.copper_coin, 30), false).func_190926_b());
		assertTrue(slot.getItemHandler().insertItem(0, new ItemStack(ModItems.copper_coin, 20), false).func_190926_b());
		assertEquals(50, slot.getExtendedStack().getCount());
		assertEquals(1, slot.getExtendedStack().getAllStacks().size());
		// 600 copper into an empty slot stops at ten stacks of 50, so 500 go in and 100 come back.
		assertEquals(100, slot.getItemHandler().insertItem(1, new ItemStack(ModItems.copper_coin, 600), false).func_190916_E());
		assertEquals(500, slot.getItemHandler().getExtendedStackInSlot(1).getCount());

		player.field_71071_by.func_70437_b(new ItemStack(ModItems.silver_coin, 5));
		// Clicking with silver held on a copper slot changes nothing: the 5 stay held and the slot
		// keeps 50.
		container.func_184996_a(0, 0, ClickType.PICKUP, player);
		assertEquals(5, player.field_71071_by.func_70445_o().func_190916_E());
		assertEquals(50, slot.getExtendedStack().getCount());
		assertFalse(slot.func_75214_a(new ItemStack(Item.func_150898_a(ModBlocks.coffer), 1)));

		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		container.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertTrue(slot.getExtendedStack().isEmpty());
		// A quick move with nothing held sends all 50 to the player's inventory slot 8.
		assertEquals(50, player.field_71071_by.field_70462_a.get(8).func_190916_E());

		// only 20 fit in the inventory: they leave the coffer, the other 30 stay
		slot.getItemHandler().insertItem(0, new ItemStack(ModItems.copper_coin, 50), false);
		// Fills all 36 inventory slots with 30 copper in slot 8 and 50 gold everywhere else, so
		// slot 8's 20 free places are the only room for copper.
		for(int i = 0; i < 36; i++)
		{
			player.field_71071_by.field_70462_a.set(i, new ItemStack(i == 8 ? ModItems.copper_coin : ModItems.gold_coin, i == 8 ? 30 : 50));
		}
		container.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertEquals(30, slot.getExtendedStack().getCount());
		assertEquals(50, player.field_71071_by.field_70462_a.get(8).func_190916_E());
	}
}
