/*
 * Declares the block capabilities for xynergy nodes and colorable blocks. Both sit under the
 * "xycraft_core" namespace with a Void context, so lookups pass null.
 */
package tv.melsatra.xycraft.core.content.capabilities;

import net.neoforged.neoforge.capabilities.BlockCapability;

import tv.melsatra.xycraft.api.content.capabilities.IColorable;
import tv.melsatra.xycraft.api.content.capabilities.IXynergyNode;
import tv.melsatra.xycraft.core.XyCore;

public final class CoreCapabilities {
	public static final class XynergyNode {
		/**
		 * Blocks that hold a xynergy node answer this with an IXynergyNode.
		 */
		public static final BlockCapability<IXynergyNode, Void> BLOCK = BlockCapability.create(XyCore.resource("xynergy_node"), IXynergyNode.class, Void.class);
	}

	public static final class Colorable {
		/**
		 * Read through ColorableCapability.of.
		 */
		public static final BlockCapability<IColorable, Void> BLOCK = BlockCapability.create(XyCore.resource("colorable"), IColorable.class, Void.class);
	}
}
