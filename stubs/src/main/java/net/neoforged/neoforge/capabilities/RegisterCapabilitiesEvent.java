// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T, C> void registerBlock(BlockCapability<T, C> capability, IBlockCapabilityProvider<T, C> provider, Block... blocks) {
		// Replaces any earlier provider for the same block, while NeoForge keeps all of them and
		// queries each in turn.
		for (var block : blocks) capability.providers.put(block, provider);
	}
	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		IBlockCapabilityProvider<T, C> forBlock = (level, pos, state, blockEntity, context) ->
				blockEntity != null && blockEntity.getType() == type ? provider.getCapability((BE) blockEntity, context) : null;
		registerBlock(capability, forBlock, type.getValidBlocks().toArray(Block[]::new));
	}
}
