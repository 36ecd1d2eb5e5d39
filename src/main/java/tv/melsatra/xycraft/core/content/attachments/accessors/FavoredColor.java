package tv.melsatra.xycraft.core.content.attachments.accessors;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.api.content.CustomColors;
import tv.melsatra.xycraft.core.content.registries.CoreAttachments;

public final class FavoredColor {
	/**
	 * The player's favoured ARGB colour; blue for a player who chose none, and where there is no
	 * player.
	 */
	public static int of(@Nullable Player player) {
		return player == null ? CustomColors.Blue.getColor() : player.getData(CoreAttachments.FavoredColorData);
	}
}
