/*
 * Plain item built from default properties, with nothing overridden.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class SilkTouchModuleItem extends Item {
	public SilkTouchModuleItem() {
		super(new Properties());
	}
}
