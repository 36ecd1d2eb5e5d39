/*
 * Item with default properties that adds no behaviour of its own.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class ProspectorModuleItem extends Item {
	public ProspectorModuleItem() {
		super(new Properties());
	}
}
