// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Nothing is drawn here; drawString only returns its end x, measured by the stub font.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
	public PoseStack pose() { return pose; }
	public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
	public int drawString(Font font, Component text, int x, int y, int color) { return x + font.width(text.getString()); }
	public void drawWordWrap(Font font, FormattedText text, int x, int y, int lineWidth, int color) {}
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
