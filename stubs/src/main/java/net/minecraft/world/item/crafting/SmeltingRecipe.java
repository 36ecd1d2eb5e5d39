// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record SmeltingRecipe(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) implements Recipe<SingleRecipeInput> {
	/**
	 * The category field is required here; the game reads it as optional and defaults to misc.
	 */
	public static final MapCodec<SmeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Codec.STRING.optionalFieldOf("group", "").forGetter(SmeltingRecipe::group),
			Codec.STRING.xmap(CookingBookCategory::valueOf, CookingBookCategory::name).fieldOf("category").forGetter(SmeltingRecipe::category),
			Ingredient.CODEC.fieldOf("ingredient").forGetter(SmeltingRecipe::ingredient),
			ItemStack.CODEC.fieldOf("result").forGetter(SmeltingRecipe::result),
			Codec.FLOAT.optionalFieldOf("experience", 0F).forGetter(SmeltingRecipe::experience),
			Codec.INT.optionalFieldOf("cookingtime", 200).forGetter(SmeltingRecipe::cookingTime)
	).apply(i, SmeltingRecipe::new));
	public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }
	public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SMELTING_RECIPE; }
	public RecipeType<?> getType() { return RecipeType.SMELTING; }
}
