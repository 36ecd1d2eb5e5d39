/*
 * Plain block with no entity and no behaviour beyond its base class.
 */
package tv.melsatra.xycraft.machines.content.blocks.basic;

import tv.melsatra.xycraft.core.content.blocks.XyBlock;

public class WaterBlock extends XyBlock {}
