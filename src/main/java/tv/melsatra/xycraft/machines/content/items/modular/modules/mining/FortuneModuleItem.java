/*
 * Item created with default properties and no overridden behaviour.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class FortuneModuleItem extends Item {
	public FortuneModuleItem() {
		super(new Properties());
	}
}
