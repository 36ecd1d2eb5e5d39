// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Recipe also requires assemble and getResultItem.
 */
public interface Recipe<T extends RecipeInput> {
	Codec<Recipe<?>> CODEC = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().dispatch(Recipe::getSerializer, RecipeSerializer::codec);
	boolean matches(T input, Level level);
	RecipeSerializer<?> getSerializer();
	RecipeType<?> getType();
}
