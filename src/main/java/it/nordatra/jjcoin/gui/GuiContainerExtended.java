/*
 * Base screen for the mod's container GUIs that lays out and clicks slots on its own. Init stores
 * the container in the client player's field_71070_bA and places the panel. Each frame draws the
 * background, every slot's item and count, the foreground, then the held stack and, with nothing
 * held, the hovered slot's tooltip. Clicks on a slot go through func_187098_a with the container's
 * id and the slot number, and closing the screen passes the player to the container's
 * func_75134_a.
 */
package it.nordatra.jjcoin.gui;

import it.nordatra.jjcoin.container.SlotExtended;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The mod's container screen. It draws every slot with its whole count, so an extended slot shows all the coins it
 * holds, and turns clicks on slots into window clicks.
 */
public abstract class GuiContainerExtended extends GuiScreen
{
	protected final Container inventorySlots;
	protected int xSize = 176;
	protected int ySize = 166;
	protected int guiLeft;
	protected int guiTop;

	public GuiContainerExtended(Container container)
	{
		this.inventorySlots = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_146297_k.field_71439_g.field_71070_bA = this.inventorySlots;
		// guiLeft and guiTop are half of what is left after the panel size; a value of 480 gives
		// (480 - 176) / 2 = 152.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		for(Slot slot : this.inventorySlots.field_75151_b)
		{
			ItemStack stack = slot.func_75211_c();
			// Extended slots label the item with the sum over all their stacks, e.g. 110 for
			// stacks of 50, 50 and 10; other slots pass null.
			String count = slot instanceof SlotExtended ? String.valueOf(((SlotExtended) slot).getExtendedStack().getCount()) : null;
			this.field_146296_j.func_180450_b(stack, this.guiLeft + slot.field_75223_e, this.guiTop + slot.field_75221_f);
			this.field_146296_j.func_180453_a(this.field_146289_q, stack, this.guiLeft + slot.field_75223_e, this.guiTop + slot.field_75221_f, count);
		}
		this.drawGuiContainerForegroundLayer(mouseX, mouseY);

		ItemStack held = this.field_146297_k.field_71439_g.field_71071_by.func_70445_o();
		// The 8 offset puts the centre of the 16 x 16 item square under the cursor.
		this.field_146296_j.func_180450_b(held, mouseX - 8, mouseY - 8);
		this.field_146296_j.func_180453_a(this.field_146289_q, held, mouseX - 8, mouseY - 8, null);

		Slot hovered = this.getSlotAt(mouseX, mouseY);
		if(held.func_190926_b() && hovered != null && hovered.func_75216_d())
		{
			this.func_146285_a(hovered.func_75211_c(), mouseX, mouseY);
		}
	}

	protected abstract void drawGuiContainerForegroundLayer(int mouseX, int mouseY);

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	/**
	 * Left or right button on a slot picks up or puts down; with shift held it is a quick move.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		Slot slot = this.getSlotAt(mouseX, mouseY);
		if(slot != null)
		{
			ClickType type = func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP;
			this.field_146297_k.field_71442_b.func_187098_a(this.inventorySlots.field_75152_c, slot.field_75222_d, mouseButton, type, this.field_146297_k.field_71439_g);
		}
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		this.inventorySlots.func_75134_a(this.field_146297_k.field_71439_g);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	/**
	 * The slot whose 16 x 16 square holds the point, or null.
	 */
	private Slot getSlotAt(int mouseX, int mouseY)
	{
		for(Slot slot : this.inventorySlots.field_75151_b)
		{
			int x = mouseX - this.guiLeft - slot.field_75223_e;
			int y = mouseY - this.guiTop - slot.field_75221_f;
			// Slots are tested in list order and the first hit wins; with guiLeft 152 and a slot x
			// of 8, mouse x values 160 to 175 fall inside and 176 does not.
			if(x >= 0 && x < 16 && y >= 0 && y < 16)
			{
				return slot;
			}
		}
		return null;
	}
}
