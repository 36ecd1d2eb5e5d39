/*
 * Plugin that JEI finds through its annotation. It adds the extractor recipe category and then
 * that category's recipes.
 */
package tv.melsatra.xycraft.machines.compat.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.compat.jei.categories.ExtractorCategory;

@JeiPlugin
public class MachinesJeiPlugin implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		// The plugin id lives in this module's namespace.
		return XyMachines.resource("jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		// The category is built with JEI's GUI helper, taken from the registration's helpers.
		registration.addRecipeCategories(new ExtractorCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// JEI calls this after registerCategories, so the category already exists when its recipes
		// are added.
		ExtractorCategory.register(registration);
	}
}
