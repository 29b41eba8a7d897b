// Stand-in for Minecraft 1.12.2's Gui: prints the textured rectangles it would draw.
package net.minecraft.client.gui;

public class Gui {
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
		System.out.println("[screen] texture part " + textureX + "," + textureY + " size " + width + "x" + height + " at " + x + "," + y);
	}
}
