// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}
	public Block getBlock() { return block; }
	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace()) return InteractionResult.FAIL;
		var state = block.getStateForPlacement(context);
		var level = context.getLevel();
		var pos = context.getClickedPos();
		if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
		var placed = level.getBlockState(pos);
		placed.getBlock().setPlacedBy(level, pos, placed, context.getPlayer(), context.getItemInHand());
		// Always shrinks; the real method spares creative players and also plays a sound.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
	public String getDescriptionId() { return block.getDescriptionId(); }
}
