/*
 * Named ARGB colours; Blue's value is the default favoured colour.
 */
package tv.melsatra.xycraft.api.content;

public enum CustomColors {
	Blue(0xFF3A7BE0);

	private final int color;

	CustomColors(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}
}
