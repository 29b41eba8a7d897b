// Stand-in for Minecraft 1.12.2's NBTTagCompound: wraps an adventure-nbt compound, replaced on each write.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

public class NBTTagCompound extends NBTBase {
	CompoundBinaryTag tag;

	public NBTTagCompound() {
		this(CompoundBinaryTag.empty());
	}

	NBTTagCompound(CompoundBinaryTag tag) {
		this.tag = tag;
	}

	@Override
	CompoundBinaryTag tag() {
		return tag;
	}

	public void func_74782_a(String key, NBTBase value) {
		tag = tag.put(key, value.tag());
	}

	public void func_74768_a(String key, int value) {
		tag = tag.putInt(key, value);
	}

	public void func_74780_a(String key, double value) {
		tag = tag.putDouble(key, value);
	}

	public void func_74778_a(String key, String value) {
		tag = tag.putString(key, value);
	}

	/** Any number reads as an int, as in Minecraft; a missing key reads 0. */
	public int func_74762_e(String key) {
		return tag.getInt(key);
	}

	public double func_74769_h(String key) {
		return tag.getDouble(key);
	}

	public String func_74779_i(String key) {
		return tag.getString(key);
	}

	public boolean func_74764_b(String key) {
		return tag.get(key) != null;
	}

	/** A copy of the child compound, or an empty one when there is none. */
	public NBTTagCompound func_74775_l(String key) {
		return new NBTTagCompound(tag.getCompound(key));
	}

	/** The list under key when its elements have the given type id, else an empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		ListBinaryTag list = tag.getList(key);
		return new NBTTagList(list.elementType().id() == type ? list : ListBinaryTag.empty());
	}

	/** Minecraft's text form, which JsonToNBT reads back. */
	@Override
	public String toString() {
		try {
			return TagStringIO.get().asString(tag);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
