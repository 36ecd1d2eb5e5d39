/*
 * Builds resource locations in the "xycraft" namespace, unlike XyCore's own.
 */
package tv.melsatra.xycraft.core;

import net.minecraft.resources.ResourceLocation;

public final class XyCraft {
	public static ResourceLocation resource(String path) {
		return ResourceLocation.fromNamespaceAndPath("xycraft", path);
	}
}
