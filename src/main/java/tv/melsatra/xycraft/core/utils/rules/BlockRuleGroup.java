/*
 * Rule that matches a block state whose block is in a listed set; it is decoded from a "blocks"
 * field of block registry names.
 */
package tv.melsatra.xycraft.core.utils.rules;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockRuleGroup(List<Block> blocks) implements IRule {
	public static final Codec<BlockRuleGroup> CODEC = BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("blocks").xmap(BlockRuleGroup::new, BlockRuleGroup::blocks).codec();

	@Override
	public boolean matches(BlockState state) {
		// A linear scan of the list; an empty list matches nothing.
		return blocks.contains(state.getBlock());
	}
}
