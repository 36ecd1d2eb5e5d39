package tv.melsatra.xycraft.core.content.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface IRecipeBuilder {
	/** Language key to English text of every recipe name given; the English language file carries them. */
	Map<String, String> RecipeNames = new LinkedHashMap<>();

	/** Saves the recipe, its name under "recipe.namespace.path" (slashes turned to dots). */
	static void save(RecipeOutput output, ResourceLocation id, String name, Recipe<?> recipe) {
		RecipeNames.put("recipe." + id.getNamespace() + "." + id.getPath().replace('/', '.'), name);
		output.accept(id, recipe, null);
	}
}
