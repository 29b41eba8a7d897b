// Stand-in for Minecraft 1.12.2's CompressedStreamTools: the gzip binary NBT form, through adventure-nbt.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		return new NBTTagCompound(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP));
	}

	public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException {
		BinaryTagIO.writer().write(nbt.tag(), out, BinaryTagIO.Compression.GZIP);
	}
}
