/*
 * Read and write of ARGB colours held at numbered indices.
 */
package tv.melsatra.xycraft.api.content.capabilities;

public interface IColorable {
	int getColor(int index);

	void setColor(int index, int color);
}
