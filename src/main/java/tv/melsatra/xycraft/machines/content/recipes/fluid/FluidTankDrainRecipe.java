/*
 * Recipe that turns a filled item into an emptied result while adding its fluid stack to a tank.
 * It matches on the item alone, and MultiTank separately checks that the whole fluid fits, so a
 * matching recipe can still be refused.
 */
package tv.melsatra.xycraft.machines.content.recipes.fluid;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record FluidTankDrainRecipe(Ingredient filled, FluidStack fluid, ItemStack result) implements MachinesRecipe<SingleRecipeInput> {
	/**
	 * The keys filled, fluid and result are all required in the recipe data.
	 */
	public static final MapCodec<FluidTankDrainRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("filled").forGetter(FluidTankDrainRecipe::filled),
			FluidStack.CODEC.fieldOf("fluid").forGetter(FluidTankDrainRecipe::fluid),
			ItemStack.CODEC.fieldOf("result").forGetter(FluidTankDrainRecipe::result)
	).apply(i, FluidTankDrainRecipe::new));

	@Override
	public boolean matches(SingleRecipeInput input, Level level) {
		return filled.test(input.item());
	}
}
