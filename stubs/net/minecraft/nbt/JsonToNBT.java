// Stand-in for Minecraft 1.12.2's JsonToNBT: parses the NBT text form through adventure-nbt.
package net.minecraft.nbt;

import java.io.IOException;

import net.kyori.adventure.nbt.TagStringIO;

public class JsonToNBT {
	public static NBTTagCompound func_180713_a(String text) throws IOException {
		return new NBTTagCompound(TagStringIO.get().asCompound(text));
	}
}
