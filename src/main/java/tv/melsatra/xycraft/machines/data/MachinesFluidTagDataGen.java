/*
 * Generates fluid tags for the machines content. `addTags` tags the nitrogen fluid as gaseous, and
 * the helper adds both the source and the flowing variant of each given fluid so the tag matches
 * whichever form is in the world.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.FluidContent;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachinesFluidTagDataGen extends FluidTagsProvider {
    public MachinesFluidTagDataGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookup, modId, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        appendTagToFluid(Tags.Fluids.GASEOUS, MachinesContent.Nitrogen);
    }

    /**
     * Varargs helper: calling it with no fluids still calls `tag(tag)`, which leaves an empty tag.
     * Every `FluidContent` passed in contributes exactly two entries.
     */
    private void appendTagToFluid(TagKey<Fluid> tag, FluidContent... fluids) {
        var t = tag(tag);
        for (FluidContent content : fluids) {
            t.add(content.Source.get());
            t.add(content.Flowing.get());
        }
    }
}
