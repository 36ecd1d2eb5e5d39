/*
 * Tests JEI category code: the extractor category's title, size, visible recipes and slot layout,
 * and a stage check that keeps a recipe's slots from being drawn until the player reaches the
 * recipe's stage. layout renders one recipe in a category through JeiRuntime and turns each slot
 * into text. The static block starts the game first.
 */
package tv.melsatra.xycraft.machines.compat.jei.categories;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Either;
import java.util.*;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;
import tv.melsatra.xycraft.Game;
import tv.melsatra.xycraft.api.content.IStage;
import tv.melsatra.xycraft.core.content.recipe.*;
import tv.melsatra.xycraft.core.content.registries.CoreAttachments;
import tv.melsatra.xycraft.core.ui.Rectangle;
import tv.melsatra.xycraft.core.utils.rules.*;
import tv.melsatra.xycraft.machines.content.recipes.producers.extractor.ExtractorRecipe;

class JeiTest {
	static {
		Game.start();
	}

	static String layout(Object category, Object recipe) {
		// Each slot prints as its role, its x,y position and its ingredient list, for example
		// INPUT 0,0[1 sand].
		return JeiRuntime.layout((mezz.jei.api.recipe.category.IRecipeCategory<?>) category, recipe).stream().map(s -> s.role() + " " + s.x() + "," + s.y() + s.ingredients()).toList().toString();
	}

	@Test
	void thePluginLaysOutTheVisibleExtractorRecipes() throws Exception {
		IRule gravel = new BlockRuleGroup(List.of(Blocks.GRAVEL)), water = new FluidRuleGroup(List.of(Fluids.WATER));
		// Three extractor recipes: fluid gives 5 lava, item gives sand, and hidden differs from
		// item only in its output and its final flag.
		var fluid = new ExtractorRecipe(water, Optional.of(gravel), List.of(water, gravel), Optional.of(Fluids.WATER), List.of(), Either.left(new FluidStack(Fluids.LAVA, 5)), 9, false);
		var item = new ExtractorRecipe(gravel, Optional.empty(), List.of(), Optional.empty(), List.of(), Either.right(new ItemStack(Items.SAND)), 9, false);
		var hidden = new ExtractorRecipe(gravel, Optional.empty(), List.of(), Optional.empty(), List.of(), Either.right(new ItemStack(Items.KELP)), 9, true);
		// The test recipes are in place only while JEI starts. Game.Recipes is then put back so
		// other tests see the generated recipes.
		Launcher.joinWorld().getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(ResourceLocation.parse("t:a"), fluid), new RecipeHolder<>(ResourceLocation.parse("t:b"), item), new RecipeHolder<>(ResourceLocation.parse("t:c"), hidden)));
		var jei = Launcher.startJei();
		Launcher.joinWorld().getRecipeManager().replaceRecipes(Game.Recipes);
		var category = jei.categories.get(ExtractorCategory.Type);
		assertEquals("Extractor 140x101", category.getTitle().getString() + " " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight());
		// Only item and fluid must reach the category, in that order. The recipe whose last flag
		// is true is left out.
		assertEquals(List.of(item, fluid), jei.recipes.get(ExtractorCategory.Type));
		// The fluid recipe must give seven slots: four inputs, two render-only pieces at 32,50,
		// and the 5 lava output at 32,20. Block rules show as 1 and fluid rules as 1000.
		assertEquals("[INPUT 32,78[1 gravel], INPUT 32,64[1000 Fluid{minecraft:water}], INPUT 15,72[1000 Fluid{minecraft:water}], INPUT 48,55[1 gravel], "
				+ "RENDER_ONLY 32,50[1 extractor], RENDER_ONLY 32,50[1000 Fluid{minecraft:water}], OUTPUT 32,20[5 Fluid{minecraft:lava}]]", layout(category, fluid));
	}

	/**
	 * A recipe whose only content is an optional stage, so the category's stage handling can be
	 * tested alone.
	 */
	record Staged(Optional<IStage> getRequiredStage) implements IRecipeContent<Object, Object>, IRecipeWithStage {
	}

	/**
	 * A 100 by 50 category that places two real slots and two unresearched slots, and records
	 * whether drawSlots ran.
	 */
	static class Category extends XyCategory<Staged> {
		boolean slotsDrawn;

		Category() {
			super("jei.test", new JeiRuntime(), null, null, null, new Rectangle(0, 0, 100, 50));
		}

		public void setRecipe(IRecipeLayoutBuilder builder, Staged recipe, IFocusGroup focuses) {
			// The ingredient asks for 2 sand, yet the expected layout lists 1 sand for this slot.
			handleInputSlot(builder, 0, 0, Either.right(SizedIngredient.of(Items.SAND, 2)));
			handleOutputSlot(builder, 40, 0, Either.left(new FluidStack(Fluids.LAVA, 100)));
			handleUnresearchedInput(builder, Either.right(SizedIngredient.of(Items.KELP, 1)));
			handleUnresearchedOutput(builder, Either.right(new ItemStack(Items.KELP)));
		}

		public void drawSlots(Staged recipe, mezz.jei.api.gui.ingredient.IRecipeSlotsView view, net.minecraft.client.gui.GuiGraphics graphics, double mouseX, double mouseY) {
			slotsDrawn = true;
		}
	}

	static boolean slotsDrawn(IStage stage) {
		var category = new Category();
		// The layout is the same whether or not the stage has been reached; only the drawing of
		// the slots differs.
		assertEquals("[INPUT 0,0[1 sand], OUTPUT 40,0[100 Fluid{minecraft:lava}], INPUT 0,0[1 kelp], OUTPUT 0,0[1 kelp]]", layout(category, new Staged(Optional.ofNullable(stage))));
		return category.slotsDrawn;
	}

	@Test
	void aRecipeStaysLockedUntilItsStageIsReached() {
		IStage stage = () -> Component.literal("One");
		// The player does not yet have this stage, so the slots stay undrawn.
		assertFalse(slotsDrawn(stage));
		var player = Minecraft.getInstance().player;
		player.getData(CoreAttachments.PlayerStageData).stages().put(stage, true);
		// Once the player's stage data marks the stage as reached, drawing happens, and a recipe
		// with no stage draws too.
		assertTrue(slotsDrawn(stage) && slotsDrawn(null));
		// With no player, even an unreached stage draws its slots. The player is restored
		// afterwards so later code still has one.
		Minecraft.getInstance().player = null;
		assertTrue(slotsDrawn(() -> Component.literal("Two")));
		Minecraft.getInstance().player = player;
	}
}
