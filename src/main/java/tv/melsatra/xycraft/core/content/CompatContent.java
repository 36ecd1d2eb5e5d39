/*
 * Resource keys naming blocks from other mods' namespaces, grouped per namespace under Blocks. A
 * key is only an id. Building one needs nothing from that mod, and looking it up finds nothing
 * where the mod is absent. Every key goes through the private block helper, so all of them point
 * into the block registry.
 */
package tv.melsatra.xycraft.core.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public interface CompatContent {
	/**
	 * Keys under the "create" namespace: encased shafts, cogwheels, chain drives, a fluid pipe and
	 * a placard.
	 */
	interface Create {
		interface Blocks {
			ResourceKey<Block> Placard = block("create", "placard");
			ResourceKey<Block> ShaftEncasedBrass = block("create", "brass_encased_shaft");
			ResourceKey<Block> ShaftEncasedAndesite = block("create", "andesite_encased_shaft");
			ResourceKey<Block> CogwheelEncasedBrass = block("create", "brass_encased_cogwheel");
			ResourceKey<Block> CogwheelEncasedAndesite = block("create", "andesite_encased_cogwheel");
			ResourceKey<Block> EncasedChainDrive = block("create", "encased_chain_drive");
			ResourceKey<Block> AdjustableChainGearshift = block("create", "adjustable_chain_gearshift");
			ResourceKey<Block> FluidPipeEncased = block("create", "encased_fluid_pipe");
		}
	}

	/**
	 * Keys under the "ae2" namespace: controller, energy cells, drive, ports and chest.
	 */
	interface AE2 {
		interface Blocks {
			ResourceKey<Block> Controller = block("ae2", "controller");
			ResourceKey<Block> Cell = block("ae2", "energy_cell");
			ResourceKey<Block> DenseCell = block("ae2", "dense_energy_cell");
			ResourceKey<Block> Drive = block("ae2", "drive");
			ResourceKey<Block> IOPort = block("ae2", "io_port");
			ResourceKey<Block> SpatialIOPort = block("ae2", "spatial_io_port");
			ResourceKey<Block> MEChest = block("ae2", "chest");
		}
	}

	/**
	 * RS and RS2 keys differ only in namespace; both name "disk_drive".
	 */
	interface RS {
		interface Blocks {
			ResourceKey<Block> Drive = block("refinedstorage", "disk_drive");
		}
	}

	interface RS2 {
		interface Blocks {
			ResourceKey<Block> Drive = block("refinedstorage2", "disk_drive");
		}
	}

	/**
	 * Private helper that wraps namespace and path in a block-registry key.
	 */
	private static ResourceKey<Block> block(String namespace, String path) {
		return ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(namespace, path));
	}
}
