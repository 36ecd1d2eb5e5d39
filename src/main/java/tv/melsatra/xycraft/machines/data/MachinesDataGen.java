/*
 * Adds the machines module's data providers to the generator: block, item and fluid tags, block
 * loot, item models, recipes, and language files for three English locales. Server data providers
 * are added only when the event includes server data, and client ones only when it includes client
 * data.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.List;

import net.neoforged.neoforge.data.event.GatherDataEvent;

import tv.melsatra.xycraft.machines.XyMachines;

public final class MachinesDataGen {
	public static void gatherData(GatherDataEvent event) {
		var generator = event.getGenerator();
		var output = generator.getPackOutput();
		var lookup = event.getLookupProvider();
		var files = event.getExistingFileHelper();

		// The block tag provider is kept so that the item tag provider can read its contents
		// through contentsGetter().
		var blockTags = generator.addProvider(event.includeServer(), new MachinesBlockTagDataGen(output, lookup, XyMachines.MODID, files));
		generator.addProvider(event.includeServer(), new MachineItemTagDataGen(output, lookup, blockTags.contentsGetter(), XyMachines.MODID, files));
		generator.addProvider(event.includeServer(), new MachinesFluidTagDataGen(output, lookup, XyMachines.MODID, files));
		generator.addProvider(event.includeServer(), MachinesBlockLoot.supplier(output, lookup));
		generator.addProvider(event.includeClient(), new MachineItemModelDataGen(output, XyMachines.MODID, files));
		// The recipe lists give the recipe names the English language file carries, so the
		// recipes are generated first.
		generator.addProvider(event.includeServer(), new MachinesRecipeDataGen(output, lookup));
		for (var locale : List.of("en_us", "en_gb", "en_au"))
			generator.addProvider(event.includeClient(), new MachineLanguageDataGen(output, XyMachines.MODID, locale));
	}
}
