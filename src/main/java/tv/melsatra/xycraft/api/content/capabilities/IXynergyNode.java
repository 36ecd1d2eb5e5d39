/*
 * A node exposes its energy, edge limit, colour and render-node queries.
 */
package tv.melsatra.xycraft.api.content.capabilities;

import net.minecraft.core.BlockPos;

public interface IXynergyNode {
	long getEnergyValue();

	byte getEdgeLimit();

	int getColor();

	boolean hasRenderNode(BlockPos other);

	float getRenderNodeSize();
}
