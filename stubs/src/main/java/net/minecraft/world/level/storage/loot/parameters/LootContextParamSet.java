// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}
