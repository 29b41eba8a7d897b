// Stand-in for Minecraft 1.12.2's NBTTagList: wraps an adventure-nbt list, replaced on each append.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.ListBinaryTag;

public class NBTTagList extends NBTBase {
	private ListBinaryTag tag;

	public NBTTagList() {
		this(ListBinaryTag.empty());
	}

	NBTTagList(ListBinaryTag tag) {
		this.tag = tag;
	}

	@Override
	ListBinaryTag tag() {
		return tag;
	}

	public void func_74742_a(NBTBase element) {
		tag = tag.add(element.tag());
	}

	/**
	 * Unlike Minecraft, edits don't reach the list.
	 */
	public NBTTagCompound func_150305_b(int index) {
		return new NBTTagCompound(tag.getCompound(index));
	}

	public int func_74745_c() {
		return tag.size();
	}
}
