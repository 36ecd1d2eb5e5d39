// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final List<S> states;
	public StateDefinition(List<S> states) { this.states = List.copyOf(states); }
	public List<S> getPossibleStates() { return states; }
	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();
		/**
		 * Unlike the game's builder, this one does not reject repeated properties, badly formed
		 * names or properties with fewer than two values.
		 */
		public Builder<O, S> add(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}
	}
}
