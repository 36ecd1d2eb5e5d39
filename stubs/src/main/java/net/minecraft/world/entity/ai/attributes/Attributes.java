// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
	/**
	 * Plain values here; the real fields are holders.
	 */
	public static final Attribute ARMOR = new Attribute("attribute.name.generic.armor");
	public static final Attribute BLOCK_INTERACTION_RANGE = new Attribute("attribute.name.player.block_interaction_range");
}
