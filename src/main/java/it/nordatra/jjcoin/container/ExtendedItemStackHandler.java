package it.nordatra.jjcoin.container;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Item handler whose slots each hold an ExtendedItemStack: one kind of item (same item, damage and NBT), up to
 * ten full stacks of it.
 */
public class ExtendedItemStackHandler
{
	private final ExtendedItemStack[] stacks;

	public ExtendedItemStackHandler(int size)
	{
		stacks = new ExtendedItemStack[size];
		for(int i = 0; i < size; i++)
		{
			stacks[i] = new ExtendedItemStack();
		}
	}

	public ExtendedItemStack getExtendedStackInSlot(int slot)
	{
		return stacks[slot];
	}

	public void setExtendedStackInSlot(int slot, ExtendedItemStack stack)
	{
		// The object given is stored as it is, so later changes to it change the slot.
		stacks[slot] = stack;
	}

	/**
	 * A copy of the slot's top stack.
	 */
	public ItemStack getStackInSlot(int slot)
	{
		return stacks[slot].getTopStack().func_77946_l();
	}

	/**
	 * Replaces the slot's contents with a copy of the stack.
	 */
	public void setStackInSlot(int slot, ItemStack stack)
	{
		stacks[slot] = new ExtendedItemStack();
		if(!stack.func_190926_b())
		{
			stacks[slot].getAllStacks().add(stack.func_77946_l());
		}
		onContentsChanged(slot);
	}

	/**
	 * Adds as much of the stack as the slot takes and returns what is left over; a simulation changes nothing.
	 */
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		if(stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ExtendedItemStack existing = stacks[slot];
		ItemStack top = existing.getTopStack();
		// A filled slot takes only the same item, damage and NBT; anything else comes back whole.
		if(!existing.isEmpty() && (!top.func_77969_a(stack) || !ItemStack.func_77970_a(top, stack)))
		{
			return stack;
		}
		// This is the room left up to ten stacks of the incoming item: 600 coins into an empty
		// slot store 500 and return 100.
		int limit = ExtendedItemStack.MAX_STACKS * stack.func_77976_d() - existing.getCount();
		int inserted = Math.min(limit, stack.func_190916_E());
		if(inserted <= 0)
		{
			return stack;
		}
		if(!simulate)
		{
			if(existing.isEmpty())
			{
				// An emptied slot may still hold stacks of 0; it starts again with one item of the new kind.
				ItemStack first = stack.func_77946_l();
				first.func_190920_e(1);
				// A new holder replaces the old one, so an object got earlier from
				// getExtendedStackInSlot no longer reflects this slot.
				existing = stacks[slot] = new ExtendedItemStack();
				existing.getAllStacks().add(first);
				existing.grow(inserted - 1);
			}
			else
			{
				existing.grow(inserted);
			}
			onContentsChanged(slot);
		}
		// The caller's stack is never changed; the remainder is a copy, and it is empty when
		// everything went in.
		ItemStack remainder = stack.func_77946_l();
		remainder.func_190918_g(inserted);
		return remainder;
	}

	/**
	 * Takes up to amount from the slot's top stack; a simulation changes nothing.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack top = stacks[slot].getTopStack();
		if(amount <= 0 || top.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ItemStack extracted = top.func_77946_l();
		// This takes at most the top stack, which may hold fewer than amount: 10 when the slot
		// holds 110.
		extracted.func_190920_e(Math.min(amount, top.func_190916_E()));
		if(!simulate)
		{
			stacks[slot].shrink(extracted.func_190916_E());
			onContentsChanged(slot);
		}
		return extracted;
	}

	/**
	 * Ten full stacks of what the slot holds.
	 */
	public int getSlotLimit(int slot)
	{
		return stacks[slot].getMaxCount();
	}

	/**
	 * Called after every change of a slot; the owner overrides it to save.
	 */
	protected void onContentsChanged(int slot)
	{
	}

	public NBTTagCompound serializeNBT()
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < stacks.length; i++)
		{
			for(ItemStack stack : stacks[i].getAllStacks())
			{
				if(!stack.func_190926_b())
				{
					NBTTagCompound item = new NBTTagCompound();
					// Each stored stack is its own entry tagged with its slot, so one slot can
					// write up to ten entries.
					item.func_74768_a("Slot", i);
					list.func_74742_a(stack.func_77955_b(item));
				}
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", list);
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt)
	{
		// All slots are cleared first, so slots absent from the list load empty.
		for(int i = 0; i < stacks.length; i++)
		{
			stacks[i] = new ExtendedItemStack();
		}
		// 10 is the NBT compound tag type.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// Entries are appended in saved order, which keeps the partly filled stack last. A
			// Slot outside 0 to size - 1 throws.
			stacks[item.func_74762_e("Slot")].getAllStacks().add(new ItemStack(item));
		}
	}
}
