// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Map.copyOf(values);
	}
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		var value = values.get(property);
		if (value == null) throw new IllegalArgumentException(property + " not in " + owner);
		return (T) value;
	}
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + owner);
		var changed = new HashMap<>(values);
		changed.put(property, value);
		// A value outside the property's list matches no state and throws NoSuchElementException
		// here, where the game throws IllegalArgumentException.
		return owner.getStateDefinition().getPossibleStates().stream().filter(s -> s.values.equals(changed)).findFirst().orElseThrow();
	}
	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
	public FluidState getFluidState() { return owner.getFluidState(this); }
	public PushReaction getPistonPushReaction() {
		var reaction = owner.getPistonPushReaction(this);
		return reaction == null ? PushReaction.NORMAL : reaction;
	}
	public boolean canBeReplaced(BlockPlaceContext context) { return owner.canBeReplaced(this, context); }
	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		owner.onPlace(this, level, pos, oldState, movedByPiston);
	}
	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		owner.onRemove(this, level, pos, newState, movedByPiston);
	}
}
