// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	/**
	 * Every body is empty, whereas Minecraft sets render state in these methods.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {}
	public static void setShaderTexture(int unit, ResourceLocation texture) {}
	public static void enableDepthTest() {}
}
