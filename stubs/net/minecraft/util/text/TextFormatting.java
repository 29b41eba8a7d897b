// Stand-in for Minecraft 1.12.2's TextFormatting: the colour codes the mod writes into chat text.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), DARK_GRAY('8');

	private final String code;

	TextFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	/** The text without its formatting codes. */
	public static String func_110646_a(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	@Override
	public String toString() {
		return code;
	}
}
