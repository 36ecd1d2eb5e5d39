// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.*;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}
	public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public VoxelShape getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		return Block.box(0, 0, 0, 16, 16, 16);
	}
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}
	/**
	 * Only the replaceable flag counts here; the game also refuses when the held item is this
	 * block's own item.
	 */
	public boolean canBeReplaced(BlockState state, BlockPlaceContext context) { return properties.replaceable; }
	public boolean canBeReplaced(BlockState state, Fluid fluid) { return properties.replaceable; }
	public float defaultDestroyTime() { return properties.destroyTime; }
	public static class Properties {
		float destroyTime;
		boolean replaceable;
		public static Properties of() { return new Properties(); }
		public static Properties ofFullCopy(BlockBehaviour block) {
			var copy = new Properties();
			copy.destroyTime = block.properties.destroyTime;
			copy.replaceable = block.properties.replaceable;
			return copy;
		}
		public Properties destroyTime(float time) {
			destroyTime = time;
			return this;
		}
		public Properties replaceable() {
			replaceable = true;
			return this;
		}
		/**
		 * These three settings are accepted and dropped here, so occlusion, light emission and
		 * feature flags have no effect, unlike the game.
		 */
		public Properties noOcclusion() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> emission) { return this; }
		public Properties requiredFeatures(FeatureFlag... flags) { return this; }
	}
}
