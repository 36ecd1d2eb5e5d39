/*
 * Box block whose base class is given its block entity's constructor as the entity factory.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class MelsatraBoxBlock extends XyEntityBlock {
	public MelsatraBoxBlock() {
		super(MelsatraBoxBlockEntity::new);
	}
}
