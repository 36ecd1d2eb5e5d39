// Stand-in for Minecraft.
package net.minecraft.locale;

import java.util.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> translations = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	/**
	 * Merges entries into the one instance; the real method swaps in a whole Language.
	 */
	public static void inject(Map<String, String> entries) { INSTANCE.translations.putAll(entries); }
	public boolean has(String key) { return translations.containsKey(key); }
	public String getOrDefault(String key) { return translations.getOrDefault(key, key); }
}
