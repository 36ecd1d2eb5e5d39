/*
 * Declares the world module's blocks and creative tab in a ContentRegistry named xycraft_world:
 * four lamp families with one block per dye colour, two metal torch pairs and three phantom viewer
 * glasses. Interface fields are static and final, so each is built once, in declaration order.
 */
package tv.melsatra.xycraft.world.content.registries;

import java.util.EnumMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ContentRegistry;

public interface WorldContent {
	/**
	 * A field named Map shadows java.util.Map inside this interface, which is why the lamp fields
	 * spell out java.util.Map in full.
	 */
	ContentRegistry Map = ContentRegistry.builder("xycraft_world");
	DeferredHolder<CreativeModeTab, CreativeModeTab> Tab = Map.tab("xycraft_world", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.xycraft_world"))
			.displayItems((parameters, output) -> ContentRegistry.tabContents(WorldContent.Tab).forEach(output::accept))
			.build());

	java.util.Map<DyeColor, BlockContent> LampLantern = lamps("lantern lamp");
	java.util.Map<DyeColor, BlockContent> LampFlush = lamps("flush lamp");
	java.util.Map<DyeColor, BlockContent> LampPillar = lamps("pillar lamp");
	java.util.Map<DyeColor, BlockContent> LampCube = lamps("cube lamp");

	Torch AluminumTorch = torch("Aluminum");
	Torch CopperTorch = torch("Copper");

	BlockContent GlassViewerPhantom = Map.block().withName("Phantom Viewer Glass");
	BlockContent GlassViewerPhantomDark = Map.block().withName("Dark Phantom Viewer Glass");
	BlockContent GlassViewerPhantomGlowing = Map.block().withName("Glowing Phantom Viewer Glass");

	/** A new set of the properties of kivi, the world's stone, on every call. */
	static BlockBehaviour.Properties KiviProperties() {
		return BlockBehaviour.Properties.of().destroyTime(1.5F);
	}

	/**
	 * Makes one block per DyeColor and names it with the colour's name followed by the family. For
	 * example, light_blue and "lantern lamp" give "light_blue lantern lamp". The EnumMap keeps
	 * colour order.
	 */
	private static java.util.Map<DyeColor, BlockContent> lamps(String family) {
		var lamps = new EnumMap<DyeColor, BlockContent>(DyeColor.class);
		for (var color : DyeColor.values())
			lamps.put(color, Map.block().withName(color.getName() + " " + family));
		return lamps;
	}

	private static Torch torch(String metal) {
		return new Torch(Map.block().withName(metal + " Torch"), Map.block().withName(metal + " Wall Torch"));
	}

	record Torch(BlockContent standing, BlockContent wallMounted) {
		public Block block() {
			return standing.block();
		}

		public Block wall() {
			return wallMounted.block();
		}
	}
}
