/*
 * Generates item tag files for the machines module. addTags attaches single items to tags through
 * addTagsTo, which appends the item to each tag passed. It also builds one tag out of other tags.
 * The block tag lookup given to the constructor is passed unchanged to the vanilla provider.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.CoreTags;
import tv.melsatra.xycraft.machines.content.MachinesTags;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachineItemTagDataGen extends ItemTagsProvider {
	public MachineItemTagDataGen(final PackOutput output, final CompletableFuture<HolderLookup.Provider> lookupProvider, final CompletableFuture<TagLookup<Block>> blockLookup, final String modId, @Nullable final ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, blockLookup, modId, existingFileHelper);
	}

	@Override
	protected void addTags(final HolderLookup.@NotNull Provider provider) {
		addTagsTo(MachinesContent.ResinBall, Tags.Items.SLIMEBALLS);
		addTagsTo(MachinesContent.PortItem, MachinesTags.Items.Port);
		addTagsTo(MachinesContent.PortFluid, MachinesTags.Items.Port);
		addTagsTo(MachinesContent.AluminumSheet, MachinesTags.Items.AluminumPlate);

		// The brass-like nugget tag is built from tags, not items. Gold nuggets are always
		// included. The external brass nugget tag is added as optional, so this tag still loads
		// when nothing defines that external tag.
		final var brassLike = tag(CoreTags.Items.BrassLikeNugget);
		brassLike.addTag(Tags.Items.NUGGETS_GOLD);
		brassLike.addOptionalTag(CoreTags.ExternalItems.BrassNuggets.location());

		// The fluid pipe here and the foil below both go into the same fluid attunement tag, while
		// the energy pipe gets the energy one.
		addTagsTo(MachinesContent.PipeFluid, CoreTags.ExternalItems.P2PFluidAttunement);
		addTagsTo(MachinesContent.PipeEnergy, CoreTags.ExternalItems.P2PEnergyAttunement);

		addTagsTo(MachinesContent.Foil, CoreTags.ExternalItems.P2PFluidAttunement);
	}

	@SuppressWarnings("SameParameterValue")
	@SafeVarargs
	private void addTagsTo(final ItemLike content, final TagKey<Item>... tags) {
		for (final TagKey<Item> tag : tags) {
			tag(tag).add(content.asItem());
		}
	}
}
