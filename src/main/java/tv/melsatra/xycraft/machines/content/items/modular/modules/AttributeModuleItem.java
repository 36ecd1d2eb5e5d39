/*
 * Item that records one vanilla entity attribute it affects. The constructor is private, so
 * outside code can only get an instance from the two factories, which pick armor or block
 * interaction range.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;

public class AttributeModuleItem extends Item {
	public final Attribute ModifiedAttribute;

	private AttributeModuleItem(Attribute attribute) {
		super(new Properties());
		this.ModifiedAttribute = attribute;
	}

	public static AttributeModuleItem armor() {
		return new AttributeModuleItem(Attributes.ARMOR);
	}

	public static AttributeModuleItem reach() {
		return new AttributeModuleItem(Attributes.BLOCK_INTERACTION_RANGE);
	}
}
