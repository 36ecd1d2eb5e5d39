/*
 * Holds this mod's id and builds resource locations in that namespace.
 */
package tv.melsatra.xycraft.core;

import net.minecraft.resources.ResourceLocation;

public final class XyCore {
	public static final String MODID = "xycraft_core";

	public static ResourceLocation resource(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}
}
