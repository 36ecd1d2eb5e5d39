package tv.melsatra.xycraft.core.content;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class ItemContent extends IContent.ItemBase<Item, ItemContent> {
	private final Supplier<Item> itemSupplier;
	private boolean tempModel;

	ItemContent(Supplier<Item> item) {
		this.itemSupplier = item;
	}

	/** The item has no texture of its own yet: its model shows the shared placeholder. */
	public ItemContent withTempModel() {
		tempModel = true;
		return this;
	}

	public boolean hasTempModel() {
		return tempModel;
	}

	@Override
	void register(ContentRegistry registry) {
		item = registry.Items.register(modelPath(), itemSupplier);
	}
}
