package app.util2;

import f9.b0_2;
import f9.g0_2;
import f9.h0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Same shape as SchedulerTransformers.mainThreadTransformer, but that one passes a_2.c() where
 * this one passes b0_2.e2().
 */
public final class MainThreadTransformers {

    @NotNull
    public static final MainThreadTransformers INSTANCE = new MainThreadTransformers();

    @NotNull
    public <T> h0_2<T, T> mainThreadTransformer() {
        return MainThreadTransformers::applyMainThread;
    }

    private static g0_2 applyMainThread(b0_2 it) {
        return observeOnMainThread(it);
    }

    private static g0_2 observeOnMainThread(b0_2 it) {
        return it.f4(b0_2.e2());
    }
}
