// Stand-in for Minecraft.
package net.minecraft.world.flag;

public record FeatureFlag(String name) {}
