/*
 * Creative tab for the machines module. Its icon is the extractor block and its entries come from
 * the content registered to this tab.
 */
package tv.melsatra.xycraft.machines.content;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import tv.melsatra.xycraft.core.content.ContentRegistry;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachinesCreativeTab extends CreativeModeTab {
	public MachinesCreativeTab() {
		super(CreativeModeTab.builder()
				.title(Component.translatable("itemGroup.xycraft_machines_tab"))
				.icon(() -> new ItemStack(MachinesContent.Extractor.block()))
				.displayItems((parameters, output) -> ContentRegistry.tabContents(MachinesContent.Tab).forEach(output::accept)));
	}
}
