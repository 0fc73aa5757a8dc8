// Stand-in of Mojang's class.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(String name, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((o, json) -> json.add(name, codec.encode(getter.apply(o))), json -> codec.parse(json.get(name)));
    }
}
