/*
 * Rule that matches a block state by the fluid it holds; it is decoded from a "fluids" field of
 * fluid registry names.
 */
package tv.melsatra.xycraft.core.utils.rules;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public record FluidRuleGroup(List<Fluid> fluids) implements IRule {
	public static final Codec<FluidRuleGroup> CODEC = BuiltInRegistries.FLUID.byNameCodec().listOf().fieldOf("fluids").xmap(FluidRuleGroup::new, FluidRuleGroup::fluids).codec();

	@Override
	public boolean matches(BlockState state) {
		// Compares only the fluid type, so a flowing variant is a separate registered fluid and
		// matches only if it is listed too.
		return fluids.contains(state.getFluidState().getType());
	}
}
