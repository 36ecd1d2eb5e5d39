/*
 * Holds an Ore Tap's nine-slot inventory, which outside code can only extract from. The tap has no
 * item input. Its recipe input is the block state directly beneath the machine.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.items.IItemHandler;

import tv.melsatra.xycraft.core.container.item.SimpleItemContainer;
import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;
import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.oretap.OreTapRecipe;

public class OreTapData extends ProducerMultiBlock<OreTapRecipe.Input> {

    private final SimpleItemContainer _inventory;
    public final IItemHandler OutputHandler;

    public OreTapData() {
        this(new SimpleItemContainer(9));
    }

    private OreTapData(SimpleItemContainer container) {
        _inventory = container;

        // The whole inventory is wrapped as extract-only, so nothing can be inserted through this
        // handler.
        OutputHandler = _inventory.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    @Override
    public OreTapRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        // The block below pos is read each time the lambda is called, so the matching block state
        // follows the world at lookup time.
        return () -> level.getBlockState(pos.below());
    }
}
