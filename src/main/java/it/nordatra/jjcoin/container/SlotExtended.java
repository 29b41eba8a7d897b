/*
 * Lets a GUI slot show and change one slot of an ExtendedItemStackHandler instead of an ordinary
 * inventory. The superclass gets a shared zero-size inventory, and the overrides send reads,
 * writes, limit queries and extractions to itemHandler at this slot's index. Only copper, silver,
 * gold and diamond coins are accepted. Acceptance, the per-stack limit and the pick-up check are
 * each decided by a simulated insert or extract on the handler.
 */
package it.nordatra.jjcoin.container;

import it.nordatra.jjcoin.items.ItemCopperCoin;
import it.nordatra.jjcoin.items.ItemDiamondCoin;
import it.nordatra.jjcoin.items.ItemGoldCoin;
import it.nordatra.jjcoin.items.ItemSilverCoin;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotExtended extends Slot {

	/**
	 * Zero-slot inventory shared by every instance and handed to the superclass; the overridden
	 * methods below use itemHandler instead.
	 */
	private static IInventory emptyInventory = new InventoryBasic("[Null]", true, 0);
	private final ExtendedItemStackHandler itemHandler;
	private final int index;

	public SlotExtended(ExtendedItemStackHandler itemHandler, int index, int xPosition, int yPosition) {
		super(emptyInventory, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack)
	{
		if (stack.func_190926_b())
			return false;
		// Anything other than the four coin item classes is refused before the handler is
		// consulted.
		if(!(stack.func_77973_b() instanceof ItemCopperCoin || stack.func_77973_b() instanceof ItemSilverCoin || stack.func_77973_b() instanceof ItemGoldCoin || stack.func_77973_b() instanceof ItemDiamondCoin))
			return false;

		ExtendedItemStackHandler handler = getItemHandler();
		ExtendedItemStack currentStack = handler.getExtendedStackInSlot(index);

		// The slot is emptied for a moment so that the simulated insert measures the stack against
		// a blank slot rather than the coins already there.
		handler.setExtendedStackInSlot(index, new ExtendedItemStack());

		ItemStack remainder = handler.insertItem(index, stack, true);  // Simulate
		// The saved contents must be put back right after the simulation, or the check would leave
		// the slot empty.
		handler.setExtendedStackInSlot(index, currentStack);

		// Accepts if at least one item would go in: a stack of 64 with a remainder of 60 returns
		// true, a remainder of 64 returns false.
		return remainder.func_190926_b() || remainder.func_190916_E() < stack.func_190916_E();
	}

	@Override
	@Nonnull
	public ItemStack func_75211_c()
	{
		return getItemHandler().getStackInSlot(index);
	}

	@Nonnull
	public ExtendedItemStack getExtendedStack()
	{
		return getItemHandler().getExtendedStackInSlot(index);
	}

	@Override
	public void func_75215_d(@Nonnull ItemStack stack)
	{
		// func_75218_e is called after the write so the slot's change handling runs for every
		// direct set.
		getItemHandler().setStackInSlot(index, stack);
		func_75218_e();
	}

	public void func_75220_a(@Nonnull ItemStack oldStack, @Nonnull ItemStack newStack) {
	    getItemHandler().onContentsChanged(index);
    }

	@Override
	public int func_75219_a()
	{
		return itemHandler.getSlotLimit(index);
	}

	@Override
	public int func_178170_b(@Nonnull  ItemStack stack) {
		// A one-item copy is used so that the test asks only whether one more item fits, without
		// changing the caller's stack.
		ItemStack temp = stack.func_77946_l();
		temp.func_190920_e(1);
		ExtendedItemStackHandler handler = getItemHandler();
		ExtendedItemStack currentStack = handler.getExtendedStackInSlot(index);
		if(handler.insertItem(index, temp, true).func_190926_b()){
			return currentStack.getMaxCount();
		}else{
			// When even one more item is refused, the limit reported is the size of the current
			// top stack, so nothing more can be added.
			return currentStack.getTopStack().func_190916_E();
		}
	}

	@Override
	public boolean func_82869_a(EntityPlayer playerIn)
	{
		// Pick-up is allowed only when a simulated extraction of one item returns a non-empty
		// stack.
		return !getItemHandler().extractItem(index, 1, true).func_190926_b();
	}

	@Nonnull
	public ItemStack func_75209_a(int amount)
	{
		// Unlike the checks above, this extraction is real (simulate is false) and removes up to
		// amount items from the handler.
		return getItemHandler().extractItem(index, amount, false);
	}

	public ExtendedItemStackHandler getItemHandler()
	{
		return itemHandler;
	}

	@Override
	public boolean isSameInventory(Slot other)
	{
		// Two slots count as the same inventory only when they share the same handler instance,
		// not an equal one.
		return other instanceof SlotExtended && ((SlotExtended)other).getItemHandler() == itemHandler;
	}

}
