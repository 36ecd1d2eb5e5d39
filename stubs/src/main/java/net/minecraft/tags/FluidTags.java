// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags { public static TagKey<Fluid> create(ResourceLocation name) { return TagKey.create(Registries.FLUID, name); } }
