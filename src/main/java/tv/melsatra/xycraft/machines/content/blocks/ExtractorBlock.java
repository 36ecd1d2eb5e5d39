/*
 * Extractor block whose base class is given ExtractorBlockEntity's constructor as its entity
 * factory.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class ExtractorBlock extends XyEntityBlock {
	public ExtractorBlock() {
		super(ExtractorBlockEntity::new);
	}
}
