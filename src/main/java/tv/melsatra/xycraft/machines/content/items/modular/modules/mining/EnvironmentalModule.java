/*
 * Plain item built from default properties, with no added behaviour.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import net.minecraft.world.item.Item;

public class EnvironmentalModule extends Item {
	public EnvironmentalModule() {
		super(new Properties());
	}
}
