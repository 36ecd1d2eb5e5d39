/*
 * Holds one static handler for level render stage events, whose body is empty.
 */
package tv.melsatra.xycraft.machines.client.render;

import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public class DebugRenderer {
   public static void onDebugRenderLightField(RenderLevelStageEvent event) {
   }
}
