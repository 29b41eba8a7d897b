// Stand-in for Minecraft 1.12.2's RenderItem: prints the items it would draw, with their count.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class RenderItem {
	/** The item's picture: printed together with its count by func_180453_a. */
	public void func_180450_b(ItemStack stack, int x, int y) {
	}

	/** The count drawn over the item: text when given, else the stack's count. */
	public void func_180453_a(FontRenderer fontRenderer, ItemStack stack, int x, int y, String text) {
		// Prints a count of 1 too, where Minecraft hides it.
		if (!stack.func_190926_b()) {
			System.out.println("[screen] item " + stack.func_82833_r() + " x" + (text != null ? text : String.valueOf(stack.func_190916_E())) + " at " + x + "," + y);
		}
	}
}
