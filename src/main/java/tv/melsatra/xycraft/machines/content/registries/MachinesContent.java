/*
 * Declares the blocks, items, fluids and creative tab of the xycraft_machines namespace as
 * constants of one interface, each built through the shared ContentRegistry Map with chained calls
 * for display name, model type, tooltip, break rule, item model and tab. Interface fields are
 * implicitly static and final and are initialized in the order they are written when the interface
 * is first initialized. Block constructors, item factories and block entity suppliers are handed
 * over as method references or lambdas rather than called here. Two static helpers supply machine
 * block properties and the plain block item that most machines use.
 */
package tv.melsatra.xycraft.machines.content.registries;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ContentRegistry;
import tv.melsatra.xycraft.core.content.FluidContent;
import tv.melsatra.xycraft.core.content.ItemContent;
import tv.melsatra.xycraft.core.content.blocks.XyBlock;
import tv.melsatra.xycraft.core.content.items.XyBlockItem;
import tv.melsatra.xycraft.core.data.BlockModelType;
import tv.melsatra.xycraft.machines.config.MachinesConfig;
import tv.melsatra.xycraft.machines.content.MachinesCreativeTab;
import tv.melsatra.xycraft.machines.content.blocks.BalloonStakeBlock;
import tv.melsatra.xycraft.machines.content.blocks.CollectorBlock;
import tv.melsatra.xycraft.machines.content.blocks.EngineeringTableBlock;
import tv.melsatra.xycraft.machines.content.blocks.ExtractorBlock;
import tv.melsatra.xycraft.machines.content.blocks.ExtractorBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.FabricatorBlock;
import tv.melsatra.xycraft.machines.content.blocks.FabricatorBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.HoverPylonBlock;
import tv.melsatra.xycraft.machines.content.blocks.NitrogenExtractorBlock;
import tv.melsatra.xycraft.machines.content.blocks.NitrogenExtractorBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.ResinBlock;
import tv.melsatra.xycraft.machines.content.blocks.MelsatraBoxBlock;
import tv.melsatra.xycraft.machines.content.blocks.MelsatraBoxBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.VoidContainerBlock;
import tv.melsatra.xycraft.machines.content.blocks.VoidContainerBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.hydropump.HydroPumpBlock;
import tv.melsatra.xycraft.machines.content.blocks.hydropump.HydroPumpBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.basic.FluidVoidBlock;
import tv.melsatra.xycraft.machines.content.blocks.basic.IgnitionPlateBlock;
import tv.melsatra.xycraft.machines.content.blocks.basic.LightFieldBlock;
import tv.melsatra.xycraft.machines.content.blocks.basic.PlanterBlock;
import tv.melsatra.xycraft.machines.content.blocks.basic.WaterBlock;
import tv.melsatra.xycraft.machines.content.blocks.powercore.PowerCoreBlock;
import tv.melsatra.xycraft.machines.content.blocks.multiblock.ItemIOBlock;
import tv.melsatra.xycraft.machines.content.blocks.multiblock.ItemIOBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.multiblock.ValveBlock;
import tv.melsatra.xycraft.machines.content.blocks.multiblock.ValveBlockEntity;
import tv.melsatra.xycraft.machines.content.blocks.selectors.EnergySelectorBlock;
import tv.melsatra.xycraft.machines.content.blocks.selectors.FluidSelectorBlock;
import tv.melsatra.xycraft.machines.content.blocks.selectors.ItemSelectorBlock;
import tv.melsatra.xycraft.machines.content.items.HoverPackItem;
import tv.melsatra.xycraft.machines.content.items.TabletItem;
import tv.melsatra.xycraft.machines.content.items.XynergyItem;
import tv.melsatra.xycraft.machines.content.items.modular.GauntletItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.ArchonEnergyModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.AttributeModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.EnergyEfficiencyModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.AreaModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.AutoSmeltModule;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.EnvironmentalModule;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.FortuneModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.MiningSpeedModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.ProspectorModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.SilkTouchModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.TunnelerModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.mining.VeinMineModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.weapon.HunterModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.weapon.LootingModuleItem;
import tv.melsatra.xycraft.machines.content.items.modular.modules.weapon.SnipeModuleItem;
import tv.melsatra.xycraft.world.content.registries.WorldContent;

@SuppressWarnings({"CodeBlock2Expr", "unused"})
public interface MachinesContent {
    // Every other constant is created through this builder, so it has to stay the first field: the
    // fields initialize top to bottom, and a field that uses Map must come after it.
    ContentRegistry Map = ContentRegistry.builder("xycraft_machines");
    // The tab id is the same string as the builder's namespace, and MachinesCreativeTab::new is
    // passed as a factory, not invoked here.
    DeferredHolder<CreativeModeTab, CreativeModeTab> Tab = Map.tab("xycraft_machines", MachinesCreativeTab::new);

    // No block factory is passed, and this is the only entry in this file that uses the Connected
    // model type.
    BlockContent MachineBase = Map.block()
            .withName("Machine Base")
            .withModelType(BlockModelType.Connected);

    // The field shares its name with the imported ResinBlock class; in ResinBlock::new the name is
    // read as a type, so the reference still points at the block class's constructor.
    BlockContent ResinBlock = Map.block(ResinBlock::new)
            .withName("Block of Resin").withModelType(BlockModelType.Custom);

    // Properties are copied from a vanilla block with ofFullCopy and given FeatureFlags.VANILLA.
    // Unlike the other blocks, the hardened ones are placed in WorldContent.Tab.
    BlockContent HardenedGravel = Map.block(() -> new XyBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL)
                    .requiredFeatures(FeatureFlags.VANILLA)
    )).withName("Hardened Gravel").withCustomBreakRule().setTab(WorldContent.Tab);

    // Same pattern as HardenedGravel, copying vanilla sand; HardenedRedSand below copies vanilla
    // red sand.
    BlockContent HardenedSand = Map.block(() -> new XyBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .requiredFeatures(FeatureFlags.VANILLA)
    )).withName("Hardened Sand").withCustomBreakRule().setTab(WorldContent.Tab);

    BlockContent HardenedRedSand = Map.block(() -> new XyBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SAND)
                    .requiredFeatures(FeatureFlags.VANILLA)
    )).withName("Hardened Red Sand").withCustomBreakRule().setTab(WorldContent.Tab);

    // As with ResinBlock, WaterBlock::new resolves to the imported class even though this field
    // has the same name.
    BlockContent WaterBlock = Map.block(WaterBlock::new).withName("Water Block").withModelType(BlockModelType.Custom).enableToolTip();
    // Planter is the one block in this group that has no tooltip.
    BlockContent Planter = Map.block(PlanterBlock::new).withName("Accelerated Planter").withModelType(BlockModelType.Custom);
    BlockContent IgnitionPlate = Map.block(IgnitionPlateBlock::new).withName("Ignition Plate").withModelType(BlockModelType.Custom).enableToolTip();
    BlockContent FluidVoid = Map.block(FluidVoidBlock::new).withName("Fluid Void").withModelType(BlockModelType.Custom).enableToolTip();
    // LightField is the only entry in this file that uses the Cloud model type.
    BlockContent LightField = Map.block(LightFieldBlock::new).withName("Light Field").withModelType(BlockModelType.Cloud).enableToolTip();

    // Machine blocks use the three-argument form: a block factory, an item factory that receives
    // the Block, and a block entity supplier; machineBlockItem gives each one a plain XyBlockItem.
    BlockContent Extractor = Map.block(ExtractorBlock::new, MachinesContent::machineBlockItem, ExtractorBlockEntity::supplier).withName("Extractor").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    BlockContent VoidContainer = Map.block(VoidContainerBlock::new, MachinesContent::machineBlockItem, VoidContainerBlockEntity::supplier).withName("Void Container").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    // Fabricator, unlike the machines around it, does not call withCustomItemModel.
    BlockContent Fabricator = Map.block(FabricatorBlock::new, MachinesContent::machineBlockItem, FabricatorBlockEntity::supplier).withName("Fabricator").withModelType(BlockModelType.Custom).enableToolTip();
    BlockContent MelsatraBox = Map.block(MelsatraBoxBlock::new, MachinesContent::machineBlockItem, MelsatraBoxBlockEntity::supplier).withName("Melsatra Box").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    // Stake uses BalloonStakeBlock's own item factory instead of machineBlockItem, and its block
    // entity supplier is on the nested Entity class.
    BlockContent Stake = Map.block(BalloonStakeBlock::new, BalloonStakeBlock::itemSupplier, BalloonStakeBlock.Entity::supplier).withName("Balloon on a Stick").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();

    // Valve has a custom item model but, unlike ItemIo and HydroPump, no tooltip.
    BlockContent Valve = Map.block(ValveBlock::new, MachinesContent::machineBlockItem, ValveBlockEntity::supplier).withName("Valve").withModelType(BlockModelType.Custom).withCustomItemModel();
    BlockContent ItemIo = Map.block(ItemIOBlock::new, MachinesContent::machineBlockItem, ItemIOBlockEntity::supplier).withName("Item IO").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    BlockContent HydroPump = Map.block(HydroPumpBlock::new, MachinesContent::machineBlockItem, HydroPumpBlockEntity::supplier).withName("Hydro Pump").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    // HoverPylon passes only the block and item factories, so no block entity supplier is given
    // for it.
    BlockContent HoverPylon = Map.block(HoverPylonBlock::new, MachinesContent::machineBlockItem).withName("Hover Pylon").withModelType(BlockModelType.Custom).withCustomItemModel();
    // Collector takes its block entity supplier from a nested Entity class and has no tooltip.
    BlockContent Collector = Map.block(CollectorBlock::new, MachinesContent::machineBlockItem, CollectorBlock.Entity::supplier).withName("Collector").withModelType(BlockModelType.Custom).withCustomItemModel();

    // Each of the three selectors follows the same shape, with a nested Entity class supplying its
    // block entity, a tooltip and a custom item model.
    BlockContent ItemSelector = Map.block(ItemSelectorBlock::new, MachinesContent::machineBlockItem, ItemSelectorBlock.Entity::supplier).withName("Item Selector").withModelType(BlockModelType.Custom).enableToolTip().withCustomItemModel();
    BlockContent FluidSelector = Map.block(FluidSelectorBlock::new, MachinesContent::machineBlockItem, FluidSelectorBlock.Entity::supplier).withName("Fluid Selector").withModelType(BlockModelType.Custom).enableToolTip().withCustomItemModel();
    BlockContent EnergySelector = Map.block(EnergySelectorBlock::new, MachinesContent::machineBlockItem, EnergySelectorBlock.Entity::supplier).withName("Energy Selector").withModelType(BlockModelType.Custom).enableToolTip().withCustomItemModel();

    // NitrogenExtractor follows the same three-argument form as Extractor.
    BlockContent NitrogenExtractor = Map.block(NitrogenExtractorBlock::new, MachinesContent::machineBlockItem, NitrogenExtractorBlockEntity::supplier).withName("Nitrogen Extractor").withModelType(BlockModelType.Custom).withCustomItemModel().enableToolTip();
    // EngineeringTable sets neither a model type, a tooltip nor a custom item model, only its
    // name.
    BlockContent EngineeringTable = Map.block(EngineeringTableBlock::new, MachinesContent::machineBlockItem, EngineeringTableBlock.Entity::supplier).withName("Engineering Table");

    // These four drop nothing: their loot tables are written by hand, so they take custom break
    // rules.
    BlockContent PowerCore = Map.block(PowerCoreBlock::new).withName("Power Core").withModelType(BlockModelType.Custom).withCustomBreakRule();
    // CoagulatedWater, CoagulatedLava and Flare pass no block factory, as MachineBase does.
    BlockContent CoagulatedWater = Map.block().withName("Coagulated Water").withCustomBreakRule();
    BlockContent CoagulatedLava = Map.block().withName("Coagulated Lava").withCustomBreakRule();
    BlockContent Flare = Map.block().withName("Flare").withCustomBreakRule();

    //<editor-fold desc="Items">
    ItemContent AluminumSheet = Map.item().withName("Aluminum Sheet").withName("en_gb", "Aluminium Sheet").withName("en_au", "Aluminium Sheet");
    // ResinBall and the other items that call Map.item() with no factory get no custom item class.
    ItemContent ResinBall = Map.item().withName("Resin Ball");

    // The two ports use a custom item model but have no tooltip.
    ItemContent PortFluid = Map.item().withName("Fluid Port").withCustomItemModel();
    ItemContent PortItem = Map.item().withName("Item Port").withCustomItemModel();

    // The three gauntlet tiers differ only in the static factory called on GauntletItem: iron,
    // diamond and netherite.
    ItemContent Gauntlet = Map.item(GauntletItem::iron).withName("Gauntlet").withCustomItemModel();
    ItemContent GauntletImproved = Map.item(GauntletItem::diamond).withName("Improved Gauntlet").withCustomItemModel();
    ItemContent GauntletPerfected = Map.item(GauntletItem::netherite).withName("Perfected Gauntlet").withCustomItemModel();

    // The lambda reads the three MachinesConfig Duracell fields each time it runs, not when this
    // interface initializes, and passes capacity, extraction rate and receive rate to XynergyItem
    // in that order.
    ItemContent DurableCell = Map.item(() -> new XynergyItem(MachinesConfig.DuracellCapacity, MachinesConfig.DuracellExtractionRate, MachinesConfig.DuracellReceiveRate)).withName("DurableCell");
    // HoverPack uses its own item class and a custom item model.
    ItemContent HoverPack = Map.item(HoverPackItem::new).withName("Hover Pack").withCustomItemModel();

    ItemContent Tablet = Map.item(TabletItem::new).withName("Tablet").withCustomItemModel();

    // Every module item from here down uses withTempModel and enableToolTip.
    ItemContent ModuleEnvironmental = Map.item(EnvironmentalModule::new).withName("Environmental Processing Module").withTempModel().enableToolTip();
    ItemContent ModuleEfficiency = Map.item(EnergyEfficiencyModuleItem::new).withName("Energy Efficiency Module").withTempModel().enableToolTip();
    ItemContent ModuleArchonAffinity = Map.item(ArchonEnergyModuleItem::new).withName("Archon Affinity Specialization Module").withTempModel().enableToolTip();

    // Each mining module gets a function of (base, state); Mk1 doubles base, so a base of 4 gives
    // 8.
    ItemContent ModuleMiningMk1 = Map.item(() -> new MiningSpeedModuleItem((base, state) -> base * 2)).withName("Mining Module").withTempModel().enableToolTip();
    // Mk2 multiplies base by 6, so a base of 4 gives 24.
    ItemContent ModuleMiningMk2 = Map.item(() -> new MiningSpeedModuleItem((base, state) -> base * 6)).withName("Overclocked Mining Module").withTempModel().enableToolTip();
    // Mk3 ignores base and returns the block's defaultDestroyTime times 100, so a destroy time of
    // 1.5 gives 150 and a destroy time of 0 gives 0.
    ItemContent ModuleMiningMk3 = Map.item(() -> new MiningSpeedModuleItem((base, state) -> state.getBlock().defaultDestroyTime() * 100)).withName("AI Mining Module").withTempModel().enableToolTip();

    // These mining modules use their classes' no-argument constructors, with no function passed in
    // as the speed modules have.
    ItemContent ModuleAreaSurvey = Map.item(AreaModuleItem::new).withName("Area Survey Module").withTempModel().enableToolTip();
    ItemContent ModuleVeinMine = Map.item(VeinMineModuleItem::new).withName("Vein Logic Module").withTempModel().enableToolTip();
    ItemContent ModuleAutoSmelt = Map.item(AutoSmeltModule::new).withName("Vulcanization Module").withTempModel().enableToolTip();
    ItemContent ModuleSilk = Map.item(SilkTouchModuleItem::new).withName("Silk Touch Module").withTempModel().enableToolTip();
    ItemContent ModuleFortune = Map.item(FortuneModuleItem::new).withName("Fortune Module").withTempModel().enableToolTip();

    // The two specialization modules sit apart from the plain mining modules but are built the
    // same way.
    ItemContent ModuleProspector = Map.item(ProspectorModuleItem::new).withName("Prospector Specialization Module").withTempModel().enableToolTip();
    ItemContent ModuleTunneler = Map.item(TunnelerModuleItem::new).withName("Tunneler Specialization Module").withTempModel().enableToolTip();

    // The three weapon modules likewise use no-argument constructors.
    ItemContent ModuleLooting = Map.item(LootingModuleItem::new).withName("Looting Module").withTempModel().enableToolTip();
    ItemContent ModuleHunter = Map.item(HunterModuleItem::new).withName("Hunter Specialization Module").withTempModel().enableToolTip();
    ItemContent ModuleSnipe = Map.item(SnipeModuleItem::new).withName("Mythical Snipe Module").withTempModel().enableToolTip();

    // Both attribute modules come from static factories on AttributeModuleItem, armor and reach,
    // in the same way as the gauntlet tiers.
    ItemContent ModuleArmorAttribute = Map.item(AttributeModuleItem::armor).withName("Armor Module").withTempModel().enableToolTip();
    ItemContent ModuleReachAttribute = Map.item(AttributeModuleItem::reach).withName("Reach Module").withTempModel().enableToolTip();

    // IncompleteProcessor and the items after it are plain items built with Map.item().
    ItemContent IncompleteProcessor = Map.item().withName("Incomplete Processor");

    // FlareRod is the only item in this last group with a tooltip.
    ItemContent FlareRod = Map.item().withName("Flare Rod").enableToolTip();
    // PipeFluid, PipeEnergy and Foil set only a display name.
    ItemContent PipeFluid = Map.item().withName("Pipe Fluid");
    ItemContent PipeEnergy = Map.item().withName("Pipe Energy");
    ItemContent Foil = Map.item().withName("Foil");
    //</editor-fold>

    //<editor-fold desc="Fluids">
    //<editor-fold desc="Slurries">
    FluidContent RedstoneSlurry = Map.fluid().withName("Redstone Slurry");
    //</editor-fold>

    //<editor-fold desc="Gases">
    FluidContent Nitrogen = Map.fluid().withName("Nitrogen Gas");
    //</editor-fold>

    //<editor-fold desc="Functional">
    FluidContent Resin = Map.fluid().withName("Resin");
    //</editor-fold>
    //</editor-fold>

    static BlockBehaviour.Properties MachineProperties() {
        // Returns whatever WorldContent.KiviProperties builds, so machine block properties follow
        // that method.
        return WorldContent.KiviProperties();
    }

    // Used as the item factory for most machine blocks above; each call makes a new XyBlockItem
    // with default Item.Properties, so it sets no stack size, rarity or other item property.
    static XyBlockItem machineBlockItem(Block block) {
        return new XyBlockItem(block, new Item.Properties());
    }
}
