/*
 * Tests the machines module against the started game: content registration, generated data files,
 * recipe codec round trips, power core colouring, multiblock tank members and producer
 * inventories. The static block calls Game.start() so the game and its generated data exist before
 * any test runs. Each test gets a new ServerLevel and two fixed positions.
 */
package tv.melsatra.xycraft.machines;

import static org.junit.jupiter.api.Assertions.*;
import static tv.melsatra.xycraft.Game.json;
import static tv.melsatra.xycraft.machines.content.registries.MachinesContent.*;

import com.mojang.serialization.JsonOps;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;
import tv.melsatra.xycraft.Game;
import tv.melsatra.xycraft.core.content.capabilities.CoreCapabilities;
import tv.melsatra.xycraft.core.utils.protocontainer.ItemResource;
import tv.melsatra.xycraft.machines.content.blocks.properties.*;
import tv.melsatra.xycraft.machines.content.multiblock.producers.*;
import tv.melsatra.xycraft.machines.content.multiblock.tank.*;
import tv.melsatra.xycraft.machines.content.registries.MachinesAttachments;
import tv.melsatra.xycraft.machines.data.MachinesRecipeDataGen;

class MachinesTest {
	static {
		Game.start();
	}

	final ServerLevel level = new ServerLevel();
	/**
	 * io is the block directly under pos, at (1, 1, 3).
	 */
	final BlockPos pos = new BlockPos(1, 2, 3), io = pos.below();

	@Test
	void theStartRegistersTheContent() {
		assertEquals("xycraft_machines:block_of_resin", BuiltInRegistries.BLOCK.getKey(ResinBlock.block()).toString());
		// The extractor's block entity type and its item share one registry key, so looking the
		// item up by the entity type's key must give the extractor item.
		assertSame(Extractor.item(), BuiltInRegistries.ITEM.get(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(Extractor.entity())));
		// Expects the base block and the resin block item to use the mod's own classes, while the
		// resin ball is a plain Item.
		assertEquals("[XyBlock, XyBlockItem, Item]", List.of(MachineBase.block().getClass().getSimpleName(), ResinBlock.item().getClass().getSimpleName(), ResinBall.item().getClass().getSimpleName()).toString());
		// Flag 3 both updates neighbours and sends the change to clients. Placing the extractor
		// must create its block entity.
		level.setBlock(pos, Extractor.block().defaultBlockState(), 3);
		assertNotNull(level.getBlockEntity(pos));
		assertEquals("xycraft_machines:flowing_nitrogen_gas", BuiltInRegistries.FLUID.getKey(Nitrogen.Flowing.get()).toString());
		assertNotNull(BuiltInRegistries.BLOCK.get(net.minecraft.resources.ResourceLocation.parse("xycraft_world:light_blue_lantern_lamp")));
		var tab = Tab.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
		// HardenedSand belongs to the machines content but must appear on the world tab rather
		// than the machines tab, as the next line checks.
		assertTrue(tab.contains(Extractor.item()) && !tab.contains(HardenedSand.item()) && Tab.get().getDisplayName().getString().equals("XyCraft Machines"));
		assertTrue(tv.melsatra.xycraft.world.content.registries.WorldContent.Tab.get().getDisplayItems().stream().anyMatch(stack -> stack.is(HardenedSand.item())));
		// With no player and the normal flag, the lines must be the name, the description and a
		// radius line whose %s is left unfilled.
		assertEquals("[Light Field, Prevents spawns in a cubed volume., Radius: %s]", new ItemStack(LightField.item()).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).toString());
	}

	@Test
	void dataGenerationWritesTheResources() throws Exception {
		// json gives compact output, so a fragment match like this relies on there being no spaces
		// around colons.
		assertTrue(json("assets/xycraft_machines/lang/en_us.json").contains("\"block.xycraft_machines.extractor.tooltip\":\"Extracts Items"));
		// The en_gb file must hold exactly one entry, the Aluminium spelling.
		assertEquals("{\"item.xycraft_machines.aluminum_sheet\":\"Aluminium Sheet\"}", json("assets/xycraft_machines/lang/en_gb.json"));
		var pickaxe = json("data/minecraft/tags/block/mineable/pickaxe.json");
		assertTrue(pickaxe.contains("xycraft_machines:power_core") && !pickaxe.contains("balloon_on_a_stick"));
		assertTrue(json("data/xycraft_machines/loot_table/blocks/hardened_gravel.json").contains("\"name\":\"minecraft:gravel\""));
		// The power core's loot table is expected to carry only its type and no pools.
		assertEquals("{\"type\":\"minecraft:block\"}", json("data/xycraft_machines/loot_table/blocks/power_core.json"));
		assertEquals("{\"parent\":\"xycraft_machines:block/fabricator\"}", json("assets/xycraft_machines/models/item/fabricator.json"));
	}

	@Test
	void everyRecipeListBuildsRecipesThatDecodeBack() {
		var built = new HashMap<String, Recipe<?>>();
		// An anonymous subclass runs buildRecipes from its instance initializer. Each recipe is
		// stored under its id path cut at the first slash or underscore, so ore_tap/raw_iron
		// becomes ore and refinery/redstone_slurry becomes refinery. Recipes that share a prefix
		// overwrite one another, so the loop below checks the last one saved for each prefix.
		new MachinesRecipeDataGen(new net.minecraft.data.PackOutput(Game.Data), null) {
			{
				buildRecipes((id, recipe, advancement) -> built.put(id.getPath().replaceAll("[/_].*", ""), recipe));
			}
		};
		// A TreeSet sorts the prefixes so the whole set compares as one string. A recipe list that
		// is left out of the data generator drops its prefix from this string.
		assertEquals("[ark, atmospheric, blender, buildings, centrifuge, crafting, crusher, cryo, extractor, fluid, ore, perfected, refinery, smelter, solidifier, squasher]", new TreeSet<>(built.keySet()).toString());
		for (var recipe : built.values()) {
			// Encodes, decodes and encodes again, then compares the two JSON trees. Recipe.CODEC
			// dispatches on getSerializer, so every machine recipe must find its entry in
			// MachinesRecipeTypes.
			var json = Recipe.CODEC.encodeStart(JsonOps.INSTANCE, recipe).getOrThrow();
			assertEquals(json, Recipe.CODEC.encodeStart(JsonOps.INSTANCE, Recipe.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow()).getOrThrow());
		}
	}

	@Test
	void thePowerCoreKeepsItsPlacersColour() {
		var player = new Player(level);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.RED_DYE));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BLUE_DYE));
		// Water goes in first so the core is placed into a water block. The test later expects the
		// water to stay.
		level.setBlock(pos, Blocks.WATER.defaultBlockState(), 3);
		((BlockItem) PowerCore.item()).place(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(PowerCore.item()), pos));
		var red = DyeColor.RED.getTextureDiffuseColor();
		var node = level.getCapability(CoreCapabilities.XynergyNode.BLOCK, pos, null);
		// The node must take red from the off-hand dye, not blue from the main hand, and start
		// with 0 energy, an edge limit of 8 and a render size of 0.9.
		assertEquals(List.of(red, 0L, (byte) 8, 0.9f), List.of(node.getColor(), node.getEnergyValue(), node.getEdgeLimit(), node.getRenderNodeSize()));
		assertSame(Fluids.WATER, level.getFluidState(pos).getType());
		var state = level.getBlockState(pos);
		// Updating the shape of the waterlogged core must schedule a water tick.
		state.getBlock().updateShape(state, Direction.UP, state, level, pos, pos);
		assertTrue(level.hasScheduledTick(pos, Fluids.WATER));
		player.setData(tv.melsatra.xycraft.core.content.registries.CoreAttachments.FavoredColorData, 5);
		assertEquals(5, tv.melsatra.xycraft.core.content.attachments.accessors.FavoredColor.of(player));
		// Removing the core clears it from the level's power core map, but the map still keeps red
		// as its break colour.
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		var map = level.getData(MachinesAttachments.PowerCoreMapData);
		assertEquals(List.of(false, red), List.of(map.hasCore(pos), map.getBreakColor(pos)));
		var client = new ClientLevel();
		// On a client level the block colour comes from that level's own map, so setting the core
		// there gives red at tint index 0.
		client.getData(MachinesAttachments.PowerCoreMapData).setCore(pos, red);
		assertEquals(red, Minecraft.getInstance().getBlockColors().getColor(PowerCore.block().defaultBlockState(), client, pos, 0));
	}

	@Test
	void tankMembersFillAndDrainThroughTheirTank() {
		level.setBlock(pos, Valve.block().defaultBlockState(), 3);
		level.setBlock(io, ItemIo.block().defaultBlockState(), 3);
		// One MultiTank is shared by the valve and the item port, and each gets it through its
		// IMultiTankMember capability.
		var tank = new MultiTank(level, 1000);
		level.getCapability(IMultiTankMember.BLOCK, pos, Direction.UP).setTank(tank);
		level.getCapability(IMultiTankMember.BLOCK, io, Direction.DOWN).setTank(tank);
		var fluids = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
		// 1000 water goes in through the valve's fluid handler and must then be reachable from the
		// item port through the shared tank.
		fluids.fill(new FluidStack(Fluids.WATER, 1000), net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE);
		var items = level.getCapability(Capabilities.ItemHandler.BLOCK, io, null);
		// In its default mode the port turns an empty bucket into a water bucket, taking one
		// bucket, 1000, from the tank.
		assertTrue(items.insertItem(0, new ItemStack(Items.BUCKET), false).isEmpty() && items.extractItem(0, 1, false).is(Items.WATER_BUCKET));
		level.setBlock(io, level.getBlockState(io).setValue(MachineStateProperties.FluidMode, FluidMode.DRAIN), 3);
		// The handler is fetched again after the state change. In DRAIN mode the port must empty a
		// water bucket into the tank and give back an empty bucket.
		items = level.getCapability(Capabilities.ItemHandler.BLOCK, io, null);
		assertTrue(items.insertItem(0, new ItemStack(Items.WATER_BUCKET), false).isEmpty() && items.extractItem(0, 1, false).is(Items.BUCKET));
		// Replacing the valve with a hydro pump must still create a block entity.
		level.setBlock(pos, HydroPump.block().defaultBlockState(), 3);
		assertNotNull(level.getBlockEntity(pos));
	}

	@Test
	void producersOfferWhatTheyHold() {
		var crusher = new CrusherData();
		crusher.InputHandler.insertItem(4, new ItemStack(Items.COBBLESTONE), false);
		crusher.InputHandler.insertItem(7, new ItemStack(Items.SAND), false);
		// The input view must show the cobblestone in slot 4, yet extracting from slot 4 must give
		// nothing.
		assertTrue(crusher.asInput(level, pos).getInputItem().is(Items.COBBLESTONE) && crusher.InputHandler.extractItem(4, 1, false).isEmpty());
		var air = new AtmosphericVacuum().asInput(level, pos);
		// The biome is set after asInput was called, so passing here shows that the input reads
		// the biome at pos when asked.
		Holder<net.minecraft.world.level.biome.Biome> desert = new Holder.Reference<>(net.minecraft.world.level.biome.Biomes.DESERT, null);
		level.setBiome(pos, desert);
		assertSame(desert, air.getBiome());
		var blender = new Blender();
		var redstone = new ItemResource(Items.REDSTONE);
		// The output handler accepts none of one redstone, and input B accepts all 70 offered.
		assertEquals(List.of(0, 70), List.of(blender.ItemOutputHandler.insert(redstone, 1, false), blender.ItemInputBHandler.insert(redstone, 70, false)));
		var back = Blender.CODEC.parse(JsonOps.INSTANCE, Blender.CODEC.encodeStart(JsonOps.INSTANCE, blender).getOrThrow()).getOrThrow();
		// After the codec round trip, the 70 redstone come back split into slots of 64 and 6,
		// input A's first slot is empty and no recipe is selected.
		assertEquals(Arrays.asList(null, 64, 6, 0), Arrays.asList(back.SelectedRecipe, back.ItemInputB.get(0).amount(), back.ItemInputB.get(1).amount(), back.ItemInputA.get(0).amount()));
	}
}
