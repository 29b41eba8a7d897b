// Stand-in for Minecraft 1.12.2's InventoryPlayer: the 36 main slots (hotbar 0 to 8) and the stack held on the cursor.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

/**
 * Only the 36 main slots; Minecraft's also has four armour slots and an off-hand slot.
 */
public class InventoryPlayer extends InventoryBasic {
	public final List<ItemStack> field_70462_a;
	public final EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player) {
		super("container.inventory", false, 36);
		this.field_70462_a = field_70482_c;
		this.field_70458_d = player;
	}

	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		itemStack = stack;
	}

	/** Tops up stacks of the same item, then fills empty slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack slot = field_70462_a.get(i);
				if (pass == 0 && !slot.func_190926_b() && slot.func_77969_a(stack)) {
					int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				} else if (pass == 1 && slot.func_190926_b()) {
					field_70462_a.set(i, stack.func_77979_a(stack.func_77976_d()));
				}
			}
		}
		return stack.func_190926_b();
	}

	/** Adds the stack, and drops what does not fit. */
	public void func_191975_a(World world, ItemStack stack) {
		if (!func_70441_a(stack)) {
			field_70458_d.func_71019_a(stack, false);
		}
	}

	/** Empties the slot that holds this very stack. */
	public void func_184437_d(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i) == stack) {
				field_70462_a.set(i, ItemStack.field_190927_a);
			}
		}
	}

	public void func_70436_m() {
		for (int i = 0; i < field_70462_a.size(); i++) {
			field_70458_d.func_71019_a(field_70462_a.get(i), true);
			field_70462_a.set(i, ItemStack.field_190927_a);
		}
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentTranslation("container.inventory");
	}

	public NBTTagList func_70442_a(NBTTagList list) {
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (!field_70462_a.get(i).func_190926_b()) {
				NBTTagCompound slot = new NBTTagCompound();
				// Slot is written as an int here; Minecraft writes a byte.
				slot.func_74768_a("Slot", i);
				list.func_74742_a(field_70462_a.get(i).func_77955_b(slot));
			}
		}
		return list;
	}

	public void func_70443_b(NBTTagList list) {
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound slot = list.func_150305_b(i);
			// Slots are not cleared first, and a Slot outside 0 to 35 throws; Minecraft clears
			// first and skips such entries.
			field_70462_a.set(slot.func_74762_e("Slot"), new ItemStack(slot));
		}
	}
}
