/*
 * Fixed insert and extract permission pairs for a handler; no constant disallows both directions.
 */
package tv.melsatra.xycraft.core.utils.handlers;

public enum HandlerIOBehavior {
	INSERT_ONLY(true, false),
	EXTRACT_ONLY(false, true),
	BOTH(true, true);

	private final boolean insert;
	private final boolean extract;

	HandlerIOBehavior(boolean insert, boolean extract) {
		this.insert = insert;
		this.extract = extract;
	}

	public boolean canInsert() {
		return insert;
	}

	public boolean canExtract() {
		return extract;
	}
}
