/*
 * Valve block whose base class is given ValveBlockEntity's constructor as its entity factory.
 */
package tv.melsatra.xycraft.machines.content.blocks.multiblock;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class ValveBlock extends XyEntityBlock {
	public ValveBlock() {
		super(ValveBlockEntity::new);
	}
}
