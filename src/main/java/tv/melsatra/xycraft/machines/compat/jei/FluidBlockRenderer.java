/*
 * JEI renderer that draws a fluid ingredient as its block and puts only its name in the tooltip.
 */
package tv.melsatra.xycraft.machines.compat.jei;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.fluids.FluidStack;

/** Shows a fluid in a JEI slot as its block, fully lit. */
public class FluidBlockRenderer implements IIngredientRenderer<FluidStack> {
	@Override
	public void render(GuiGraphics graphics, FluidStack stack) {
		// Uses the fluid's default state, so neither the stack amount nor the flow level affects
		// the drawing.
		var state = stack.getFluid().defaultFluidState().createLegacyBlock();
		Minecraft.getInstance().getBlockRenderer().renderSingleBlock(state, graphics.pose(), graphics.bufferSource(), 0xF000F0, 0);
	}

	@Override
	public List<Component> getTooltip(FluidStack stack, TooltipFlag tooltipFlag) {
		// The tooltip is the hover name alone, whatever the flag.
		return List.of(stack.getHoverName());
	}
}
