/*
 * Plain block with no entity and no behaviour beyond its base class.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import tv.melsatra.xycraft.core.content.blocks.XyBlock;

public class ResinBlock extends XyBlock {}
