// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
	final JsonObject json = new JsonObject();
	public ItemModelBuilder parent(ResourceLocation parent) {
		json.addProperty("parent", parent.toString());
		return this;
	}
	/**
	 * Unlike NeoForge, this stub never checks that the texture exists.
	 */
	public ItemModelBuilder texture(String key, ResourceLocation texture) {
		if (!json.has("textures")) json.add("textures", new JsonObject());
		json.getAsJsonObject("textures").addProperty(key, texture.toString());
		return this;
	}
}
