/*
 * Gives Atmospheric Vacuum recipes the biome at the machine's position and keeps no inventory of
 * its own.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.atmospheric.AtmosphericVacuumRecipe;

public class AtmosphericVacuum extends ProducerMultiBlock<AtmosphericVacuumRecipe.Input> {

    public AtmosphericVacuum() {
    }

    @Override
    public AtmosphericVacuumRecipe.Input asInput(final ServerLevel level, final BlockPos pos) {
        // The lambda calls level.getBiome(pos) each time it is read, not once, so it reflects the
        // world at the time of lookup.
        return () -> level.getBiome(pos);
    }
}
