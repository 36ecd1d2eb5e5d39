/*
 * Keeps one 18-slot item container for a squasher multiblock, split into an input view and an
 * output view that share its storage. Each view is exposed through a handler limited to insertion
 * or to extraction. Recipe input is taken from the first non-empty input stack.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

import tv.melsatra.xycraft.core.container.item.ItemContainer;
import tv.melsatra.xycraft.core.container.item.SimpleItemContainer;
import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;
import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.squasher.SquasherRecipe;

public class SquasherData extends ProducerMultiBlock<SquasherRecipe.Input> {
    private final SimpleItemContainer _inventory;

    public final transient ItemContainer Input;
    public final transient ItemContainer Output;

    public final transient IItemHandler InputHandler;
    public final transient IItemHandler OutputHandler;

    public SquasherData() { this(new SimpleItemContainer(18)); }

    private SquasherData(SimpleItemContainer container) {
        _inventory = container;

        // Both views are slices of the same container, so changes through either view affect that
        // one container.
        Input = _inventory.slice(0, 9);
        Output = _inventory.slice(9, 9);

        InputHandler = Input.asHandler(HandlerIOBehavior.INSERT_ONLY);
        OutputHandler = Output.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    @Override
    public SquasherRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        // Scans the input view in order and returns the first non-empty stack; if the first two
        // stacks are empty and the third holds items, that third stack is used.
        for (var itemStack : Input) {
            if (itemStack.isEmpty()) continue;

            return () -> itemStack;
        }

        // Reached only when every input stack is empty; the shared constant then supplies
        // ItemStack.EMPTY.
        return EmptyInput;
    }

    private static final SquasherRecipe.Input EmptyInput = () -> ItemStack.EMPTY;
}
