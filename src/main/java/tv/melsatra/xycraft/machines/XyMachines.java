/*
 * Entry point of the machines module. The constructor registers content, the world and core
 * attachments, this module's attachments and recipe types on the mod bus, then hooks data
 * generation. The class also exposes the module id and a helper that builds ids in its namespace.
 */
package tv.melsatra.xycraft.machines;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tv.melsatra.xycraft.core.content.registries.CoreAttachments;
import tv.melsatra.xycraft.machines.content.registries.MachinesAttachments;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;
import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes;
import tv.melsatra.xycraft.machines.data.MachinesDataGen;
import tv.melsatra.xycraft.world.content.registries.WorldContent;

/** The machines module. The loader constructs it with the mod event bus. */
@Mod(XyMachines.MODID)
public class XyMachines {
	public static final String MODID = "xycraft_machines";
	public static final Logger Logger = LoggerFactory.getLogger("XyCraft Machines");

	public XyMachines(IEventBus modBus) {
		// World content and core attachments are registered from this module as well as its own.
		MachinesContent.Map.register(modBus);
		WorldContent.Map.register(modBus);
		CoreAttachments.register(modBus);
		MachinesAttachments.register(modBus);
		MachinesRecipeTypes.register(modBus);
		// Data generation runs through a listener on the mod bus and not through a direct call.
		modBus.addListener(MachinesDataGen::gatherData);
	}

	public static ResourceLocation resource(String path) {
		// For example, resource("jei_plugin") gives xycraft_machines:jei_plugin.
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}
}
