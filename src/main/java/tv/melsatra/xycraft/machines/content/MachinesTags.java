/*
 * Declares the tag keys that machine code tests blocks, items and fluids against, grouped by
 * registry into three nested interfaces. Their fields are implicitly public static final, so each
 * key is created once when its interface is first loaded. Which entries belong to a tag comes from
 * tag data, not from here; these keys only name the sets.
 */
package tv.melsatra.xycraft.machines.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

import tv.melsatra.xycraft.core.XyCraft;
import tv.melsatra.xycraft.core.content.CoreTags;

public interface MachinesTags {

    interface Blocks {
        /**
         * Block-registry key whose id is built by XyCraft.resource, as are all the other block
         * keys.
         */
        TagKey<Block> VoidContainmentImmune = TagKey.create(Registries.BLOCK, XyCraft.resource("void_containment_immune"));

        /**
         * The tank multiblock tags come in valid and invalid pairs for each kind of position:
         * face, frame and empty interior.
         */
        TagKey<Block> TankMultiBlockValidFace = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/valid_face"));
        TagKey<Block> TankMultiBlockInvalidFace = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/invalid_face"));

        TagKey<Block> TankMultiBlockValidFrame = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/valid_frame"));
        TagKey<Block> TankMultiBlockInvalidFrame = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/invalid_frame"));

        TagKey<Block> TankMultiBlockValidEmpty = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/valid_empty"));
        TagKey<Block> TankMultiBlockInvalidEmpty = TagKey.create(Registries.BLOCK, XyCraft.resource("multiblock/tank/invalid_empty"));

        TagKey<Block> FabricatorIgnore = TagKey.create(Registries.BLOCK, XyCraft.resource("fabricator_ignore"));
    }

    interface Items {
        /**
         * This key is built with CoreTags.commonResource instead of XyCraft.resource, so its id
         * comes from a different namespace helper than every other key in this file.
         */
        TagKey<Item> AluminumPlate = ItemTags.create(CoreTags.commonResource("plates/aluminum"));

        TagKey<Item> Port = ItemTags.create(XyCraft.resource("port"));
    }

    interface Fluids {
        /**
         * Built with FluidTags.create, so it is a key in the fluid registry.
         */
        TagKey<Fluid> UnstorableFluid = FluidTags.create(XyCraft.resource("unstorable_fluid"));
    }
}
