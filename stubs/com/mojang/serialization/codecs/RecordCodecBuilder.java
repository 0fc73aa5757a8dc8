// Stand-in of Mojang's RecordCodecBuilder: fields of a JSON object that build a record.
package com.mojang.serialization.codecs;

import java.util.function.*;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(BiConsumer<O, JsonObject> encoder, Function<JsonObject, F> decoder)
        implements App<RecordCodecBuilder.Mu<O>, F> {
    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> app) { return (RecordCodecBuilder<O, F>) app; }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return Codec.of(o -> {
            JsonObject json = new JsonObject();
            record.encoder.accept(o, json);
            return json;
        }, json -> record.decoder.apply(json.getAsJsonObject()));
    }

    public static final class Mu<O> {}

    public static final class Instance<O> {
        /**
         * Takes one field here, unlike Mojang's, which groups many.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }
    }
}
