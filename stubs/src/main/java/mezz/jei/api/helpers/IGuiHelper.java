// Stand-in for JEI.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.IIngredientType;

public interface IGuiHelper {
	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
	IDrawableStatic createBlankDrawable(int width, int height);
}
