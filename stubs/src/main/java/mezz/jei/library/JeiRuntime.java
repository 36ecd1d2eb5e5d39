// Stand-in for JEI.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
	public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	/**
	 * Runs every plugin's registerCategories before any registerRecipes, which the category check
	 * in addRecipes relies on.
	 */
	public static JeiRuntime load(List<IModPlugin> plugins) {
		var runtime = new JeiRuntime();
		plugins.forEach(plugin -> plugin.registerCategories(runtime));
		plugins.forEach(plugin -> plugin.registerRecipes(runtime));
		return runtime;
	}
	/** Lays a recipe out as JEI's recipe screen does, and draws it once. */
	@SuppressWarnings("unchecked")
	public static <T> List<Slot> layout(IRecipeCategory<T> category, Object recipe) {
		var slots = new ArrayList<Slot>();
		category.setRecipe(new IRecipeLayoutBuilder() {
			public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { return add(new Slot(role, x, y, true, new ArrayList<>())); }
			public IRecipeSlotBuilder addInvisibleIngredients(RecipeIngredientRole role) { return add(new Slot(role, 0, 0, false, new ArrayList<>())); }
			private Slot add(Slot slot) { slots.add(slot); return slot; }
		}, (T) recipe, new IFocusGroup() {});
		category.draw((T) recipe, new mezz.jei.api.gui.ingredient.IRecipeSlotsView() {}, new GuiGraphics(), 0, 0);
		return slots;
	}
	public void addRecipeCategories(IRecipeCategory<?>... added) { for (var category : added) categories.put(category.getRecipeType(), category); }
	public <T> void addRecipes(RecipeType<T> type, List<T> added) {
		if (!categories.containsKey(type)) throw new IllegalArgumentException("No category for " + type.getUid());
		recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
	}
	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(16, 16, ingredient); }
	public IDrawableStatic createBlankDrawable(int width, int height) { return new Drawable(width, height, null); }
	public record Drawable(int getWidth, int getHeight, Object ingredient) implements IDrawableStatic {}
	public record Slot(RecipeIngredientRole role, int x, int y, boolean visible, List<Object> ingredients) implements IRecipeSlotBuilder {
		public <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> type, List<I> added) { ingredients.addAll(added); return this; }
		public <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> type, I ingredient) { ingredients.add(ingredient); return this; }
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.addAll(List.of(ingredient.getItems())); return this; }
		public IRecipeSlotBuilder addItemStack(ItemStack stack) { ingredients.add(stack); return this; }
		/**
		 * The component patch is ignored and the amount is cast to int, unlike JEI, which keeps
		 * both in its fluid ingredient.
		 */
		public IRecipeSlotBuilder addFluidStack(Fluid fluid, long amount, DataComponentPatch patch) { ingredients.add(new FluidStack(fluid, (int) amount)); return this; }
		/**
		 * Both renderer setters ignore their arguments here, while JEI uses them to draw the slot.
		 */
		public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) { return this; }
		public <T> IRecipeSlotBuilder setCustomRenderer(IIngredientType<T> type, IIngredientRenderer<T> renderer) { return this; }
	}
}
