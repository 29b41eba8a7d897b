package it.nordatra.jjcoin.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Up to ten full stacks of one kind of item, held by one coffer slot. The stacks are kept in order and only the
 * last one may be partly filled.
 */
public class ExtendedItemStack
{
	public static final int MAX_STACKS = 10;

	private final List<ItemStack> stacks = new ArrayList<ItemStack>();

	public boolean isEmpty()
	{
		return getCount() <= 0;
	}

	/**
	 * All the items held, over every stack.
	 */
	public int getCount()
	{
		int count = 0;
		for(ItemStack stack : stacks)
		{
			count += stack.func_190916_E();
		}
		return count;
	}

	/**
	 * Ten full stacks of the item held, e.g. 500 for coins, which stack to 50.
	 */
	public int getMaxCount()
	{
		// This depends on the top stack, so an empty slot gives the empty stack's limit and not
		// the coins'.
		return MAX_STACKS * getTopStack().func_77976_d();
	}

	/**
	 * Adds items of the kind held, filling the last stack before new ones are started.
	 */
	public void grow(int amount)
	{
		// On an empty slot the top is the empty stack, which can't grow; insertItem puts in a
		// first item before calling this.
		ItemStack top = getTopStack();
		// The top stack is filled first: with 30 held and 120 added, 20 go on top, then new stacks
		// of 50 and 50 follow.
		int room = Math.min(amount, top.func_77976_d() - top.func_190916_E());
		top.func_190917_f(room);
		amount -= room;
		// MAX_STACKS is not checked here; callers limit amount.
		while(amount > 0)
		{
			// New stacks copy the top one, so they keep its item, damage and NBT.
			ItemStack next = top.func_77946_l();
			next.func_190920_e(Math.min(amount, top.func_77976_d()));
			amount -= next.func_190916_E();
			stacks.add(next);
		}
	}

	/**
	 * Takes items away from the last stacks first; stacks left empty are dropped.
	 */
	public void shrink(int amount)
	{
		for(int i = stacks.size() - 1; i >= 0 && amount > 0; i--)
		{
			int taken = Math.min(amount, stacks.get(i).func_190916_E());
			stacks.get(i).func_190918_g(taken);
			amount -= taken;
		}
		// After a shrink, no stack is left at 0.
		stacks.removeIf(ItemStack::func_190926_b);
	}

	/**
	 * The stored stacks themselves, not copies.
	 */
	public List<ItemStack> getAllStacks()
	{
		return stacks;
	}

	/**
	 * The last stack that holds anything, or the empty stack.
	 */
	public ItemStack getTopStack()
	{
		for(int i = stacks.size() - 1; i >= 0; i--)
		{
			if(!stacks.get(i).func_190926_b())
			{
				return stacks.get(i);
			}
		}
		return ItemStack.field_190927_a;
	}
}
