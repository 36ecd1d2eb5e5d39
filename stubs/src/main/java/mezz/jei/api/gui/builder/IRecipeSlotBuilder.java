// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.ingredients.*;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;

public interface IRecipeSlotBuilder {
	<I> IRecipeSlotBuilder addIngredients(IIngredientType<I> ingredientType, List<I> ingredients);
	<I> IRecipeSlotBuilder addIngredient(IIngredientType<I> ingredientType, I ingredient);
	IRecipeSlotBuilder addIngredients(Ingredient ingredient);
	IRecipeSlotBuilder addItemStack(ItemStack itemStack);
	IRecipeSlotBuilder addFluidStack(Fluid fluid, long amount, DataComponentPatch componentPatch);
	IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);
	<T> IRecipeSlotBuilder setCustomRenderer(IIngredientType<T> ingredientType, IIngredientRenderer<T> ingredientRenderer);
}
