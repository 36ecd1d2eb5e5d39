/*
 * Draws a nine-sliced background at a fixed position and size, with an ARGB tint that can change
 * after construction.
 */
package tv.melsatra.xycraft.core.ui.oldwidget;

import net.minecraft.client.gui.GuiGraphics;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.ui.NineSlicedResource;
import tv.melsatra.xycraft.core.utils.ColorUtils;

public class WindowWidget {
	private final @Nullable WindowWidget parent;
	private final NineSlicedResource background;
	private final int x, y, width, height;
	/**
	 * Unlike the geometry, this is not final, so setColor can retint the window; the new value
	 * shows on the next render.
	 */
	private int color;

	public WindowWidget(@Nullable WindowWidget parent, NineSlicedResource background, int x, int y, int width, int height, int color) {
		this.parent = parent;
		this.background = background;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The tint covers only the background draw; -1 then restores opaque white for whatever is
		// drawn next.
		ColorUtils.setShaderColor(color);
		// Scale 1 draws at native size, using the graphics object's pose stack.
		background.render(graphics.pose(), x, y, width, height, 1);
		ColorUtils.setShaderColor(-1);
	}
}
