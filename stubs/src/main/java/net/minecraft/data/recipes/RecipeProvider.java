// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput.PathProvider recipePathProvider;
	public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
	}
	protected abstract void buildRecipes(RecipeOutput recipeOutput);
	public void run() throws IOException {
		Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();
		// Drops the advancement, which the real provider also saves as a file.
		buildRecipes((id, recipe, advancement) -> {
			if (recipes.put(id, recipe) != null) throw new IllegalStateException("Duplicate recipe " + id);
		});
		for (var entry : recipes.entrySet())
			DataProvider.saveStable(Recipe.CODEC.encodeStart(JsonOps.INSTANCE, entry.getValue()).getOrThrow(), recipePathProvider.json(entry.getKey()));
	}
	protected static void netheriteSmithing(RecipeOutput recipeOutput, Item ingredientItem, RecipeCategory category, Item resultItem) {
		// Null advancement; the real helper unlocks this recipe on having a netherite ingot.
		recipeOutput.accept(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(resultItem).getPath() + "_smithing"),
				new SmithingTransformRecipe(Ingredient.of(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE), Ingredient.of(ingredientItem), Ingredient.of(Items.NETHERITE_INGOT), new ItemStack(resultItem)), null);
	}
}
