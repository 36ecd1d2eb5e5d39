package tv.melsatra.xycraft.core.data;

/**
 * Model kinds a block entry can carry; BlockContent defaults to Cube.
 */
public enum BlockModelType {
	Cube,
	Connected,
	Custom,
	Cloud
}
