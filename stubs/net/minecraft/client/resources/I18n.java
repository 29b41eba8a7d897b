// Stand-in for Minecraft 1.12.2's I18n: translates keys from each loaded mod's assets/<modid>/lang/en_us.lang.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

	static {
		// the one vanilla key the stand-in itself shows
		TRANSLATIONS.put("container.inventory", "Inventory");
	}

	/** Reads assets/<domain>/lang/en_us.lang from the class path, as the resource manager does for each mod. */
	public static void loadLanguage(String domain) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null; ) {
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0) {
					TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The translation of key with its %s filled in, or the key itself when it has none. */
	public static String func_135052_a(String key, Object... args) {
		String value = TRANSLATIONS.get(key);
		// A bad format throws here, where Minecraft returns "Format error: " with the text.
		return value == null ? key : String.format(value, args);
	}
}
