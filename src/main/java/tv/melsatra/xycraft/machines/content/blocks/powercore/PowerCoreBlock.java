/*
 * Small glowing core block that keeps its color in a per-level PowerCoreMapData attachment keyed
 * by block position rather than in a block entity. When the block is placed, onPlace seeds a blue
 * entry. The game then calls setPlacedBy, which overwrites that entry through the Colorable
 * capability with a held dye or the player's favored color. Real removal deletes the entry. Both
 * registered capabilities, the Xynergy node and the Colorable, read and write that same map, and
 * client tinting reads its break color. The block can also be waterlogged.
 */
package tv.melsatra.xycraft.machines.content.blocks.powercore;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.api.content.CustomColors;
import tv.melsatra.xycraft.api.content.capabilities.IColorable;
import tv.melsatra.xycraft.api.content.capabilities.IXynergyNode;
import tv.melsatra.xycraft.core.content.attachments.accessors.FavoredColor;
import tv.melsatra.xycraft.core.content.blocks.IColoredBlock;
import tv.melsatra.xycraft.core.content.blocks.XyBlock;
import tv.melsatra.xycraft.core.content.capabilities.ColorableCapability;
import tv.melsatra.xycraft.core.content.capabilities.CoreCapabilities;
import tv.melsatra.xycraft.core.utils.ColorUtils;
import tv.melsatra.xycraft.core.utils.Utils;
import tv.melsatra.xycraft.machines.content.registries.MachinesAttachments;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

@EventBusSubscriber(modid = "xycraft_machines", bus = EventBusSubscriber.Bus.MOD)
public class PowerCoreBlock extends XyBlock implements IColoredBlock, SimpleWaterloggedBlock {
    public PowerCoreBlock() {
        // It breaks instantly, does not occlude its neighbours, emits full light level 15 and
        // exists only when the experimental feature flag is enabled.
        super(BlockBehaviour.Properties
                .of()
                .destroyTime(0.0F)
                .noOcclusion()
                .lightLevel(blockstate -> 15)
                .requiredFeatures(Utils.EXPERIMENTAL_FLAG.get()));

        // setValue only succeeds because createBlockStateDefinition adds WATERLOGGED. Without that
        // property the default state would throw here.
        registerDefaultState(defaultBlockState()
                .setValue(BlockStateProperties.WATERLOGGED, false));
    }

    /**
     * The coordinates are in sixteenths of a block, so 4 to 12 gives an 8 by 8 by 8 cube centred
     * in the block space.
     */
    public static final VoxelShape box = box(4, 4, 4, 12, 12, 12);

    @Override
    protected void createBlockStateDefinition(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.WATERLOGGED);
    }

    @Override
    public @NotNull BlockState updateShape(
        BlockState blockState, @NotNull Direction direction,
        @NotNull BlockState neighborState, @NotNull LevelAccessor levelAccessor,
        @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // Scheduling a water tick on each neighbour change lets the water held in a waterlogged
        // core spread, as it would from a vanilla waterlogged block.
        if (blockState.getValue(BlockStateProperties.WATERLOGGED)) {
            levelAccessor.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(levelAccessor));
        }

        return super.updateShape(blockState, direction, neighborState, levelAccessor, pos, neighborPos);
    }

    @SuppressWarnings("deprecation")
    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Only the WATER type counts, so placing into a still water source waterlogs the core,
        // while flowing water of type FLOWING_WATER does not.
        var state = ctx.getLevel().getFluidState(ctx.getClickedPos());

        return this.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, state.getType() == Fluids.WATER);
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull FluidState getFluidState(BlockState blockState) {
        // A waterlogged core reports a still, non-falling water source. Otherwise it falls back to
        // the base fluid state.
        return blockState.getValue(BlockStateProperties.WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(blockState);
    }

    @Override
    public @Nullable PushReaction getPistonPushReaction(@NotNull BlockState blockState) {
        // Pistons break the core instead of moving it, so its map entry never has to follow it to
        // a new position.
        return PushReaction.DESTROY;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean canBeReplaced(@NotNull BlockState state, @NotNull BlockPlaceContext context) {
        return false;
    }

    @SuppressWarnings({"deprecation", "unused"})
    @Override
    public boolean canBeReplaced(@NotNull BlockState state, @NotNull Fluid fluid) {
        return false;
    }

    @Override
    public void setPlacedBy(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState, @Nullable LivingEntity livingEntity, @NotNull ItemStack stack) {
        super.setPlacedBy(level, blockPos, blockState, livingEntity, stack);

        // Only players get a chosen color. Other placers, or none, leave the blue color set in
        // onPlace.
        if (!(livingEntity instanceof Player player)) return;

        // The offhand is checked first, so a dye there wins over the main hand. getColor gives
        // null for items that are not dyes.
        DyeColor dye = DyeColor.getColor(livingEntity.getOffhandItem());

        if (dye == null)
            dye = DyeColor.getColor(livingEntity.getMainHandItem());

        // Coloring goes through the Colorable capability registered below, so it ends up in the
        // same map entry.
        IColorable colorable = ColorableCapability.of(level, blockPos);

        if (colorable == null) return;

        // With no dye, the player's favored color is used. The index is ignored by this block's
        // setColor.
        colorable.setColor(0, dye == null ? FavoredColor.of(player) : ColorUtils.getColorFromDye(dye));
    }

    @Override
    public void onPlace(
        @NotNull BlockState blockState,
        @NotNull Level level,
        @NotNull BlockPos blockPos,
        @NotNull BlockState oldState, boolean isMoving) {
        super.onPlace(blockState, level, blockPos, oldState, isMoving);

        var mapData = level.getData(MachinesAttachments.PowerCoreMapData);

        // onPlace also runs when the block changes to another state of itself, such as when
        // waterlogging toggles. This check keeps the chosen color instead of resetting it to blue.
        if (mapData.hasCore(blockPos)) return;
        mapData.setCore(blockPos, CustomColors.Blue.getColor());
    }

    @Override
    public void onRemove(
        @NotNull BlockState blockState,
        @NotNull Level level,
        @NotNull BlockPos blockPos,
        @NotNull BlockState updatedState,
        boolean isMoving) {
        super.onRemove(blockState, level, blockPos, updatedState, isMoving);

        // A state change on the same block keeps its entry. Only replacement by a different block
        // removes the position from the map.
        if (updatedState.is(blockState.getBlock())) return;

        level.getData(MachinesAttachments.PowerCoreMapData).removeCore(blockPos);
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull VoxelShape getShape(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // One fixed cube serves every state and context.
        return box;
    }

    @Override
    public int getColorOfBlock(BlockState state, BlockAndTintGetter tintGetter, BlockPos blockPos, int tintIndex) {
        // On the client, the tint comes from the map's break color for the position. Any other
        // getter uses the interface default.
        return tintGetter instanceof ClientLevel clientLevel
            ? clientLevel.getData(MachinesAttachments.PowerCoreMapData).getBreakColor(blockPos)
            : IColoredBlock.super.getColorOfBlock(state, tintGetter, blockPos, tintIndex);
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlock(
            CoreCapabilities.XynergyNode.BLOCK,
            (level, blockPos, state, blockEntity, _unused) -> new IXynergyNode() {
                @Override
                public long getEnergyValue() {
                    return 0;
                }

                @Override
                public byte getEdgeLimit() {
                    return 8;
                }

                @Override
                public int getColor() {
                    return level.getData(MachinesAttachments.PowerCoreMapData).getColor(blockPos);
                }

                @Override
                public boolean hasRenderNode(BlockPos other) {
                    return true;
                }

                @Override
                public float getRenderNodeSize() {
                    return 0.9f; // scale it down slightly
                }
            },
            MachinesContent.PowerCore.block());

        event.registerBlock(
            CoreCapabilities.Colorable.BLOCK,
            (level, blockPos, blockState, blockEntity, _unused) -> new IColorable() {
                @Override
                public int getColor(int index) {
                    return level.getData(MachinesAttachments.PowerCoreMapData).getColor(blockPos);
                }

                @Override
                public void setColor(int index, int color) {
                    level.getData(MachinesAttachments.PowerCoreMapData).setCore(blockPos, color);
                }
            },
            MachinesContent.PowerCore.block());
    }
}
