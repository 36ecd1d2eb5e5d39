/*
 * Holds one FluidTank for a level and exposes it three ways: directly as a fluid handler, and
 * through two single-slot item handlers that run recipes. An item inserted into the fill handler
 * is matched against fill recipes using the tank's current fluid, and the tank is drained by the
 * recipe's amount. An item inserted into the drain handler is matched against drain recipes and
 * accepted only when the whole fluid fits. Each item handler holds its output until it is
 * extracted.
 */
package tv.melsatra.xycraft.machines.content.multiblock.tank;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.IItemHandler;

import tv.melsatra.xycraft.machines.content.recipes.fluid.FluidTankFillRecipe;
import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes;

/**
 * A multiblock tank: one fluid up to its capacity, shared by its members. Items are filled from
 * it and drained into it by the fluid-tank recipes.
 */
public class MultiTank {
	/**
	 * Its recipe manager is queried on every fill or drain call, and no match is cached between
	 * calls.
	 */
	private final Level level;
	/**
	 * The single fluid store. getFluidHandler returns this same object, so outside fills and
	 * drains change what the recipes see.
	 */
	private final FluidTank fluid;
	/**
	 * Both handlers are bound to this instance's private methods, so each tank has its own pair
	 * and neither shares a pending result with the other.
	 */
	private final IItemHandler fillItemHandler = new RecipeItemHandler(this::fill);
	private final IItemHandler drainItemHandler = new RecipeItemHandler(this::drain);

	/**
	 * The capacity goes straight to the FluidTank, which caps every fill, including fills made by
	 * drain recipes.
	 */
	public MultiTank(Level level, int capacity) {
		this.level = level;
		this.fluid = new FluidTank(capacity);
	}

	public IFluidHandler getFluidHandler() {
		return fluid;
	}

	public IItemHandler getFillItemHandler() {
		return fillItemHandler;
	}

	public IItemHandler getDrainItemHandler() {
		return drainItemHandler;
	}

	/**
	 * matches() already checks that the tank holds enough of the right fluid. Example: with 1500
	 * water in the tank, a bucket matches the water fill recipe, an execute leaves 500, and the
	 * call yields a water bucket.
	 */
	private Optional<ItemStack> fill(ItemStack item, boolean simulate) {
		return level.getRecipeManager().getRecipeFor(MachinesRecipeTypes.FluidTankFill.type().get(), new FluidTankFillRecipe.Input(item, fluid.getFluid()), level)
				.map(holder -> {
					// Drains by amount only, because the match already proved the fluid is the
					// same. Skipping this under simulate leaves the tank untouched for a simulated
					// insert.
					if (!simulate) fluid.drain(holder.value().fluid().getAmount(), FluidAction.EXECUTE);
					// Returns a copy, so callers never receive the recipe's own result stack.
					return holder.value().result().copy();
				});
	}

	/**
	 * A matched recipe survives only if a simulated fill takes its whole amount. Example: a
	 * 1000-capacity tank holding 500 lava rejects the water recipe because the fluid differs, and
	 * rejects the lava recipe because only 500 of the 1000 fits. The item is then refused.
	 */
	private Optional<ItemStack> drain(ItemStack item, boolean simulate) {
		return level.getRecipeManager().getRecipeFor(MachinesRecipeTypes.FluidTankDrain.type().get(), new SingleRecipeInput(item), level)
				.map(holder -> holder.value())
				.filter(recipe -> fluid.fill(recipe.fluid(), FluidAction.SIMULATE) == recipe.fluid().getAmount())
				.map(recipe -> {
					// Fills with a copy, so the recipe's stored fluid stack is never handed to the
					// tank.
					if (!simulate) fluid.fill(recipe.fluid().copy(), FluidAction.EXECUTE);
					return recipe.result().copy();
				});
	}

	/**
	 * One slot: an item put in is processed at once, and what comes of it waits there to be
	 * taken out before the next one goes in.
	 */
	private static final class RecipeItemHandler implements IItemHandler {
		/**
		 * Recipe step that takes a one-item stack and a simulate flag. An empty Optional means the
		 * item is not accepted.
		 */
		private final BiFunction<ItemStack, Boolean, Optional<ItemStack>> process;
		/**
		 * Starts empty. While it holds anything, insertItem refuses all input, and only
		 * extractItem can empty it again.
		 */
		private ItemStack result = ItemStack.EMPTY;

		private RecipeItemHandler(BiFunction<ItemStack, Boolean, Optional<ItemStack>> process) {
			this.process = process;
		}

		@Override
		public int getSlots() {
			// Every method ignores the slot index, so any index acts on this one slot.
			return 1;
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return result;
		}

		@Override
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
			// Empty input, or any input while a result is waiting, comes back unchanged as the
			// remainder.
			if (stack.isEmpty() || !result.isEmpty()) return stack;
			// Only one item is processed per call, even when a larger stack is offered.
			var processed = process.apply(stack.copyWithCount(1), simulate);
			if (processed.isEmpty()) return stack;
			// Stores the result only on a real insert, so a simulated insert reports success
			// without filling the slot.
			if (!simulate) result = processed.get();
			// Example: offering 16 buckets consumes one and hands back 15 as the remainder.
			return stack.copyWithCount(stack.getCount() - 1);
		}

		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			// Takes at most what is waiting; an empty result gives an empty stack. Example: with
			// one water bucket waiting, a request for 64 takes min(64, 1) = 1.
			var taken = result.copyWithCount(Math.min(amount, result.getCount()));
			// On a real extract the remainder replaces the result. Once its count reaches zero the
			// slot counts as empty and inserts are accepted again.
			if (!simulate) result = result.copyWithCount(result.getCount() - taken.getCount());
			return taken;
		}
	}
}
