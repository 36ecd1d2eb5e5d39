/*
 * Generates the recipe data for the machines content. `buildRecipes` hands the same `RecipeOutput`
 * to the static `build` method of each recipe list class, covering crafting, smelting, each
 * machine type, fluid tanks, atmospheric vacuum and buildings, so each list writes its recipes
 * straight into the provider's output. One netherite smithing upgrade is declared inline.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.machines.content.recipes.CraftingRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.SmelterRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.buildings.BuildingsRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.fluid.FluidTankDrainRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.fluid.FluidTankFillRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.arkmelter.ArkMelterRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.atmospheric.AtmosphericVacuumRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.blender.BlenderRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.centrifuge.CentrifugeRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.crusher.CrusherRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.cryochamber.CryoChamberRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.extractor.ExtractorRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.oretap.OreTapRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.refinery.RefineryRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.producers.squasher.SquasherRecipeList;
import tv.melsatra.xycraft.machines.content.recipes.solidifier.SolidifierRecipeList;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachinesRecipeDataGen extends RecipeProvider {
    public MachinesRecipeDataGen(PackOutput output, CompletableFuture<HolderLookup.Provider> future) {
        super(output, future);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        SmelterRecipeList.build(recipeOutput);
        CraftingRecipeList.build(recipeOutput);

        OreTapRecipeList.build(recipeOutput);
        ExtractorRecipeList.build(recipeOutput);
        CrusherRecipeList.build(recipeOutput);
        RefineryRecipeList.build(recipeOutput);
        SolidifierRecipeList.build(recipeOutput);
        SquasherRecipeList.build(recipeOutput);
        BlenderRecipeList.build(recipeOutput);
        CentrifugeRecipeList.build(recipeOutput);
        CryoChamberRecipeList.build(recipeOutput);
        ArkMelterRecipeList.build(recipeOutput);

        FluidTankFillRecipeList.build(recipeOutput);
        FluidTankDrainRecipeList.build(recipeOutput);

        AtmosphericVacuumRecipeList.build(recipeOutput);

        BuildingsRecipeList.build(recipeOutput);

        // Uses the vanilla `netheriteSmithing` helper to upgrade the improved gauntlet into the
        // perfected one with the netherite upgrade template and a netherite ingot, as vanilla
        // netherite gear is made.
        netheriteSmithing(recipeOutput, MachinesContent.GauntletImproved.item(), RecipeCategory.TOOLS, MachinesContent.GauntletPerfected.item());
    }
}
