/*
 * Holds a Refinery's storage as one 8-slot item container and one 4-slot fluid container, plus an
 * optional selected recipe id. The constructor cuts these into two input and two output groups of
 * each kind and wraps each group in a handler. Input handlers only accept insertion and output
 * handlers only allow extraction. CODEC saves and loads only the two containers, the tank capacity
 * and the recipe id. asInput reads directly from the backing containers, not from the slices.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.container.RecordFluidContainer;
import tv.melsatra.xycraft.core.container.RecordItemContainer;
import tv.melsatra.xycraft.core.container.resource.MutableResourceStack;
import tv.melsatra.xycraft.core.container.resource.ResourceStackContainer;
import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;
import tv.melsatra.xycraft.core.utils.protocontainer.FluidResource;
import tv.melsatra.xycraft.core.utils.protocontainer.IResourceHandler;
import tv.melsatra.xycraft.core.utils.protocontainer.ItemResource;
import tv.melsatra.xycraft.core.utils.serialization.CommonCodecs;
import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.refinery.RefineryRecipe;

public class RefineryData extends ProducerMultiBlock<RefineryRecipe.Input> {

    /**
     * The four group fields are passed to the four-argument constructor in this order, so both
     * must change together. tank_capacity comes back from the fluid container's capacity(), and a
     * null SelectedRecipe is written as an absent selected_recipe field.
     */
    public static final Codec<RefineryData> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            CommonCodecs.itemContainerOf("item_resources", data -> data._items),
            CommonCodecs.fluidContainerOf("fluid_resources", data -> data._fluids),
            Codec.INT.fieldOf("tank_capacity").forGetter(data -> data._fluids.capacity()),
            ResourceLocation.CODEC.optionalFieldOf("selected_recipe").forGetter(data -> Optional.ofNullable(data.SelectedRecipe))
    ).apply(builder, RefineryData::new));

    /**
     * Null means no recipe is chosen, and the codec then omits selected_recipe.
     */
    @Nullable
    public ResourceLocation SelectedRecipe;
    /**
     * These are the backing stores. All slices and handlers below are derived from them, and only
     * they are persisted.
     */
    private final RecordItemContainer _items;
    private final RecordFluidContainer _fluids;

    /**
     * The transient slices and handlers are rebuilt from the containers by the constructor, never
     * decoded.
     */
    public final transient ResourceStackContainer<ItemResource> ItemInputA;
    public final transient ResourceStackContainer<ItemResource> ItemInputB;
    public final transient ResourceStackContainer<ItemResource> ItemOutputA;
    public final transient ResourceStackContainer<ItemResource> ItemOutputB;

    public final transient ResourceStackContainer<FluidResource> FluidInputA;
    public final transient ResourceStackContainer<FluidResource> FluidInputB;
    public final transient ResourceStackContainer<FluidResource> FluidOutputA;
    public final transient ResourceStackContainer<FluidResource> FluidOutputB;

    public final transient IResourceHandler<ItemResource> ItemInputAHandler;
    public final transient IResourceHandler<ItemResource> ItemInputBHandler;
    public final transient IResourceHandler<ItemResource> ItemOutputAHandler;
    public final transient IResourceHandler<ItemResource> ItemOutputBHandler;

    public final transient IResourceHandler<FluidResource> FluidInputAHandler;
    public final transient IResourceHandler<FluidResource> FluidInputBHandler;
    public final transient IResourceHandler<FluidResource> FluidOutputAHandler;
    public final transient IResourceHandler<FluidResource> FluidOutputBHandler;

    public RefineryData() {
        // The default sizes match the slicing below: 8 item slots and 4 fluid slots, with 4000 as
        // the fluid capacity.
        this(
                NonNullList.withSize(8, MutableResourceStack.Empty.ITEM),
                NonNullList.withSize(4, MutableResourceStack.Empty.FLUID),
                4000,
                Optional.empty()
        );
    }

    /**
     * The same constructor serves CODEC and the no-argument constructor. recipeId is unwrapped to
     * null when it is empty.
     */
    public RefineryData(NonNullList<MutableResourceStack<ItemResource>> items, NonNullList<MutableResourceStack<FluidResource>> fluids, final int capacity, final Optional<ResourceLocation> recipeId) {
        // this::onChanged becomes the change callback of both containers, so anything placed in
        // onChanged runs whenever either container reports a change.
        _items = RecordItemContainer.from(items, this::onChanged);
        _fluids = RecordFluidContainer.from(fluids, capacity, this::onChanged);
        this.SelectedRecipe = recipeId.orElse(null);

        // Start and count cover all eight slots: input A is slot 0, input B is slot 1, output A is
        // slots 2–4 and output B is slots 5–7.
        ItemInputA = _items.slice(0, 1);
        ItemInputB = _items.slice(1, 1);
        ItemOutputA = _items.slice(2, 3);
        ItemOutputB = _items.slice(5, 3);

        // Each fluid role has one tank: 0 and 1 are inputs A and B, and 2 and 3 are outputs A and
        // B.
        FluidInputA = _fluids.slice(0, 1);
        FluidInputB = _fluids.slice(1, 1);
        FluidOutputA = _fluids.slice(2, 1);
        FluidOutputB = _fluids.slice(3, 1);

        // Inputs accept insertion only and outputs allow extraction only, so outside automation
        // fills slots 0–1 and drains slots 2–7.
        ItemInputAHandler = ItemInputA.asHandler(HandlerIOBehavior.INSERT_ONLY);
        ItemInputBHandler = ItemInputB.asHandler(HandlerIOBehavior.INSERT_ONLY);
        ItemOutputAHandler = ItemOutputA.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
        ItemOutputBHandler = ItemOutputB.asHandler(HandlerIOBehavior.EXTRACT_ONLY);

        FluidInputAHandler = FluidInputA.asHandler(HandlerIOBehavior.INSERT_ONLY);
        FluidInputBHandler = FluidInputB.asHandler(HandlerIOBehavior.INSERT_ONLY);
        FluidOutputAHandler = FluidOutputA.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
        FluidOutputBHandler = FluidOutputB.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    /**
     * Change callback shared by the item and fluid containers.
     */
    public void onChanged() {

    }

    @Override
    public RefineryRecipe.Input asInput(final ServerLevel level, final BlockPos pos) {
        // Both accessors read the containers when they are called, so the returned input always
        // reflects the current contents.
        return new RefineryRecipe.Input() {
            @Override public ItemStack getInputItem(final int index) {
                // The index refers to a slot in the whole item container, not in an input slice.
                // Indexes 0 and 1 are inputs A and B, and 2–7 reach the output slots. The stack is
                // built from the slot's resource and amount; a slot holding 12 of a resource
                // yields a stack of 12.
                return _items.get(index).resource().toStack(_items.get(index).amount());
            }

            @Override public FluidStack getInputFluid(final int index) {
                // The same absolute indexing applies to fluids: 0 and 1 are the input tanks, and 2
                // and 3 are the output tanks.
                return _fluids.get(index).resource().toStack(_fluids.get(index).amount());
            }
        };
    }
}
