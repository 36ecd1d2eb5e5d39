/*
 * Holds a Smelter's 18 item slots, split into a nine-slot input and a nine-slot output. An
 * insert-only handler is exposed on the input and an extract-only handler on the output. Its
 * recipe input is the vanilla single-item SingleRecipeInput, wrapping the first non-empty input
 * slot. When every input slot is empty, a shared empty input is used instead.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.neoforged.neoforge.items.IItemHandler;

import tv.melsatra.xycraft.core.container.item.ItemContainer;
import tv.melsatra.xycraft.core.container.item.SimpleItemContainer;
import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;
import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;

public class SmelterData extends ProducerMultiBlock<SingleRecipeInput> {

    private final SimpleItemContainer Inventory;

    public final ItemContainer Input;
    public final ItemContainer Output;

    public final IItemHandler InputHandler;
    public final IItemHandler OutputHandler;

    public SmelterData() {
        this(new SimpleItemContainer(18));
    }

    private SmelterData(SimpleItemContainer container) {
        Inventory = container;

        // Slots 0–8 are the input and slots 9–17 the output. Together they cover all 18 slots of
        // the container.
        Input = Inventory.slice(0, 9);
        Output = Inventory.slice(9, 9);

        InputHandler = Input.asHandler(HandlerIOBehavior.INSERT_ONLY);
        OutputHandler = Output.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    @Override
    public SingleRecipeInput asInput(final ServerLevel level, final BlockPos pos) {
        // Only the first non-empty slot is offered. For example, with slots 0–3 empty and slot 4
        // holding ore, a new SingleRecipeInput wraps slot 4's stack and all later slots are
        // ignored.
        for (ItemStack itemStack : Input) {
            if (itemStack.isEmpty()) continue;
            return new SingleRecipeInput(itemStack);
        }

        return EmptyInput;
    }

    /**
     * One shared empty input serves every idle lookup, so no new object is allocated when nothing
     * is queued.
     */
    private static final SingleRecipeInput EmptyInput = new SingleRecipeInput(ItemStack.EMPTY);
}
