/*
 * Item created with default properties and no behaviour of its own.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class TunnelerModuleItem extends Item {
	public TunnelerModuleItem() {
		super(new Properties());
	}
}
