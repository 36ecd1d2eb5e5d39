// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public record DataResult<R>(Optional<R> result, Optional<String> error) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(Optional.of(value), Optional.empty()); }
	/**
	 * The message supplier is called at once, not lazily as in DataFixerUpper.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty(), Optional.of(message.get())); }
	public R getOrThrow() { return result.orElseThrow(() -> new IllegalStateException(error.orElse("no value"))); }
}
