/*
 * Registers a fluid type plus a source and a flowing fluid, all tied by one set of properties. The
 * public suppliers read holders that register sets. They work only once register has run and the
 * registries have created the values.
 */
package tv.melsatra.xycraft.core.content;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class FluidContent extends IContent.Base<Fluid, FluidContent> {
	private DeferredHolder<FluidType, FluidType> type;
	private DeferredHolder<Fluid, Fluid> source;
	private DeferredHolder<Fluid, Fluid> flowing;

	/**
	 * Lambdas defer reading the holders, so the properties can take these suppliers before the
	 * holders exist.
	 */
	public final Supplier<FluidType> Type = () -> type.get();
	public final Supplier<Fluid> Source = () -> source.get();
	public final Supplier<Fluid> Flowing = () -> flowing.get();

	FluidContent() {
	}

	@Override
	void register(ContentRegistry registry) {
		// Source and flowing share these properties, so each can reach its counterpart and type.
		var properties = new BaseFlowingFluid.Properties(Type, Source, Flowing);
		type = registry.FluidTypes.register(modelPath(), () -> new FluidType(FluidType.Properties.create()));
		source = registry.Fluids.register(modelPath(), () -> new BaseFlowingFluid.Source(properties));
		// The prefix keeps the two fluid ids apart: "Molten Resin" gives molten_resin and
		// flowing_molten_resin.
		flowing = registry.Fluids.register("flowing_" + modelPath(), () -> new BaseFlowingFluid.Flowing(properties));
	}
}
