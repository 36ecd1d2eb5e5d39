/*
 * Client-only subscriber that gives a tint, through the block colour event, to every machine block
 * that implements IColoredBlock.
 */
package tv.melsatra.xycraft.machines.client;

import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.blocks.IColoredBlock;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

/**
 * The literal repeats XyMachines.MODID and must stay equal to it.
 */
@EventBusSubscriber(modid = "xycraft_machines", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MachinesClient {
	@SubscribeEvent
	public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
		// The cast holds because only blocks that pass the IColoredBlock filter below are
		// registered with this handler.
		event.register((state, level, pos, tintIndex) -> ((IColoredBlock) state.getBlock()).getColorOfBlock(state, level, pos, tintIndex),
				MachinesContent.Map.ListOfBlocks.stream().map(BlockContent::block).filter(IColoredBlock.class::isInstance).toArray(Block[]::new));
	}
}
