/*
 * Item with default properties and no behaviour beyond the base Item.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules;

import net.minecraft.world.item.Item;

public class ArchonEnergyModuleItem extends Item {
	public ArchonEnergyModuleItem() {
		super(new Properties());
	}
}
