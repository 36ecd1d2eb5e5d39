/*
 * Item that carries fixed energy numbers given at construction: a capacity, an extraction rate and
 * a receive rate.
 */
package tv.melsatra.xycraft.machines.content.items;

import net.minecraft.world.item.Item;

public class XynergyItem extends Item {
	/**
	 * Public and final: other code reads these directly, and they are set once for each item
	 * instance.
	 */
	public final int Capacity;
	public final int ExtractionRate;
	public final int ReceiveRate;

	public XynergyItem(int capacity, int extractionRate, int receiveRate) {
		super(new Properties());
		this.Capacity = capacity;
		this.ExtractionRate = extractionRate;
		this.ReceiveRate = receiveRate;
	}
}
