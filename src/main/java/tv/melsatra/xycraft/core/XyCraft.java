package tv.melsatra.xycraft.core;

import net.minecraft.resources.ResourceLocation;

public final class XyCraft {
	public static final String MODID = "xycraft";

	public static ResourceLocation resource(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}
}
