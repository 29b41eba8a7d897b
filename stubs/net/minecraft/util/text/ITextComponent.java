// Stand-in for Minecraft 1.12.2's ITextComponent: chat text, plain or with formatting codes.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150254_d();

	String func_150260_c();
}
