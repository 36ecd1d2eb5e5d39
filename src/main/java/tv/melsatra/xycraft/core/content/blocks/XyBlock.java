/*
 * Block subclass whose no-argument constructor lets XyBlock::new serve as a block supplier.
 */
package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.world.level.block.Block;

import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class XyBlock extends Block {
	/** On the machine properties. */
	public XyBlock() {
		this(MachinesContent.MachineProperties());
	}

	public XyBlock(Properties properties) {
		super(properties);
	}
}
