/*
 * Wraps the texture for a nine-sliced background; render works inside a pose it pushes itself and
 * binds the texture to shader slot 0.
 */
package tv.melsatra.xycraft.core.ui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public record NineSlicedResource(ResourceLocation texture) {
	public void render(PoseStack stack, int x, int y, int width, int height, float scale) {
		// Push and pop are paired so the translate and scale stay local and the caller's pose
		// comes back unchanged.
		stack.pushPose();
		stack.translate(x, y, 0);
		stack.scale(scale, scale, 1);
		RenderSystem.setShaderTexture(0, texture);
		stack.popPose();
	}
}
