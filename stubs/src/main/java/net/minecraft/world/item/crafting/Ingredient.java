// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC = BuiltInRegistries.ITEM.byNameCodec().listOf().xmap(Ingredient::new, i -> i.items);
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<Item> items;
	private Ingredient(List<Item> items) { this.items = List.copyOf(items); }
	public static Ingredient of(ItemLike... items) { return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList()); }
	public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
	/**
	 * Empty ingredients match nothing here; the real one matches an empty stack.
	 */
	public boolean test(ItemStack stack) { return stack != null && items.contains(stack.getItem()); }
}
