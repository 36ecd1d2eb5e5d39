/*
 * A stage exposes only the chat Component label presented for it.
 */
package tv.melsatra.xycraft.api.content;

import net.minecraft.network.chat.Component;

public interface IStage {
	Component presentedLabel();
}
