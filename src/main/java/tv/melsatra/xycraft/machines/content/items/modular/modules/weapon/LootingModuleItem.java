/*
 * Item created with default properties and no overridden behaviour.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.weapon;

import net.minecraft.world.item.Item;

public class LootingModuleItem extends Item {
	public LootingModuleItem() {
		super(new Properties());
	}
}
