/*
 * Holds a Blender's storage as one 15-slot item container and one 3-slot fluid container, plus an
 * optional selected recipe id. The constructor cuts each container into input and output slices
 * and wraps every slice in a handler. Input handlers only accept insertion and output handlers
 * only allow extraction. CODEC saves and loads only the two containers, the tank capacity and the
 * recipe id. The slices and handlers are rebuilt from those containers in the constructor, so they
 * are never encoded.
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
import tv.melsatra.xycraft.machines.content.recipes.producers.blender.BlenderRecipe;

public class Blender extends ProducerMultiBlock<BlenderRecipe.Input> {

    /**
     * The four group fields are passed to the four-argument constructor in this order, so
     * reordering either the fields or the parameters breaks decoding. tank_capacity is read back
     * from the fluid container's capacity(), and a null SelectedRecipe is written as an absent
     * selected_recipe field.
     */
    public static final Codec<Blender> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            CommonCodecs.itemContainerOf("item_resources", data -> data._items),
            CommonCodecs.fluidContainerOf("fluid_resources", data -> data._fluids),
            Codec.INT.fieldOf("tank_capacity").forGetter(data -> data._fluids.capacity()),
            ResourceLocation.CODEC.optionalFieldOf("selected_recipe").forGetter(data -> Optional.ofNullable(data.SelectedRecipe))
    ).apply(builder, Blender::new));

    /**
     * Null means no recipe is chosen, and the codec omits the field in that case.
     */
    @Nullable
    public ResourceLocation SelectedRecipe;

    /**
     * These are the backing stores. Every slice and handler below is derived from them, and they
     * are what CODEC persists.
     */
    private final RecordItemContainer _items;
    private final RecordFluidContainer _fluids;

    public final transient ResourceStackContainer<ItemResource> ItemInputA;
    public final transient ResourceStackContainer<ItemResource> ItemInputB;
    public final transient ResourceStackContainer<ItemResource> ItemOutput;

    public final transient ResourceStackContainer<FluidResource> FluidInputA;
    public final transient ResourceStackContainer<FluidResource> FluidInputB;
    public final transient ResourceStackContainer<FluidResource> FluidOutput;

    /**
     * Each handler follows the IO rule of its slice: outside code can fill the inputs and drain
     * the outputs, never the reverse.
     */
    public final transient IResourceHandler<ItemResource> ItemInputAHandler;
    public final transient IResourceHandler<ItemResource> ItemInputBHandler;
    public final transient IResourceHandler<ItemResource> ItemOutputHandler;

    public final transient IResourceHandler<FluidResource> FluidInputAHandler;
    public final transient IResourceHandler<FluidResource> FluidInputBHandler;
    public final transient IResourceHandler<FluidResource> FluidOutputHandler;

    public Blender() {
        this(
                NonNullList.withSize(15, MutableResourceStack.Empty.ITEM),
                NonNullList.withSize(3, MutableResourceStack.Empty.FLUID),
                4000,
                Optional.empty()
        );
    }

    /**
     * The same constructor serves CODEC and the no-argument constructor. recipeId is unwrapped to
     * null when it is empty.
     */
    public Blender(NonNullList<MutableResourceStack<ItemResource>> items, NonNullList<MutableResourceStack<FluidResource>> fluids, final int capacity, final Optional<ResourceLocation> recipeId) {
        // this::onChanged is given to both containers as their change callback, so anything added
        // to onChanged runs whenever either container reports a change.
        _items = RecordItemContainer.from(items, this::onChanged);
        // The capacity is stored with the fluid container, and CODEC later writes it back through
        // capacity().
        _fluids = RecordFluidContainer.from(fluids, capacity, this::onChanged);
        SelectedRecipe = recipeId.orElse(null);

        // The slice arguments read as start and count, and together they cover all 15 slots: input
        // A is slots 0–2, input B is 3–5 and the output is 6–14.
        ItemInputA = _items.slice(0, 3);
        ItemInputB = _items.slice(3, 3);
        ItemOutput = _items.slice(6, 9);

        // Each fluid role gets exactly one tank: 0 is input A, 1 is input B and 2 is the output.
        FluidInputA = _fluids.slice(0, 1);
        FluidInputB = _fluids.slice(1, 1);
        FluidOutput = _fluids.slice(2, 1);

        ItemInputAHandler = ItemInputA.asHandler(HandlerIOBehavior.INSERT_ONLY);
        ItemInputBHandler = ItemInputB.asHandler(HandlerIOBehavior.INSERT_ONLY);
        ItemOutputHandler = ItemOutput.asHandler(HandlerIOBehavior.EXTRACT_ONLY);

        FluidInputAHandler = FluidInputA.asHandler(HandlerIOBehavior.INSERT_ONLY);
        FluidInputBHandler = FluidInputB.asHandler(HandlerIOBehavior.INSERT_ONLY);
        FluidOutputHandler = FluidOutput.asHandler(HandlerIOBehavior.EXTRACT_ONLY);
    }

    /**
     * Change callback shared by both containers. Its body runs on changes to item and fluid
     * storage alike.
     */
    public void onChanged() {

    }

    @Override
    public BlenderRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        return new BlenderRecipe.Input() {
            @Override
            public ItemStack getInputItem(int index) {
                return null;
            }

            @Override
            public FluidStack getInputFluid(int index) {
                return null;
            }
        };
    }
}
