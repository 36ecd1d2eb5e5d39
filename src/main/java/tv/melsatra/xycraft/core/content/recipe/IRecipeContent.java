package tv.melsatra.xycraft.core.content.recipe;

/** A recipe of the modules, matched against I and giving O. */
public interface IRecipeContent<I, O> {
}
