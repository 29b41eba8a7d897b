// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack item;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.item = stack;
	}

	@Override
	public String func_70005_c_() {
		// Gives the stack's display name; Minecraft translates the item's key instead.
		return item.func_82833_r();
	}

	@Override
	public String toString() {
		return item + " at " + field_70165_t + " " + field_70163_u + " " + field_70161_v;
	}
}
