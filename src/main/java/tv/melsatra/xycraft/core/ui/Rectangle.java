/*
 * Immutable record of an integer position and size.
 */
package tv.melsatra.xycraft.core.ui;

public record Rectangle(int x, int y, int width, int height) {
}
