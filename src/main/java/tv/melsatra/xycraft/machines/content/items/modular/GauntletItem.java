/*
 * Tiered gauntlet item that can be made only through the three factories, which fix its tier to
 * iron, diamond or netherite.
 */
package tv.melsatra.xycraft.machines.content.items.modular;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;

public class GauntletItem extends TieredItem {
	/**
	 * Private, so no tier other than the three factory tiers can be used.
	 */
	private GauntletItem(Tier tier) {
		super(tier, new Properties());
	}

	public static GauntletItem iron() {
		return new GauntletItem(Tiers.IRON);
	}

	public static GauntletItem diamond() {
		return new GauntletItem(Tiers.DIAMOND);
	}

	public static GauntletItem netherite() {
		return new GauntletItem(Tiers.NETHERITE);
	}
}
