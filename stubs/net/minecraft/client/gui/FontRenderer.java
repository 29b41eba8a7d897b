// Stand-in for Minecraft 1.12.2's FontRenderer: prints the text it would draw.
package net.minecraft.client.gui;

import net.minecraft.util.text.TextFormatting;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		System.out.println("[screen] text \"" + TextFormatting.func_110646_a(text) + "\" at " + x + "," + y);
		// Six per character, formatting codes included, where Minecraft sums glyph widths.
		return x + text.length() * 6;
	}
}
