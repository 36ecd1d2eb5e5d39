/*
 * Item with default properties that adds no behaviour of its own.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.weapon;

import net.minecraft.world.item.Item;

public class SnipeModuleItem extends Item {
	public SnipeModuleItem() {
		super(new Properties());
	}
}
