/*
 * Block entity for a tank multiblock member that gives outside fluid handlers access to the whole
 * tank. It registers a fluid handler capability that delegates to the joined tank's handler. It
 * also registers a member capability returning the entity itself. It also reports that it can
 * preserve fluid.
 */
package tv.melsatra.xycraft.machines.content.blocks.multiblock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import tv.melsatra.xycraft.machines.content.multiblock.tank.IMultiTankMember;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

@EventBusSubscriber(modid = "xycraft_machines", bus = EventBusSubscriber.Bus.MOD)
public class ValveBlockEntity extends TankMemberBlockEntity {
    public ValveBlockEntity(BlockPos pos, BlockState state) {
        super(MachinesContent.Valve.entity(), pos, state);
    }

    public static BlockEntityType<?> supplier(Block block) {
        return supplier(ValveBlockEntity::new, block);
    }

    @Override
    public boolean canPreserveFluid() {
        return true;
    }

    @SubscribeEvent
    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The direction is not used, so all sides share the tank's single fluid handler. While the
        // inherited tank field is null, the lookup returns null and no fluid can move through the
        // valve.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, MachinesContent.Valve.entity(), (blockEntity, direction) ->blockEntity instanceof ValveBlockEntity valve && valve.tank != null
                ? valve.tank.getFluidHandler()
                : null);

        // Lets multiblock code find this valve as a tank member through the capability system
        // instead of a cast.
        event.registerBlockEntity(IMultiTankMember.BLOCK, MachinesContent.Valve.entity(), (blockEntity, unused) -> blockEntity instanceof TankMemberBlockEntity member ? member : null);
    }
}
