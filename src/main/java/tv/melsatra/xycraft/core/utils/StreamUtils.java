package tv.melsatra.xycraft.core.utils;

import java.util.concurrent.ForkJoinPool;

public final class StreamUtils {
	/** Runs work that uses parallel streams in the common pool, and waits for it. */
	public static void execute(Runnable work) {
		ForkJoinPool.commonPool().submit(work).join();
	}
}
