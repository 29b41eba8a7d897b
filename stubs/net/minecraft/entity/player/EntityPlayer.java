// Stand-in for Minecraft 1.12.2's EntityPlayer: a player with inventory, open container, saved form and Forge's openGui.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	private final String name;
	private int currentWindowId;

	public EntityPlayer(World world, String name, UUID uuid) {
		super(world);
		this.name = name;
		this.field_96093_i = uuid;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	/** Throws the stack on the ground where the player stands. */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b()) {
			return null;
		}
		// This drops at the feet with no motion, where Minecraft throws from eye height.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** Closes the open screen (whose container the client then closes) or else the open container. */
	public void func_71053_j() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == this && mc.field_71462_r != null) {
			mc.func_147108_a(null);
		} else if (field_71070_bA != null) {
			field_71070_bA.func_75134_a(this);
		}
		// The container becomes null here, where Minecraft falls back to the player's own
		// inventory container.
		field_71070_bA = null;
	}

	/**
	 * Forge's openGui without a network: the mod's handler builds the server's container, then, for the player at
	 * this client, the screen. One player object stands for both sides here, so the screen's container takes over.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
		if (container == null) {
			return;
		}
		func_71053_j();
		currentWindowId = currentWindowId % 100 + 1;
		field_71070_bA = (Container) container;
		field_71070_bA.field_75152_c = currentWindowId;
		Minecraft mc = Minecraft.func_71410_x();
		Object gui = mc.field_71439_g == this ? handler.getClientGuiElement(modGuiId, this, world, x, y, z) : null;
		if (gui != null) {
			field_71070_bA.func_75134_a(this);
			mc.func_147108_a((GuiScreen) gui);
			field_71070_bA.field_75152_c = currentWindowId;
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
	}
}
