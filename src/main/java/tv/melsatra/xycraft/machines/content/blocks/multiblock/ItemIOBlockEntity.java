/*
 * Block entity for a tank multiblock member that lets item handlers reach the tank it belongs to.
 * At mod bus startup it registers two block capabilities. The item handler capability returns the
 * tank's fill or drain handler, depending on the block's fluid mode property. A second capability
 * exposes the entity itself as a tank member so the multiblock can find it.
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

import tv.melsatra.xycraft.machines.content.blocks.properties.FluidMode;
import tv.melsatra.xycraft.machines.content.blocks.properties.MachineStateProperties;
import tv.melsatra.xycraft.machines.content.multiblock.tank.IMultiTankMember;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

@EventBusSubscriber(modid = "xycraft_machines", bus = EventBusSubscriber.Bus.MOD)
public class ItemIOBlockEntity extends TankMemberBlockEntity {
    public ItemIOBlockEntity(BlockPos pos, BlockState state) {
        super(MachinesContent.ItemIo.entity(), pos, state);
    }

    public static BlockEntityType<?> supplier(Block block) {
        return supplier(ItemIOBlockEntity::new, block);
    }

    @SubscribeEvent
    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side is ignored, so every face returns the same handler. The result is null until
        // the inherited tank field is set. When the block state's FluidMode is FILL the fill
        // handler is used, and any other mode gives the drain handler, so changing the state
        // switches the handler on the next lookup.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MachinesContent.ItemIo.entity(), (blockEntity, direction) -> blockEntity instanceof ItemIOBlockEntity itemIO && itemIO.tank != null
                ? itemIO.getBlockState().getValue(MachineStateProperties.FluidMode) == FluidMode.FILL
                ? itemIO.tank.getFillItemHandler()
                : itemIO.tank.getDrainItemHandler()
                : null);

        // Any TankMemberBlockEntity of this type is returned as its own member view, and any other
        // entity gives null.
        event.registerBlockEntity(IMultiTankMember.BLOCK, MachinesContent.ItemIo.entity(), (blockEntity, unused) -> blockEntity instanceof TankMemberBlockEntity member ? member : null);
    }
}
