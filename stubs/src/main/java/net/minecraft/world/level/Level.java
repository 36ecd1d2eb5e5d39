// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.capabilities.BlockCapability;

/**
 * Blocks, block entities and biomes sit in hash maps keyed by position, and every level shares one
 * static recipe manager, unlike the game's chunk storage.
 */
public abstract class Level extends AttachmentHolder implements LevelAccessor {
	private static final RecipeManager RECIPES = new RecipeManager();
	private static final Holder<Biome> PLAINS = new Holder.Reference<>(Biomes.PLAINS, new Biome());
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
	private final Set<String> fluidTicks = new HashSet<>();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * The flags are ignored here: no neighbour, shape or client updates follow, unlike the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		var old = getBlockState(pos);
		if (old == state) return false;
		states.put(pos, state);
		if (!isClientSide) old.onRemove(this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			var blockEntity = blockEntities.get(pos);
			if (blockEntity != null) blockEntity.setBlockState(state);
			else if ((blockEntity = entityBlock.newBlockEntity(pos, state)) != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		if (!isClientSide) state.onPlace(this, pos, old, false);
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
	public Holder<Biome> getBiome(BlockPos pos) { return biomes.getOrDefault(pos, PLAINS); }
	public void setBiome(BlockPos pos, Holder<Biome> biome) { biomes.put(pos, biome); }
	/**
	 * Ticks are only recorded here and never run.
	 */
	public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(pos + "/" + fluid); }
	public boolean hasScheduledTick(BlockPos pos, Fluid fluid) { return fluidTicks.contains(pos + "/" + fluid); }
	public RecipeManager getRecipeManager() { return RECIPES; }
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}
}
