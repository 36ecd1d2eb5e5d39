// Stand-in for Minecraft.
package net.minecraft.core.component;

public final class DataComponentPatch { public static final DataComponentPatch EMPTY = new DataComponentPatch(); }
