// Stand-in of Mojang's class.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Mojang's Codec returns a DataResult through DynamicOps instead.
     */
    JsonElement encode(A value);

    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override public JsonElement encode(A value) { return encoder.apply(value); }
            @Override public A parse(JsonElement json) { return decoder.apply(json); }
        };
    }
}
