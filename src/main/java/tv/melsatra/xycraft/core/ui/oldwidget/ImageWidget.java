/*
 * Draws one tinted texture at a fixed position and size. The texture is passed as exactly the
 * drawn size, so the whole image maps onto the area.
 */
package tv.melsatra.xycraft.core.ui.oldwidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.utils.ColorUtils;

public class ImageWidget {
	private final @Nullable WindowWidget parent;
	private final ResourceLocation texture;
	/**
	 * color is a packed ARGB int, decoded by ColorUtils.setShaderColor.
	 */
	private final int x, y, width, height, color;

	public ImageWidget(@Nullable WindowWidget parent, ResourceLocation texture, int x, int y, int width, int height, int color) {
		this.parent = parent;
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The tint applies to this draw only. Resetting to -1, which decodes to opaque white,
		// keeps it out of later draws.
		ColorUtils.setShaderColor(color);
		graphics.blit(texture, x, y, 0, 0, width, height, width, height);
		ColorUtils.setShaderColor(-1);
	}
}
