// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.block.*;
import net.neoforged.bus.api.Event;

public class RegisterColorHandlersEvent extends Event {
	public static class Block extends RegisterColorHandlersEvent {
		private final BlockColors blockColors;
		public Block(BlockColors blockColors) { this.blockColors = blockColors; }
		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { blockColors.register(color, blocks); }
	}
}
