/*
 * Item with default properties that overrides nothing from the base class.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class VeinMineModuleItem extends Item {
	public VeinMineModuleItem() {
		super(new Properties());
	}
}
