// Stand-in for Forge's ForgeRegistries: the item and block registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>();
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<Block>();
}
