// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) implements Recipe<CraftingInput> {
	public static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Codec.STRING.optionalFieldOf("group", "").forGetter(ShapelessRecipe::group),
			Codec.STRING.xmap(CraftingBookCategory::valueOf, CraftingBookCategory::name).fieldOf("category").forGetter(ShapelessRecipe::category),
			ItemStack.CODEC.fieldOf("result").forGetter(ShapelessRecipe::result),
			Ingredient.CODEC.listOf().<NonNullList<Ingredient>>xmap(NonNullList::copyOf, list -> list).fieldOf("ingredients").forGetter(ShapelessRecipe::ingredients)
	).apply(i, ShapelessRecipe::new));
	public boolean matches(CraftingInput input, Level level) {
		// Each ingredient takes the first remaining stack it accepts, so overlapping ingredients
		// can fail here where the game, which searches for a full assignment of stacks, matches.
		var left = new ArrayList<>(input.items().stream().filter(stack -> !stack.isEmpty()).toList());
		for (var ingredient : ingredients) {
			var match = left.stream().filter(ingredient).findFirst();
			if (match.isEmpty()) return false;
			left.remove(match.get());
		}
		return left.isEmpty();
	}
	public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPELESS_RECIPE; }
	public RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
