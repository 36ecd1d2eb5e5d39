/*
 * Registers a recipe type and a serializer under one name for each machine recipe class, and
 * records the pair in a map keyed by class. Each static Entry field calls register in declaration
 * order while the class initializes, which fills both deferred registers and the map. The
 * registers take effect when register(IEventBus) is called on the mod bus. MachinesRecipe reads
 * the map with the recipe's runtime class, so a recipe finds its own type and serializer without
 * naming them.
 */
package tv.melsatra.xycraft.machines.content.registries;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.recipes.fluid.FluidTankDrainRecipe;
import tv.melsatra.xycraft.machines.content.recipes.fluid.FluidTankFillRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.arkmelter.ArkMelterRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.atmospheric.AtmosphericVacuumRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.blender.BlenderRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.centrifuge.CentrifugeRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.crusher.CrusherRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.cryochamber.CryoChamberRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.extractor.ExtractorRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.oretap.OreTapRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.refinery.RefineryRecipe;
import tv.melsatra.xycraft.machines.content.recipes.producers.squasher.SquasherRecipe;
import tv.melsatra.xycraft.machines.content.recipes.solidifier.SolidifierRecipe;

public final class MachinesRecipeTypes {
	private static final DeferredRegister<RecipeType<?>> Types = DeferredRegister.create(Registries.RECIPE_TYPE, XyMachines.MODID);
	private static final DeferredRegister<RecipeSerializer<?>> Serializers = DeferredRegister.create(Registries.RECIPE_SERIALIZER, XyMachines.MODID);
	/**
	 * Static fields initialize from top to bottom, so Types, Serializers and this map must be
	 * declared above the Entry fields. Moved below them, they would still be null when register
	 * first runs.
	 */
	private static final Map<Class<?>, Entry<?>> ByClass = new HashMap<>();

	/**
	 * Each name is used in both registries, and RecipeType.simple is given XyMachines.resource of
	 * that same name, so the type and serializer ids match.
	 */
	public static final Entry<ExtractorRecipe> Extractor = register("extractor", ExtractorRecipe.class, ExtractorRecipe.CODEC);
	public static final Entry<OreTapRecipe> OreTap = register("ore_tap", OreTapRecipe.class, OreTapRecipe.CODEC);
	public static final Entry<CrusherRecipe> Crusher = register("crusher", CrusherRecipe.class, CrusherRecipe.CODEC);
	public static final Entry<SquasherRecipe> Squasher = register("squasher", SquasherRecipe.class, SquasherRecipe.CODEC);
	public static final Entry<RefineryRecipe> Refinery = register("refinery", RefineryRecipe.class, RefineryRecipe.CODEC);
	public static final Entry<BlenderRecipe> Blender = register("blender", BlenderRecipe.class, BlenderRecipe.CODEC);
	public static final Entry<CentrifugeRecipe> Centrifuge = register("centrifuge", CentrifugeRecipe.class, CentrifugeRecipe.CODEC);
	public static final Entry<CryoChamberRecipe> CryoChamber = register("cryo_chamber", CryoChamberRecipe.class, CryoChamberRecipe.CODEC);
	public static final Entry<ArkMelterRecipe> ArkMelter = register("ark_melter", ArkMelterRecipe.class, ArkMelterRecipe.CODEC);
	public static final Entry<AtmosphericVacuumRecipe> AtmosphericVacuum = register("atmospheric_vacuum", AtmosphericVacuumRecipe.class, AtmosphericVacuumRecipe.CODEC);
	public static final Entry<SolidifierRecipe> Solidifier = register("solidifier", SolidifierRecipe.class, SolidifierRecipe.CODEC);
	public static final Entry<FluidTankFillRecipe> FluidTankFill = register("fluid_tank_fill", FluidTankFillRecipe.class, FluidTankFillRecipe.CODEC);
	public static final Entry<FluidTankDrainRecipe> FluidTankDrain = register("fluid_tank_drain", FluidTankDrainRecipe.class, FluidTankDrainRecipe.CODEC);

	/**
	 * Pairs the deferred holders of one recipe class's type and serializer. They resolve only
	 * after the registers have fired on the mod bus.
	 */
	public record Entry<T extends Recipe<?>>(DeferredHolder<RecipeType<?>, RecipeType<T>> type, DeferredHolder<RecipeSerializer<?>, RecipeSerializer<T>> serializer) {
	}

	/** A recipe of this module: its type and serializer are those registered for its class. */
	public interface MachinesRecipe<I extends RecipeInput> extends Recipe<I> {
		@Override
		default RecipeSerializer<?> getSerializer() {
			// The lookup uses getClass(), the exact runtime class, so only a class passed to
			// register has an entry. Recipe.CODEC picks the codec through this serializer.
			return ByClass.get(getClass()).serializer().get();
		}

		@Override
		default RecipeType<?> getType() {
			// Same lookup as getSerializer. The holder's get() works only after Types has been
			// attached to the mod bus and the registry has been filled.
			return ByClass.get(getClass()).type().get();
		}
	}

	/**
	 * For example, "squasher" with SquasherRecipe.class registers both holders and maps the class
	 * to them. The serializer is a lambda whose one method returns codec. Passing the same class
	 * twice keeps only the later entry, because HashMap.put replaces the earlier one.
	 */
	private static <T extends Recipe<?>> Entry<T> register(String name, Class<T> recipe, MapCodec<T> codec) {
		var entry = new Entry<T>(Types.register(name, () -> RecipeType.simple(XyMachines.resource(name))), Serializers.register(name, () -> () -> codec));
		ByClass.put(recipe, entry);
		return entry;
	}

	/**
	 * Attach both registers once, before registry events fire; otherwise every Entry holder stays
	 * unbound.
	 */
	public static void register(IEventBus modBus) {
		Types.register(modBus);
		Serializers.register(modBus);
	}
}
