/*
 * Builds the list of mod blocks when init is called, creating the single coffer block and keeping
 * it both in its own field and in blocks.
 */
package it.nordatra.jjcoin.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;

public class ModBlocks
{			
	public static ArrayList<Block> blocks;
	
	/* BLOCKS */
	public static BlockCoffer coffer;
	
	public static void init()
	{
		blocks = new ArrayList<Block>();
		
		/* BLOCKS */
		coffer = new BlockCoffer("coffer", "coffer");
				
		/* LIST */
		blocks.add(coffer);
	}
}
