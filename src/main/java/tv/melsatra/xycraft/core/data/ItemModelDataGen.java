/*
 * Helpers for item models that subclasses call per entry. A block's item takes the block model of
 * the same path as its parent. A plain item gets a flat generated model with one texture layer,
 * its own texture or the shared placeholder. Any item can also be given a parent by its registry
 * path. Model files are named after modelPath or the path of the item's id.
 */
package tv.melsatra.xycraft.core.data;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.XyCore;
import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ItemContent;

public abstract class ItemModelDataGen extends ItemModelProvider {
	/**
	 * Shared texture for items that set withTempModel.
	 */
	private static final ResourceLocation PlaceholderTexture = XyCore.resource("item/placeholder");

	protected ItemModelDataGen(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
		super(output, modId, existingFileHelper);
	}

	protected void customModel(BlockContent content) {
		// Parents the item on block/<modelPath> in this mod's namespace, e.g. Block of Resin uses
		// block/block_of_resin.
		customModel(content.item(), modLoc("block/" + content.modelPath()));
	}

	protected void customModel(ItemContent content) {
		// item/generated draws layer0 as a flat item. hasTempModel picks the placeholder instead
		// of item/<modelPath>.
		withExistingParent(content.modelPath(), ResourceLocation.withDefaultNamespace("item/generated"))
				.texture("layer0", content.hasTempModel() ? PlaceholderTexture : modLoc("item/" + content.modelPath()));
	}

	protected void customModel(Item item, ResourceLocation parent) {
		// Only the path of the item's id names the file, so it lands under this provider's mod id,
		// whatever the item's namespace.
		withExistingParent(BuiltInRegistries.ITEM.getKey(item).getPath(), parent);
	}
}
