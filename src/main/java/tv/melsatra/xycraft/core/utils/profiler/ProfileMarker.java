/*
 * Named stopwatch: begin records System.nanoTime, end stores the difference since then, and
 * toString reports it in milliseconds.
 */
package tv.melsatra.xycraft.core.utils.profiler;

public final class ProfileMarker {
	private final String name;
	private long start;
	private long elapsed;

	private ProfileMarker(String name) {
		this.name = name;
	}

	public static ProfileMarker of(String name) {
		return new ProfileMarker(name);
	}

	public void begin() {
		start = System.nanoTime();
	}

	public void end() {
		elapsed = System.nanoTime() - start;
	}

	@Override
	public String toString() {
		// Dividing by 1_000_000d keeps fractions; for example, 2_500_000 ns prints as 2.5 ms.
		return name + ": " + elapsed / 1_000_000d + " ms";
	}
}
