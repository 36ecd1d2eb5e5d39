/*
 * Identifies an item type with no count, is serialised by its registry name, and builds an
 * ItemStack of a given count on demand.
 */
package tv.melsatra.xycraft.core.utils.protocontainer;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public record ItemResource(Item item) {
	/**
	 * Air is used as the empty item.
	 */
	public static final ItemResource EMPTY = new ItemResource(Items.AIR);
	public static final Codec<ItemResource> CODEC = BuiltInRegistries.ITEM.byNameCodec().xmap(ItemResource::new, ItemResource::item);

	public ItemStack toStack(int amount) {
		return new ItemStack(item, amount);
	}
}
