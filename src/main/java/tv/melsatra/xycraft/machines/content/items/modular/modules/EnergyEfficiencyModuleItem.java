/*
 * An item built with default properties that adds no behaviour of its own.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules;

import net.minecraft.world.item.Item;

public class EnergyEfficiencyModuleItem extends Item {
	public EnergyEfficiencyModuleItem() {
		super(new Properties());
	}
}
