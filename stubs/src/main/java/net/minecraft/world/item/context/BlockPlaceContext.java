// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The stand-in takes the clicked position itself, not a hit result. */
public record BlockPlaceContext(Level getLevel, Player getPlayer, InteractionHand hand, ItemStack getItemInHand, BlockPos getClickedPos) {
	public boolean canPlace() { return getLevel.getBlockState(getClickedPos).canBeReplaced(this); }
}
