// Stand-in of Mojang's Products: one or two record fields, applied to a constructor.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    record P1<F, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }
    }

    record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <O, R> App<RecordCodecBuilder.Mu<O>, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            RecordCodecBuilder<O, T1> a = RecordCodecBuilder.unbox((App) t1);
            RecordCodecBuilder<O, T2> b = RecordCodecBuilder.unbox((App) t2);
            // Builds the codec directly; the real method delegates to instance.ap2.
            return new RecordCodecBuilder<O, R>((o, json) -> {
                a.encoder().accept(o, json);
                b.encoder().accept(o, json);
            }, json -> function.apply(a.decoder().apply(json), b.decoder().apply(json)));
        }
    }
}
