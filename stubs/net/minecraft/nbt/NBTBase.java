// Stand-in for Minecraft 1.12.2's NBTBase: the base of the tags here, each wrapping an adventure-nbt tag.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;

public abstract class NBTBase {
	abstract BinaryTag tag();
}
