/*
 * Generic insert and extract of a resource in integer amounts, each with a simulate flag.
 */
package tv.melsatra.xycraft.core.utils.protocontainer;

public interface IResourceHandler<R> {
	int insert(R resource, int amount, boolean simulate);

	int extract(R resource, int amount, boolean simulate);
}
