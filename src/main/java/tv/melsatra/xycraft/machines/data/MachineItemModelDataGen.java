/*
 * Produces item model files for the machines module during data generation. Every listed block and
 * item not flagged as having its own item model goes through the base class's one-argument
 * customModel. Six items are then pointed at their block's model by path.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.function.Predicate;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ItemContent;
import tv.melsatra.xycraft.core.data.ItemModelDataGen;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachineItemModelDataGen extends ItemModelDataGen {
	public MachineItemModelDataGen(final PackOutput output, final String modId, final ExistingFileHelper existingFileHelper) {
		super(output, modId, existingFileHelper);
	}

	@Override
	protected void registerModels() {
		// Keeps only entries whose hasCustomItemModel is false; flagged entries get no model from
		// this stream, so any that need one must be handled explicitly below.
		MachinesContent.Map.ListOfBlocks.stream()
			.filter(Predicate.not(BlockContent::hasCustomItemModel))
			.forEach(this::customModel);

		MachinesContent.Map.ListOfItems.stream()
			.filter(Predicate.not(ItemContent::hasCustomItemModel))
			.forEach(this::customModel);

		// Each of these reuses a block model: a modelPath of fabricator would give
		// block/fabricator in this mod's namespace, so a block model must exist at that path.
		customModel(MachinesContent.Fabricator.item(), modLoc("block/" + MachinesContent.Fabricator.modelPath()));
		customModel(MachinesContent.FluidVoid.item(), modLoc("block/" + MachinesContent.FluidVoid.modelPath()));
		customModel(MachinesContent.WaterBlock.item(), modLoc("block/" + MachinesContent.WaterBlock.modelPath()));
		customModel(MachinesContent.ResinBlock.item(), modLoc("block/" + MachinesContent.ResinBlock.modelPath()));
		customModel(MachinesContent.Planter.item(), modLoc("block/" + MachinesContent.Planter.modelPath()));
		customModel(MachinesContent.IgnitionPlate.item(), modLoc("block/" + MachinesContent.IgnitionPlate.modelPath()));
	}
}
