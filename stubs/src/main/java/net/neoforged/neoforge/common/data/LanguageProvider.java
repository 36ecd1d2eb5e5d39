// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid;
	private final String locale;
	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}
	protected abstract void addTranslations();
	/**
	 * Runs synchronously without a cache and writes the file even with no entries; NeoForge
	 * returns a future and skips an empty map.
	 */
	public void run() throws IOException {
		addTranslations();
		var json = new JsonObject();
		data.forEach(json::addProperty);
		DataProvider.saveStable(json, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(ResourceLocation.fromNamespaceAndPath(modid, locale)));
	}
	public void add(Block key, String name) { add(key.getDescriptionId(), name); }
	public void add(Item key, String name) { add(key.getDescriptionId(), name); }
	public void add(String key, String value) {
		if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
	}
}
