// Stand-in for Minecraft 1.12.2's Container: the slots of an open screen and the vanilla rules for clicking them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	/** Drops what the player still holds on the cursor. */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;
		if (!inventory.func_70445_o().func_190926_b()) {
			player.func_71019_a(inventory.func_70445_o(), false);
			inventory.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/** Moves the stack into the slots from start to end; each container here has its own rules. */
	protected abstract boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);

	/** A click: PICKUP takes, places, merges or swaps with the cursor (button 0 all, 1 one or half); QUICK_MOVE shift-clicks. */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
		ItemStack result = ItemStack.field_190927_a;
		InventoryPlayer inventory = player.field_71071_by;
		// A click outside the window (slot -999) drops the cursor stack in Minecraft; here any
		// negative slot does nothing.
		if (slotId < 0 || (dragType != 0 && dragType != 1)) {
			return result;
		}
		Slot slot = field_75151_b.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			if (!slot.func_82869_a(player)) {
				return result;
			}
			for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
				result = moved.func_77946_l();
			}
		} else if (clickType == ClickType.PICKUP) {
			ItemStack inSlot = slot.func_75211_c();
			ItemStack held = inventory.func_70445_o();
			result = inSlot.func_77946_l();
			if (inSlot.func_190926_b()) {
				if (!held.func_190926_b() && slot.func_75214_a(held)) {
					int count = Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
					slot.func_75215_d(held.func_77979_a(count));
				}
			} else if (slot.func_82869_a(player)) {
				if (held.func_190926_b()) {
					int count = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
					inventory.func_70437_b(slot.func_75209_a(count));
					slot.func_190901_a(player, inventory.func_70445_o());
				} else if (slot.func_75214_a(held)) {
					if (inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held)) {
						int count = Math.min(dragType == 0 ? held.func_190916_E() : 1,
								Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
						held.func_190918_g(count);
						inSlot.func_190917_f(count);
					} else if (held.func_190916_E() <= slot.func_178170_b(held)) {
						slot.func_75215_d(held);
						inventory.func_70437_b(inSlot);
					}
				}
			}
			slot.func_75218_e();
		}
		return result;
	}
}
