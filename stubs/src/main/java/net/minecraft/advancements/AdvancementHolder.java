// Stand-in for Minecraft.
package net.minecraft.advancements;

public final class AdvancementHolder {}
