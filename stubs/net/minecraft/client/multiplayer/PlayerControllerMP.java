// Stand-in for Minecraft 1.12.2's PlayerControllerMP: a click on a slot, run on the open container (no network here).
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
	public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player) {
		// Empty for another window, where Minecraft clicks anyway.
		if (player.field_71070_bA == null || player.field_71070_bA.field_75152_c != windowId) {
			return ItemStack.field_190927_a;
		}
		return player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
	}
}
