/*
 * Recipes give an optional stage, empty when they name none.
 */
package tv.melsatra.xycraft.core.content.recipe;

import java.util.Optional;

import tv.melsatra.xycraft.api.content.IStage;

public interface IRecipeWithStage {
	Optional<IStage> getRequiredStage();
}
