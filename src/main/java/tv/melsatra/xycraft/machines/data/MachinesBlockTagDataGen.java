/*
 * Generates the block tag data for the machines content by filling tags in `addTags`, which the
 * data generator calls once. Tags are filled in two ways. Short tags go through the
 * `appendTagToBlock` helpers, which add either a single block or the block behind a
 * `BlockContent`. Larger tags are built through appenders held in local variables. Each `tag(...)`
 * call for a given key returns the appender of that key's single builder, so entries made by the
 * helpers and by the local appenders accumulate in the same tag. Blocks from other mods are added
 * as optional entries so the tag still loads when those mods are absent.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.CompatContent;
import tv.melsatra.xycraft.core.content.CoreTags;
import tv.melsatra.xycraft.machines.content.MachinesTags;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;
import tv.melsatra.xycraft.world.content.registries.WorldContent;

/**
 * Block tag provider whose tag contents are all set inside `addTags`; the constructor only
 * forwards its arguments to the NeoForge base provider.
 */
public class MachinesBlockTagDataGen extends BlockTagsProvider {
    public MachinesBlockTagDataGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, modId, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Every machines block except the stake and the resin block is made pickaxe-mineable. The
        // stake is tagged for the axe just below, while the resin block gets no mining tag in this
        // method.
        var miningBlocks = MachinesContent.Map.ListOfBlocks.stream().filter(blockContent -> blockContent != MachinesContent.Stake && blockContent != MachinesContent.ResinBlock).toList();
        appendTagToBlock(BlockTags.MINEABLE_WITH_PICKAXE, miningBlocks);
        appendTagToBlock(BlockTags.MINEABLE_WITH_AXE, MachinesContent.Stake);
        appendTagToBlock(BlockTags.MINEABLE_WITH_SHOVEL, MachinesContent.HardenedGravel);
        appendTagToBlock(BlockTags.MINEABLE_WITH_SHOVEL, MachinesContent.HardenedSand);
        appendTagToBlock(BlockTags.MINEABLE_WITH_SHOVEL, MachinesContent.HardenedRedSand);

        // Putting the planter into these soil and log tags lets vanilla and mod plants that check
        // the tags treat it as ground they can grow on; for example, cocoa checks for jungle logs.
        appendTagToBlock(BlockTags.MUSHROOM_GROW_BLOCK, MachinesContent.Planter);
        appendTagToBlock(BlockTags.BAMBOO_PLANTABLE_ON, MachinesContent.Planter);
        appendTagToBlock(BlockTags.JUNGLE_LOGS, MachinesContent.Planter);
        appendTagToBlock(Tags.Blocks.END_STONES, MachinesContent.Planter);
        appendTagToBlock(BlockTags.DIRT, MachinesContent.Planter);
        appendTagToBlock(CoreTags.Blocks.ValidSoil, MachinesContent.Planter);
        appendTagToBlock(CoreTags.Blocks.ValidSoilChorusFruit, MachinesContent.Planter);

        appendTagToBlock(CoreTags.Blocks.FluidVoid, MachinesContent.FluidVoid);

        appendTagToBlock(CoreTags.Blocks.PlantHead, Blocks.KELP);
        appendTagToBlock(CoreTags.Blocks.PlantHead, Blocks.CAVE_VINES);

        // These drives, ports and chests come from other mods, so only their ids are known and
        // they are added with `addOptional`, which skips an id that is not registered instead of
        // failing the whole tag.
        var voidContainmentImmune = tag(MachinesTags.Blocks.VoidContainmentImmune);
        voidContainmentImmune.addOptional(CompatContent.RS.Blocks.Drive.location());
        voidContainmentImmune.addOptional(CompatContent.RS2.Blocks.Drive.location());
        voidContainmentImmune.addOptional(CompatContent.AE2.Blocks.Drive.location());
        voidContainmentImmune.addOptional(CompatContent.AE2.Blocks.IOPort.location());
        voidContainmentImmune.addOptional(CompatContent.AE2.Blocks.SpatialIOPort.location());
        voidContainmentImmune.addOptional(CompatContent.AE2.Blocks.MEChest.location());

        appendTagToBlock(CoreTags.ExternalBlocks.WrenchPickup, MachinesContent.Extractor.block());
        appendTagToBlock(CoreTags.ExternalBlocks.WrenchPickup, MachinesContent.HydroPump.block());

        appendTagToBlock(CoreTags.Blocks.MultiBlockValidFace, MachinesContent.Valve);
        appendTagToBlock(CoreTags.Blocks.MultiBlockValidFace, MachinesContent.ItemIo);

        appendTagToBlock(CoreTags.Blocks.DragonHead, Blocks.DRAGON_HEAD);
        appendTagToBlock(CoreTags.Blocks.DragonHead, Blocks.DRAGON_WALL_HEAD);

        appendTagToBlock(CoreTags.Blocks.ChorusFruitStem, Blocks.CHORUS_FLOWER);
        appendTagToBlock(CoreTags.Blocks.ChorusFruitStem, Blocks.CHORUS_PLANT);

        appendTagToBlock(CoreTags.Blocks.PurpurBlocks, Blocks.PURPUR_BLOCK);
        appendTagToBlock(CoreTags.Blocks.PurpurBlocks, Blocks.PURPUR_PILLAR);

        appendTagToBlock(CoreTags.ExternalBlocks.FanTransparent, MachinesContent.WaterBlock);
        appendTagToBlock(CoreTags.ExternalBlocks.PassiveBoilerHeaters, MachinesContent.IgnitionPlate);

        appendTagToBlock(CoreTags.Blocks.Immovable, MachinesContent.Valve);
        appendTagToBlock(CoreTags.Blocks.Immovable, MachinesContent.ItemIo);

        // Appenders for the multiblock tags are kept in locals so several additions can be chained
        // onto each. `multiBlockValidInner` writes to the `MultiBlockValidEmpty` tag.
        var multiBlockInvalidFace = tag(CoreTags.Blocks.MultiBlockInvalidFace);
        var multiBlockInvalidFrame = tag(CoreTags.Blocks.MultiBlockInvalidFrame);
        var multiBlockValidFace = tag(CoreTags.Blocks.MultiBlockValidFace);
        var multiBlockValidFrame = tag(CoreTags.Blocks.MultiBlockValidFrame);
        var multiBlockValidInner = tag(CoreTags.Blocks.MultiBlockValidEmpty);

        // Every variant of each lamp family is added by mapping its `BlockContent` values to
        // blocks and passing them as an array to the varargs `add`.
        multiBlockValidInner.add(WorldContent.LampLantern.values().stream().map(BlockContent::block).toArray(Block[]::new));
        multiBlockValidInner.add(WorldContent.LampFlush.values().stream().map(BlockContent::block).toArray(Block[]::new));
        multiBlockValidInner.add(WorldContent.LampPillar.values().stream().map(BlockContent::block).toArray(Block[]::new));
        multiBlockValidInner.add(WorldContent.LampCube.values().stream().map(BlockContent::block).toArray(Block[]::new));
        multiBlockValidInner.add(WorldContent.AluminumTorch.block(), WorldContent.AluminumTorch.wall(), WorldContent.CopperTorch.block(), WorldContent.CopperTorch.wall());
        multiBlockValidInner.addOptional(CompatContent.Create.Blocks.Placard.location());

        // Valve and ItemIo also went into this tag through the helper above; both paths write to
        // the same builder.
        multiBlockValidFace.add(WorldContent.GlassViewerPhantom.block(), WorldContent.GlassViewerPhantomDark.block(), WorldContent.GlassViewerPhantomGlowing.block(), MachinesContent.Valve.block(), MachinesContent.ItemIo.block());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.ShaftEncasedBrass.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.ShaftEncasedAndesite.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.CogwheelEncasedBrass.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.CogwheelEncasedAndesite.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.EncasedChainDrive.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.AdjustableChainGearshift.location());
        multiBlockValidFace.addOptional(CompatContent.Create.Blocks.FluidPipeEncased.location());
        multiBlockValidFace.addOptional(CompatContent.AE2.Blocks.Controller.location());
        multiBlockValidFace.addOptional(CompatContent.AE2.Blocks.Cell.location());
        multiBlockValidFace.addOptional(CompatContent.AE2.Blocks.DenseCell.location());

        // The Create and AE2 blocks here match the optional face list above, so those blocks count
        // as a valid frame as well as a valid face.
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.ShaftEncasedBrass.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.ShaftEncasedAndesite.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.CogwheelEncasedBrass.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.CogwheelEncasedAndesite.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.EncasedChainDrive.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.AdjustableChainGearshift.location());
        multiBlockValidFrame.addOptional(CompatContent.Create.Blocks.FluidPipeEncased.location());
        multiBlockValidFrame.addOptional(CompatContent.AE2.Blocks.Controller.location());
        multiBlockValidFrame.addOptional(CompatContent.AE2.Blocks.Cell.location());
        multiBlockValidFrame.addOptional(CompatContent.AE2.Blocks.DenseCell.location());

        // The `Budding` tag is filled here and referenced by tag in the invalid-face list below;
        // tag references resolve when tags load, so the order within this method does not matter.
        appendTagToBlock(CoreTags.Blocks.Budding, Blocks.BUDDING_AMETHYST);

        // The invalid-face and invalid-frame lists share the same tags and blocks, except that
        // faces also exclude budding blocks and frames also exclude glass blocks.
        multiBlockInvalidFace.addTags(
                BlockTags.DIRT,
                Tags.Blocks.GRAVELS,
                BlockTags.ENDERMAN_HOLDABLE,
                BlockTags.ICE,
                BlockTags.LEAVES,
                Tags.Blocks.SANDS,
                BlockTags.WOOL,
                BlockTags.SNOW,
                CoreTags.Blocks.Budding
        ).add(
                Blocks.DRIED_KELP_BLOCK,
                Blocks.HAY_BLOCK,
                Blocks.PISTON,
                Blocks.SOUL_SOIL,
                Blocks.SPONGE,
                Blocks.WET_SPONGE,
                Blocks.SLIME_BLOCK,
                Blocks.HONEY_BLOCK,
                Blocks.TNT
        );

        multiBlockInvalidFrame.addTags(
                BlockTags.DIRT,
                Tags.Blocks.GRAVELS,
                BlockTags.ENDERMAN_HOLDABLE,
                BlockTags.ICE,
                BlockTags.LEAVES,
                Tags.Blocks.SANDS,
                BlockTags.WOOL,
                BlockTags.SNOW,
                Tags.Blocks.GLASS_BLOCKS
        ).add(
                Blocks.DRIED_KELP_BLOCK,
                Blocks.HAY_BLOCK,
                Blocks.PISTON,
                Blocks.SOUL_SOIL,
                Blocks.SPONGE,
                Blocks.WET_SPONGE,
                Blocks.SLIME_BLOCK,
                Blocks.HONEY_BLOCK,
                Blocks.TNT
        );

        var wrenchPickup = tag(CoreTags.ExternalBlocks.WrenchPickup);

        // `RelocateUnsupported` includes the whole `Immovable` tag by reference, so every block
        // tagged `Immovable` in this method also counts, including the selectors added after this
        // line.
        tag(CoreTags.Blocks.RelocateUnsupported)
                .addTag(CoreTags.Blocks.Immovable);
        appendTagToBlock(CoreTags.Blocks.Immovable, MachinesContent.ItemSelector);
        appendTagToBlock(CoreTags.Blocks.Immovable, MachinesContent.FluidSelector);

        wrenchPickup.add(MachinesContent.Extractor.block());
        wrenchPickup.add(MachinesContent.VoidContainer.block());
        wrenchPickup.add(MachinesContent.HydroPump.block());
        wrenchPickup.add(MachinesContent.NitrogenExtractor.block());
        wrenchPickup.add(MachinesContent.Collector.block());
    }

    /**
     * Adds every block in `blocks` to `tag`; an empty iterable still creates the tag with no
     * entries, and the returned appender allows further chaining.
     */
    private TagsProvider.TagAppender<Block> appendTagToBlock(TagKey<Block> tag, Iterable<BlockContent> blocks) {
        var t = tag(tag);
        for (BlockContent block : blocks) {
            t.add(block.block());
        }
        return t;
    }

    /**
     * Unwraps the `BlockContent` to its block and delegates to the single-block overload.
     */
    private void appendTagToBlock(TagKey<Block> tag, BlockContent block) {
        appendTagToBlock(tag, block.block());
    }

    private void appendTagToBlock(TagKey<Block> tag, Block block) {
        tag(tag).add(block);
    }
}
