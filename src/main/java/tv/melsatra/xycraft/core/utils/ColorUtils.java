/*
 * Colour helpers that read dye colours and turn packed ARGB ints into the shader colour.
 */
package tv.melsatra.xycraft.core.utils;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.world.item.DyeColor;

public final class ColorUtils {
	public static int getColorFromDye(DyeColor dye) {
		return dye.getTextureDiffuseColor();
	}

	public static void setShaderColor(int color) {
		// Splits 0xAARRGGBB into channels divided by 255; for example, 0x80FF0000 gives red 1.0
		// and alpha 128/255. The unsigned shift keeps alpha from going negative.
		RenderSystem.setShaderColor((color >> 16 & 0xFF) / 255f, (color >> 8 & 0xFF) / 255f, (color & 0xFF) / 255f, (color >>> 24) / 255f);
	}
}
