// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class LootTable {
	/**
	 * The builder starts with no drop, so toJson yields only the type; Minecraft's builders take
	 * pools through withPool.
	 */
	public static Builder lootTable() { return new Builder(null); }
	public record Builder(Item drop) {
		public JsonObject toJson(String type) {
			var json = new JsonObject();
			json.addProperty("type", type);
			if (drop == null) return json;
			var entry = new JsonObject();
			entry.addProperty("type", "minecraft:item");
			entry.addProperty("name", BuiltInRegistries.ITEM.getKey(drop).toString());
			var condition = new JsonObject();
			condition.addProperty("condition", "minecraft:survives_explosion");
			var pool = new JsonObject();
			pool.addProperty("rolls", 1);
			pool.add("entries", array(entry));
			pool.add("conditions", array(condition));
			json.add("pools", array(pool));
			return json;
		}
		private static JsonArray array(JsonObject element) {
			var array = new JsonArray();
			array.add(element);
			return array;
		}
	}
}
