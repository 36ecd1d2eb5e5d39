// Stand-in for NeoForge.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public record SizedIngredient(Ingredient ingredient, int count) {
	/**
	 * Here count is mandatory and unchecked; NeoForge's codec defaults it to one and requires it
	 * positive.
	 */
	public static final Codec<SizedIngredient> NESTED_CODEC = RecordCodecBuilder.create(i -> i.group(
			Ingredient.CODEC.fieldOf("ingredient").forGetter(SizedIngredient::ingredient),
			Codec.INT.fieldOf("count").forGetter(SizedIngredient::count)
	).apply(i, SizedIngredient::new));
	public static SizedIngredient of(ItemLike item, int count) { return new SizedIngredient(Ingredient.of(item), count); }
	public boolean test(ItemStack stack) { return ingredient.test(stack) && stack.getCount() >= count; }
}
