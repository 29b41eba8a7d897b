/*
 * Holds the four coin items as static fields and also gathers them in a list, and all of these
 * stay null until init creates them.
 */
package it.nordatra.jjcoin.items;

import java.util.ArrayList;

import net.minecraft.item.Item;

public class ModItems 
{
	/**
	 * init fills this list in the order copper, silver, gold, diamond.
	 */
	public static ArrayList<Item> items;

	public static ItemCopperCoin copper_coin;
	public static ItemSilverCoin silver_coin;
	public static ItemGoldCoin gold_coin;
	public static ItemDiamondCoin diamond_coin;

	/**
	 * Each call builds a new list and four new instances, replacing whatever earlier calls stored.
	 */
	public static void init() 
	{
		items = new ArrayList<Item>();
		
		copper_coin = new ItemCopperCoin("copper_coin", "copper_coin");
		silver_coin = new ItemSilverCoin("silver_coin", "silver_coin");
		gold_coin = new ItemGoldCoin("gold_coin", "gold_coin");
		diamond_coin = new ItemDiamondCoin("diamond_coin", "diamond_coin");
		
		items.add(copper_coin);
		items.add(silver_coin);
		items.add(gold_coin);
		items.add(diamond_coin);
	}
}
