// Stand-in for Minecraft 1.12.2's InventoryBasic: a plain inventory of a fixed size.
package net.minecraft.inventory;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	protected final List<ItemStack> field_70482_c;

	public InventoryBasic(String title, boolean customName, int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		field_70482_c = Arrays.asList(stacks);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70482_c.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = field_70482_c.get(index).func_77979_a(count);
		if (field_70482_c.get(index).func_190926_b()) {
			field_70482_c.set(index, ItemStack.field_190927_a);
		}
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70482_c.set(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here; Minecraft's notifies its change listeners.
	 */
	@Override
	public void func_70296_d() {
	}
}
