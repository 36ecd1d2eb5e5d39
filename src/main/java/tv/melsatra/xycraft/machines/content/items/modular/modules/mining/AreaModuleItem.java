/*
 * Item built with default properties and no behaviour of its own.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class AreaModuleItem extends Item {
	public AreaModuleItem() {
		super(new Properties());
	}
}
