// Stand-in for Minecraft 1.12.2's Entity: something in a world, with its UUID, Forge capabilities and saved form.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender {
	public World field_70170_p;
	public int field_71093_bK;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	protected UUID field_96093_i = UUID.randomUUID();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/** Forge gathers the capabilities that handlers attach as the entity is made. */
	public Entity(World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing)) {
				return true;
			}
		}
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T instance = provider.getCapability(capability, facing);
			if (instance != null) {
				return instance;
			}
		}
		return null;
	}

	/** Saves the entity, its serializable capabilities under "ForgeCaps" by their keys. */
	@SuppressWarnings("unchecked")
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// Saves only the capabilities and what subclasses add; Minecraft's writeToNBT also stores
		// position, motion, rotation and the UUID.
		NBTTagCompound caps = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
			if (entry.getValue() instanceof INBTSerializable) {
				caps.func_74782_a(entry.getKey().toString(), ((INBTSerializable<NBTTagCompound>) entry.getValue()).serializeNBT());
			}
		}
		compound.func_74782_a("ForgeCaps", caps);
		func_70014_b(compound);
		return compound;
	}

	/** Reads what func_189511_e wrote; capabilities here save as compounds. */
	@SuppressWarnings("unchecked")
	public void func_70020_e(NBTTagCompound compound) {
		// Restores only the capabilities and subclass data; position and UUID are not read back,
		// unlike Minecraft's readFromNBT.
		NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
			if (entry.getValue() instanceof INBTSerializable && caps.func_74764_b(entry.getKey().toString())) {
				((INBTSerializable<NBTTagCompound>) entry.getValue()).deserializeNBT(caps.func_74775_l(entry.getKey().toString()));
			}
		}
		func_70037_a(compound);
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	public void func_145747_a(ITextComponent component) {
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public World func_130014_f_() {
		return field_70170_p;
	}
}
