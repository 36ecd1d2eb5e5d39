/*
 * Fabricator block whose base class is given FabricatorBlockEntity's constructor as its entity
 * factory.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class FabricatorBlock extends XyEntityBlock {
	public FabricatorBlock() {
		super(FabricatorBlockEntity::new);
	}
}
