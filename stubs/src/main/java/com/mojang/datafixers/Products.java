// Stand-in for Mojang's DataFixerUpper.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public interface Products {
	record P1<F, T1>(App<F, T1> t1) {
		public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }
	}

	record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
		/**
		 * instance is ignored here, while DataFixerUpper hands the work to it; this stub decodes
		 * both fields from the same JSON object.
		 */
		public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) {
			MapCodec<T1> first = ((RecordCodecBuilder<?, T1>) t1).decoder();
			MapCodec<T2> second = ((RecordCodecBuilder<?, T2>) t2).decoder();
			MapCodec<R> both = json -> first.decode(json).flatMap(a -> second.decode(json).map(b -> function.apply(a, b)));
			return (App<F, R>) new RecordCodecBuilder<Object, R>(both);
		}
	}
}
