// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets { public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block"); }
