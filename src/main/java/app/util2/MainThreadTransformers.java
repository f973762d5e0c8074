/*
 * Supplies an ObservableTransformer that moves delivery of emissions onto the Android main thread.
 * It leaves unchanged the thread on which upstream work subscribes.
 */
package app.util2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Same shape as SchedulerTransformers.mainThreadTransformer; both pass AndroidSchedulers.mainThread().
 */
public final class MainThreadTransformers {

    @NotNull
    public static final MainThreadTransformers INSTANCE = new MainThreadTransformers();

    @NotNull
    public <T> ObservableTransformer<T, T> mainThreadTransformer() {
        // The method reference adapts the raw-typed helper to ObservableTransformer.apply.
        // observeOn only affects operators after it, so any subscribeOn placed upstream still
        // decides where the source runs.
        return MainThreadTransformers::applyMainThread;
    }

    private static ObservableSource applyMainThread(Observable it) {
        return observeOnMainThread(it);
    }

    private static ObservableSource observeOnMainThread(Observable it) {
        return it.observeOn(AndroidSchedulers.mainThread());
    }
}
