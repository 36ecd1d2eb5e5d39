// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;
	public Block(Properties properties) {
		super(properties);
		var builder = new StateDefinition.Builder<Block, BlockState>();
		createBlockStateDefinition(builder);
		List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
		for (var property : builder.properties) {
			var expanded = new ArrayList<Map<Property<?>, Comparable<?>>>();
			for (var combination : combinations)
				for (var value : property.getPossibleValues()) {
					var next = new HashMap<>(combination);
					next.put(property, value);
					expanded.add(next);
				}
			combinations = expanded;
		}
		stateDefinition = new StateDefinition<>(combinations.stream().map(values -> new BlockState(this, values)).toList());
		defaultState = stateDefinition.getPossibleStates().getFirst();
	}
	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
	public PushReaction getPistonPushReaction(BlockState state) { return null; }
	public String getDescriptionId() {
		var id = BuiltInRegistries.BLOCK.getKey(this);
		// Slashes in the path stay here, where Minecraft turns them to dots: for a path a/b this
		// gives "block.ns.a/b", not "block.ns.a.b".
		return "block." + id.getNamespace() + "." + id.getPath();
	}
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
