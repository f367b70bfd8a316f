package com.mojang.serialization;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's Codec: turns a value into its stored form and back.
 */
public interface Codec<A> {
	/**
	 * Takes no DynamicOps and returns no DataResult, unlike DataFixerUpper's Codec.
	 */
	Object encode(A value);

	A decode(Object stored);

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> codec = this;
		return new Codec<>() {
			public Object encode(S value) {
				return codec.encode(from.apply(value));
			}

			public S decode(Object stored) {
				return to.apply(codec.decode(stored));
			}
		};
	}
}
