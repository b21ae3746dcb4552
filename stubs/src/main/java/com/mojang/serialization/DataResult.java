// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

public final class DataResult<R> {
	/**
	 * Holds no partial result on error, unlike DataFixerUpper's DataResult.
	 */
	private final R result;
	private final Supplier<String> error;

	private DataResult(R result, Supplier<String> error) { this.result = result; this.error = error; }

	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return error == null ? success(f.apply(result)) : error(error); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return error == null ? f.apply(result) : error(error); }

	public R getOrThrow() {
		if (error != null) throw new IllegalStateException(error.get());
		return result;
	}
}
