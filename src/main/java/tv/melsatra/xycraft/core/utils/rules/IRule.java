/*
 * A test on a block state, with one codec shared by the fluid and block rule groups.
 */
package tv.melsatra.xycraft.core.utils.rules;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public interface IRule {
	/**
	 * Decoding tries the fluid group first and falls back to the block group. Encoding picks the
	 * side by type, treating every rule that is not a fluid group as a block group.
	 */
	Codec<IRule> CODEC = Codec.either(FluidRuleGroup.CODEC, BlockRuleGroup.CODEC).xmap(
			either -> either.map(fluids -> fluids, blocks -> blocks),
			rule -> rule instanceof FluidRuleGroup fluids ? Either.left(fluids) : Either.right((BlockRuleGroup) rule));

	boolean matches(BlockState state);
}
