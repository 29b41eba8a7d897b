// Stand-in for Minecraft 1.12.2's ClickType: the kinds of click on a container slot.
package net.minecraft.inventory;

/**
 * Minecraft has more kinds.
 */
public enum ClickType {
	PICKUP, QUICK_MOVE, QUICK_CRAFT
}
