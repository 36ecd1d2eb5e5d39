// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.datafixers.util.Either;
import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
	Codec<Long> LONG = of(JsonPrimitive::new, JsonElement::getAsLong);
	Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
	Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
	JsonElement write(A value);
	A read(JsonElement json);
	static <A> Codec<A> of(Function<A, JsonElement> writer, Function<JsonElement, A> reader) {
		return new Codec<>() {
			public JsonElement write(A value) { return writer.apply(value); }
			public A read(JsonElement json) { return reader.apply(json); }
		};
	}
	/**
	 * The ops argument is ignored here, and values always go through Gson trees, unlike
	 * DataFixerUpper, which encodes and decodes through the given DynamicOps.
	 */
	default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
		try {
			return DataResult.success(write(value));
		} catch (RuntimeException e) { return DataResult.error(() -> e.toString()); }
	}
	default DataResult<A> parse(JsonOps ops, JsonElement input) {
		try {
			return DataResult.success(read(input));
		} catch (RuntimeException e) { return DataResult.error(() -> e.toString()); }
	}
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> write(from.apply(value)), json -> to.apply(read(json)));
	}
	default Codec<List<A>> listOf() {
		return of(list -> {
			var array = new JsonArray();
			list.forEach(value -> array.add(write(value)));
			return array;
		}, json -> {
			var list = new ArrayList<A>();
			json.getAsJsonArray().forEach(element -> list.add(read(element)));
			return list;
		});
	}
	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((value, object) -> object.add(name, write(value)), object -> {
			if (!object.has(name)) throw new IllegalArgumentException("no field " + name);
			return read(object.get(name));
		});
	}
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of((value, object) -> value.ifPresent(v -> object.add(name, write(v))),
				object -> object.has(name) ? Optional.of(read(object.get(name))) : Optional.empty());
	}
	/**
	 * Always writes the field, even when the value equals the default, which DataFixerUpper leaves
	 * out.
	 */
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), Optional::of);
	}
	default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return of(value -> {
			A kind = type.apply(value);
			var object = new JsonObject();
			object.add("type", write(kind));
			@SuppressWarnings("unchecked") var fields = (MapCodec<E>) codec.apply(kind);
			fields.write(value, object);
			return object;
		}, json -> codec.apply(read(json.getAsJsonObject().get("type"))).read(json.getAsJsonObject()));
	}
	static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
		return of(value -> value.map(first::write, second::write), json -> {
			try {
				return Either.left(first.read(json));
			} catch (RuntimeException e) { return Either.right(second.read(json)); }
		});
	}
}
