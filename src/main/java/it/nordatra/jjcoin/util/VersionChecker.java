/*
 * Polls the URL in Reference.UPDATE_JSON, reads the string under promos and 1.12.2-recommended,
 * and compares it with Reference.VERSION. The results go into static fields, so other code can
 * read them while the thread runs. When a non-empty version differs, the stored player gets one
 * chat message, the player is cleared and the loop ends; otherwise the loop repeats until shutdown
 * is called.
 */
package it.nordatra.jjcoin.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

import org.apache.commons.io.IOUtils;

public class VersionChecker implements Runnable
{
	public static boolean is_ultima_versione = false;
	public static String ultima_versione = "";
	public static EntityPlayer player = null;
	/**
	 * Volatile so that a shutdown call from another thread is seen by the loop.
	 */
	private volatile boolean shutdown = false;
	
	public VersionChecker(EntityPlayer player) 
	{
		// The field is static, so each new instance replaces the player that any running checker
		// will message.
		VersionChecker.player = player;
	}

	@Override
	public void run() 
	{
		while(!shutdown)
		{
			InputStream in = null;
		    // Any failure to fetch, parse or find the key is swallowed, which leaves
		    // ultima_versione at its previous value.
		    try 
		    {
		        in = new URL(Reference.UPDATE_JSON).openStream();
		        JsonParser parser = new JsonParser();
		        JsonObject obj = (JsonObject) parser.parse(IOUtils.toString(in));
		        JsonElement element_version_recommended = obj.get("promos").getAsJsonObject().get("1.12.2-recommended");
		        ultima_versione = element_version_recommended.getAsString();
		        ultima_versione = ultima_versione.replaceAll("\"", "");
		    } 
		    catch (Exception e) 
		    {
		    } 
		    finally 
		    {
		        IOUtils.closeQuietly(in);
		        // For example, a fetched 1.0.5 against 1.0.4 gives false and a message, while an
		        // empty value means nothing has been read yet, so no message is sent.
		        is_ultima_versione = Reference.VERSION.equals(ultima_versione);

		        if (player != null && !is_ultima_versione && !ultima_versione.equals("")) 
		        {
		            player.func_145747_a(new TextComponentString(I18n.func_135052_a("chat.new_update_1") + " (" + ultima_versione + ") " + I18n.func_135052_a("chat.new_update_2")));
		            // Clearing the player and stopping the loop means the update message is sent
		            // only once.
		            player = null;
		            shutdown();
		        }
		    }
		}
	}
	
	public void shutdown()
	{
		shutdown = true;
	}
}
