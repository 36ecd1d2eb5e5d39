/*
 * Tag keys for blocks and items, some in this mod's "xycraft" namespace and some in other
 * namespaces. A TagKey only names a tag. Its members come from tag data files, and a tag with no
 * data matches nothing. The two private helpers fix which registry each key belongs to.
 */
package tv.melsatra.xycraft.core.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import tv.melsatra.xycraft.core.XyCraft;

public interface CoreTags {
	/**
	 * The shared "c" namespace for common tags, used by ExternalItems.BrassNuggets.
	 */
	static ResourceLocation commonResource(String path) {
		return ResourceLocation.fromNamespaceAndPath("c", path);
	}

	/**
	 * Own block tags use XyCraft's "xycraft" namespace, not XyCore's "xycraft_core".
	 */
	interface Blocks {
		TagKey<Block> ValidSoil = block(XyCraft.resource("valid_soil"));
		TagKey<Block> ValidSoilChorusFruit = block(XyCraft.resource("valid_soil/chorus_fruit"));
		TagKey<Block> FluidVoid = block(XyCraft.resource("fluid_void"));
		TagKey<Block> PlantHead = block(XyCraft.resource("plant_head"));
		TagKey<Block> DragonHead = block(XyCraft.resource("dragon_head"));
		TagKey<Block> ChorusFruitStem = block(XyCraft.resource("chorus_fruit_stem"));
		TagKey<Block> PurpurBlocks = block(XyCraft.resource("purpur_blocks"));
		TagKey<Block> Budding = block(XyCraft.resource("budding"));
		TagKey<Block> Immovable = block(XyCraft.resource("immovable"));
		TagKey<Block> RelocateUnsupported = block(XyCraft.resource("relocation_not_supported"));

		/**
		 * A slash in the path places the tag file in a subfolder, here "multiblock".
		 */
		TagKey<Block> MultiBlockValidFace = block(XyCraft.resource("multiblock/valid_face"));
		TagKey<Block> MultiBlockInvalidFace = block(XyCraft.resource("multiblock/invalid_face"));
		TagKey<Block> MultiBlockValidFrame = block(XyCraft.resource("multiblock/valid_frame"));
		TagKey<Block> MultiBlockInvalidFrame = block(XyCraft.resource("multiblock/invalid_frame"));
		TagKey<Block> MultiBlockValidEmpty = block(XyCraft.resource("multiblock/valid_empty"));
	}

	/**
	 * Keys in the "create" namespace; this mod defines none of their contents.
	 */
	interface ExternalBlocks {
		TagKey<Block> WrenchPickup = block(ResourceLocation.fromNamespaceAndPath("create", "wrench_pickup"));
		TagKey<Block> FanTransparent = block(ResourceLocation.fromNamespaceAndPath("create", "fan_transparent"));
		TagKey<Block> PassiveBoilerHeaters = block(ResourceLocation.fromNamespaceAndPath("create", "passive_boiler_heaters"));
	}

	/**
	 * The only own item tag.
	 */
	interface Items {
		TagKey<Item> BrassLikeNugget = item(XyCraft.resource("brass_like_nugget"));
	}

	/**
	 * Item tags from the common namespace and from "ae2".
	 */
	interface ExternalItems {
		TagKey<Item> BrassNuggets = item(commonResource("nuggets/brass"));
		TagKey<Item> P2PFluidAttunement = item(ResourceLocation.fromNamespaceAndPath("ae2", "p2p_attunements/fluid_p2p_tunnel"));
		TagKey<Item> P2PEnergyAttunement = item(ResourceLocation.fromNamespaceAndPath("ae2", "p2p_attunements/fe_p2p_tunnel"));
	}

	/**
	 * Both helpers bind an id to a registry, so the same id can name a block tag and an item tag
	 * apart.
	 */
	private static TagKey<Block> block(ResourceLocation id) {
		return TagKey.create(Registries.BLOCK, id);
	}

	private static TagKey<Item> item(ResourceLocation id) {
		return TagKey.create(Registries.ITEM, id);
	}
}
