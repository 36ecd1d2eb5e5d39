// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	protected final String modid;
	private final Map<String, ItemModelBuilder> generatedModels = new LinkedHashMap<>();
	/**
	 * The file helper is ignored here, so parents are never checked for existence as NeoForge
	 * does.
	 */
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.modid = modid;
	}
	protected abstract void registerModels();
	public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }
	public ItemModelBuilder getBuilder(String path) { return generatedModels.computeIfAbsent(path, p -> new ItemModelBuilder()); }
	public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(parent); }
	public void run() throws IOException {
		registerModels();
		var paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
		for (var model : generatedModels.entrySet())
			DataProvider.saveStable(model.getValue().json, paths.json(modLoc(model.getKey())));
	}
}
