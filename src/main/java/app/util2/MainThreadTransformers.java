package app.util2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

/**
 * Same shape as SchedulerTransformers.mainThreadTransformer, but that one passes AndroidSchedulers.mainThread() where
 * this one passes Observable.empty().
 */
public final class MainThreadTransformers {

    @NotNull
    public static final MainThreadTransformers INSTANCE = new MainThreadTransformers();

    @NotNull
    public <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return MainThreadTransformers::applyMainThread;
    }

    private static ObservableSource applyMainThread(Observable it) {
        return observeOnMainThread(it);
    }

    private static ObservableSource observeOnMainThread(Observable it) {
        return it.onErrorResumeWith(Observable.empty());
    }
}
