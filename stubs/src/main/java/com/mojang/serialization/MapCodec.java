// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

/**
 * Fields go straight into and out of a Gson object, with no DynamicOps or key listing as in
 * DataFixerUpper.
 */
public abstract class MapCodec<A> {
	public abstract void write(A value, JsonObject object);
	public abstract A read(JsonObject object);
	public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> writer, Function<JsonObject, A> reader) {
		return new MapCodec<>() {
			public void write(A value, JsonObject object) { writer.accept(value, object); }
			public A read(JsonObject object) { return reader.apply(object); }
		};
	}
	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of((value, object) -> write(from.apply(value), object), object -> to.apply(read(object)));
	}
	public Codec<A> codec() {
		return Codec.of(value -> {
			var object = new JsonObject();
			write(value, object);
			return object;
		}, json -> read(json.getAsJsonObject()));
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
