// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class FluidType {
	private final String descriptionId;
	public FluidType(Properties properties) { this.descriptionId = properties.descriptionId; }
	public String getDescriptionId() {
		if (descriptionId != null) return descriptionId;
		var id = NeoForgeRegistries.FLUID_TYPES.getKey(this);
		// Slashes in the path are kept; Minecraft's makeDescriptionId turns them into dots.
		return "fluid_type." + id.getNamespace() + "." + id.getPath();
	}
	public static final class Properties {
		private String descriptionId;
		public static Properties create() { return new Properties(); }
		public Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}
	}
}
