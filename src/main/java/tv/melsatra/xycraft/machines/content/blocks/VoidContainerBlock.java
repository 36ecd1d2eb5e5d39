/*
 * Void container block whose base class is given VoidContainerBlockEntity's constructor as its
 * entity factory.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class VoidContainerBlock extends XyEntityBlock {
	public VoidContainerBlock() {
		super(VoidContainerBlockEntity::new);
	}
}
