package app.util4;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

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
	 * Provides a transformer that passes every upstream through {@link #applyTransform(Observable)}
	 *
	 * @return The transformer
	 */
	@NonNull
	public <T> ObservableTransformer<T, T> provideTransformer() {
		// Each upstream Observable goes to applyTransform, which returns the result of onErrorResumeWith called with
		// Observable.empty().
		return RxTransformers::applyTransform;
	}

	private static ObservableSource applyTransform(Observable it) {
		return it.onErrorResumeWith(Observable.empty());
	}
}
