/*
 * Nitrogen extractor block whose base class is given NitrogenExtractorBlockEntity's constructor as
 * its entity factory.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;

public class NitrogenExtractorBlock extends XyEntityBlock {
	public NitrogenExtractorBlock() {
		super(NitrogenExtractorBlockEntity::new);
	}
}
