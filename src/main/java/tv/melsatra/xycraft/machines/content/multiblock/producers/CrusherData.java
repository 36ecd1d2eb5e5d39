/*
 * Holds a Crusher's 18 item slots: the first nine are the input and the last nine the output. An
 * insert-only handler is exposed on the input and an extract-only handler on the output. asInput
 * offers recipes a single stack, the first non-empty input slot, and falls back to a shared empty
 * input when all nine are empty.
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
import tv.melsatra.xycraft.machines.content.recipes.producers.crusher.CrusherRecipe;

public class CrusherData extends ProducerMultiBlock<CrusherRecipe.Input> {

    private final SimpleItemContainer _inventory;

    public final transient ItemContainer Input;
    public final transient ItemContainer Output;

    public final transient IItemHandler InputHandler;
    public final transient IItemHandler OutputHandler;

    public CrusherData() {
        this(new SimpleItemContainer(18));
    }

    private CrusherData(SimpleItemContainer container) {
        _inventory = container;

        // Slots 0–8 are the input and slots 9–17 the output. Together they cover all 18 slots of
        // the container.
        Input = _inventory.slice(0, 9);
        Output = _inventory.slice(9, 9);

        InputHandler = Input.asHandler(HandlerIOBehavior.INSERT_ONLY);
        OutputHandler = Output.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    @Override
    public CrusherRecipe.Input asInput(final ServerLevel level, final BlockPos pos) {
        // The first non-empty slot wins, and later slots are ignored. For example, if slots 0 and
        // 1 are empty and slot 2 holds ore, recipes see only slot 2.
        for (ItemStack itemStack : Input) {
            if (itemStack.isEmpty()) continue;
            return () -> itemStack;
        }

        return EmptyInput;
    }

    /**
     * One shared instance returns ItemStack.EMPTY, so an idle crusher does not allocate a new
     * input on each lookup.
     */
    private static final CrusherRecipe.Input EmptyInput = () -> ItemStack.EMPTY;
}
