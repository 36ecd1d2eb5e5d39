/*
 * Pump block whose base class is given HydroPumpBlockEntity's constructor as its entity factory.
 */
package tv.melsatra.xycraft.machines.content.blocks.hydropump;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class HydroPumpBlock extends XyEntityBlock {
	public HydroPumpBlock() {
		super(HydroPumpBlockEntity::new);
	}
}
