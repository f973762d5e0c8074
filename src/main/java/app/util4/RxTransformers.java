package app.util4;

import androidx.annotation.NonNull;

import f9.b0_2;
import f9.g0_2;
import f9.h0_2;

/**
 * Provides Rx transformers
 */
public final class RxTransformers {

	/**
	 * Single shared instance with a private constructor.
	 */
	public static final RxTransformers INSTANCE = new RxTransformers();

	private RxTransformers() {
	}

	/**
	 * Provides a transformer that passes every upstream through {@link #applyTransform(b0_2)}
	 *
	 * @return The transformer
	 */
	@NonNull
	public <T> h0_2<T, T> provideTransformer() {
		// Each upstream b0_2 goes to applyTransform, which returns the result of f4 called with
		// b0_2.e2().
		return RxTransformers::applyTransform;
	}

	private static g0_2 applyTransform(b0_2 it) {
		return it.f4(b0_2.e2());
	}
}
