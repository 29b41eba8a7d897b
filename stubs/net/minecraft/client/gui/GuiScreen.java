// Stand-in for Minecraft 1.12.2's GuiScreen: a screen that prints what it draws; the host's mouse and shift key feed it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public class GuiScreen extends Gui {
	/** Whether a shift key is held, as the host's input sets it. */
	public static boolean shiftKeyDown;

	public Minecraft field_146297_k;
	protected RenderItem field_146296_j;
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146296_j = mc.func_175599_af();
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
	}

	/** A mouse button pressed at this point of the screen, as the input handler passes it on. */
	public void handleMouseClick(int mouseX, int mouseY, int mouseButton) throws IOException {
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	public void func_146281_b() {
	}

	public boolean func_73868_f() {
		return true;
	}

	public void func_146276_q_() {
		System.out.println("[screen] dark background " + field_146294_l + "x" + field_146295_m);
	}

	protected void func_146285_a(ItemStack stack, int x, int y) {
		// Always the normal flag, where Minecraft uses advanced when that setting is on.
		List<String> lines = stack.func_82840_a(field_146297_k.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
		System.out.println("[screen] tooltip at " + x + "," + y + ": " + TextFormatting.func_110646_a(String.join(" | ", lines)));
	}

	public static boolean func_146272_n() {
		return shiftKeyDown;
	}
}
