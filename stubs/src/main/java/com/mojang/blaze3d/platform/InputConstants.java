// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public final class InputConstants { public record Key(int value) {} }
