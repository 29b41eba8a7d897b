/*
 * Declares the copper coin item: the constructor applies the two given names and the mod's tab,
 * and the override returns a fixed 50.
 */
package it.nordatra.jjcoin.items;

import it.nordatra.jjcoin.JJCoinMod;

import net.minecraft.item.Item;

public class ItemCopperCoin extends Item
{
    public ItemCopperCoin(String unlocalizedName, String registryName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(registryName);
        this.func_77637_a(JJCoinMod.tab);
    }

    @Override
    public int func_77639_j() 
    {
        return 50;
    }
}
