// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a map codec is declared here; the game's recipe serializers also supply a stream codec for
 * the network.
 */
public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", () -> ShapelessRecipe.CODEC);
	RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = register("smelting", () -> SmeltingRecipe.CODEC);
	RecipeSerializer<SmithingTransformRecipe> SMITHING_TRANSFORM = register("smithing_transform", () -> SmithingTransformRecipe.CODEC);
	MapCodec<T> codec();
	static <T extends Recipe<?>> RecipeSerializer<T> register(String id, RecipeSerializer<T> serializer) {
		return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(id), serializer);
	}
}
