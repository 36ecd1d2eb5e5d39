/*
 * Static shortcuts to the client's current player and level, and to the feature flag that gates
 * experimental content.
 */
package tv.melsatra.xycraft.core.utils;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.flag.FeatureFlags;

import org.jetbrains.annotations.Nullable;

public final class Utils {
	/** The feature flag that marks experimental content. */
	public static final Supplier<FeatureFlag> EXPERIMENTAL_FLAG = () -> FeatureFlags.BUNDLE;

	/**
	 * Client-side only: reads the game singleton, and returns null while no player is present.
	 */
	public static @Nullable Player getClientPlayer() {
		return Minecraft.getInstance().player;
	}

	/**
	 * Null while the client has no level loaded.
	 */
	public static @Nullable ClientLevel getClientLevel() {
		return Minecraft.getInstance().level;
	}
}
