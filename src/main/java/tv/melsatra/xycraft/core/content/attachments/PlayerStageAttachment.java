/*
 * Per-player map from stage to a flag, empty in each new attachment.
 */
package tv.melsatra.xycraft.core.content.attachments;

import java.util.HashMap;
import java.util.Map;

import tv.melsatra.xycraft.api.content.IStage;

public record PlayerStageAttachment(Map<IStage, Boolean> stages) {
	/**
	 * Gives each attachment its own HashMap.
	 */
	public PlayerStageAttachment() {
		this(new HashMap<>());
	}
}
