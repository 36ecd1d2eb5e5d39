// Stand-in for Minecraft.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class FluidTagsProvider extends IntrinsicHolderTagsProvider<Fluid> {
	protected FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
		// modId and existingFileHelper are discarded here; NeoForge passes them on to its
		// superclass.
		super(output, Registries.FLUID, lookupProvider);
	}
}
