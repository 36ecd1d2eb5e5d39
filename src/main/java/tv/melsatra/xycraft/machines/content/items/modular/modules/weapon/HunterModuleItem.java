/*
 * Plain item built from default properties, with no added behaviour.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.weapon;

import net.minecraft.world.item.Item;

public class HunterModuleItem extends Item {
	public HunterModuleItem() {
		super(new Properties());
	}
}
