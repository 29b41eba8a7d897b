package it.nordatra.jjcoin.util;

import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;

public class Utils
{
	/**
	 * The UUID, with dashes, of a player the server has seen under that name, or "" when the name is unknown.
	 * Without caseSensitive the name matches whatever its case.
	 */
	public static String getUUIDFromUsername(String username, boolean caseSensitive)
	{
		// This walks the whole cache; if several names match without case, whichever the map
		// yields first wins.
		for(Map.Entry<UUID, String> entry : UsernameCache.getMap().entrySet())
		{
			if(caseSensitive ? entry.getValue().equals(username) : entry.getValue().equalsIgnoreCase(username))
			{
				return entry.getKey().toString();
			}
		}
		return "";
	}

	/**
	 * The player online in the world under that name, whatever its case, or null.
	 */
	public static Entity getEntityFromUsername(World world, String username)
	{
		// Only players in this world are searched, not those in other dimensions.
		for(EntityPlayer player : world.field_73010_i)
		{
			if(player.func_70005_c_().equalsIgnoreCase(username))
			{
				return player;
			}
		}
		return null;
	}

	/**
	 * The player online in the world with that UUID, or null.
	 */
	public static Entity getEntityFromUUID(World world, String uuid)
	{
		for(EntityPlayer player : world.field_73010_i)
		{
			// The UUID is compared in its dashed string form, the same form getUUIDFromUsername
			// returns.
			if(player.func_110124_au().toString().equals(uuid))
			{
				return player;
			}
		}
		return null;
	}
}
