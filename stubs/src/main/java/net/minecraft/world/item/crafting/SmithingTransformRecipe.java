// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record SmithingTransformRecipe(Ingredient template, Ingredient base, Ingredient addition, ItemStack result) implements Recipe<SmithingRecipeInput> {
	public static final MapCodec<SmithingTransformRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("template").forGetter(SmithingTransformRecipe::template),
			Ingredient.CODEC.fieldOf("base").forGetter(SmithingTransformRecipe::base),
			Ingredient.CODEC.fieldOf("addition").forGetter(SmithingTransformRecipe::addition),
			ItemStack.CODEC.fieldOf("result").forGetter(SmithingTransformRecipe::result)
	).apply(i, SmithingTransformRecipe::new));
	public boolean matches(SmithingRecipeInput input, Level level) {
		return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition());
	}
	public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SMITHING_TRANSFORM; }
	public RecipeType<?> getType() { return RecipeType.SMITHING; }
}
