/*
 * Item with default properties and no behaviour beyond the base Item.
 */
package tv.melsatra.xycraft.machines.content.items;

import net.minecraft.world.item.Item;

public class HoverPackItem extends Item {
	public HoverPackItem() {
		super(new Properties());
	}
}
