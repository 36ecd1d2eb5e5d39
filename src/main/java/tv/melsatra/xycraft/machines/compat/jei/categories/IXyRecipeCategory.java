/*
 * Declares a category contract for recipes that are both IRecipeContent and IRecipeWithStage,
 * requiring a dimensions rectangle.
 */
package tv.melsatra.xycraft.machines.compat.jei.categories;

import tv.melsatra.xycraft.core.content.recipe.IRecipeContent;
import tv.melsatra.xycraft.core.content.recipe.IRecipeWithStage;
import tv.melsatra.xycraft.core.ui.Rectangle;

public interface IXyRecipeCategory<T extends IRecipeContent<?,?> & IRecipeWithStage>{
    Rectangle getDimensions();
}
