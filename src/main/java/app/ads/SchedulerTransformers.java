/*
 * Provides RxJava compose() helpers that move upstream subscription work onto a chosen Scheduler
 * and deliver results on the Android main thread. The Observable factories capture their scheduler
 * when the factory is called and route through subscribeOnAndObserveMain. The Flowable factories
 * defer to static helpers that look up the scheduler each time apply runs.
 * observeOnMainObservableTransformer switches only the delivery thread. The anonymous transformers
 * are raw types, so T is not checked when they are applied.
 */
package app.ads;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

public final class SchedulerTransformers {
    /**
     * Shared singleton; the methods read no instance state, so every caller can use this one
     * object.
     */
    @NotNull
    public static final SchedulerTransformers INSTANCE = new SchedulerTransformers();

    @NotNull
    public final <T> ObservableTransformer<T, T> computationObservableTransformer() {
        final Scheduler scheduler = Schedulers.computation();
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                return SchedulerTransformers.subscribeOnAndObserveMain(scheduler, observable);
            }
        };
    }

    @NotNull
    public final <T> ObservableTransformer<T, T> ioObservableTransformer() {
        final Scheduler scheduler = Schedulers.io();
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                return SchedulerTransformers.subscribeOnAndObserveMain(scheduler, observable);
            }
        };
    }

    @NotNull
    public final <T> ObservableTransformer<T, T> newThreadObservableTransformer() {
        // Each subscription takes its own worker from newThread, so every subscriber to the result
        // runs upstream on a fresh thread.
        final Scheduler scheduler = Schedulers.newThread();
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                return SchedulerTransformers.subscribeOnAndObserveMain(scheduler, observable);
            }
        };
    }

    @NotNull
    public final <T> ObservableTransformer<T, T> trampolineObservableTransformer() {
        // Trampoline runs the subscription on the thread that subscribes, so only delivery moves
        // to the main thread.
        final Scheduler scheduler = Schedulers.trampoline();
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                return SchedulerTransformers.subscribeOnAndObserveMain(scheduler, observable);
            }
        };
    }

    /**
     * The caller's scheduler is stored unchecked and first used when the transformer is applied to
     * an Observable.
     */
    public final <T> ObservableTransformer<T, T> subscribeOnObservableTransformer(final Scheduler scheduler) {
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                return SchedulerTransformers.subscribeOnAndObserveMain(scheduler, observable);
            }
        };
    }

    public static final ObservableSource subscribeOnAndObserveMain(Scheduler scheduler, Observable observable) {
        // subscribeOn fixes where subscription and upstream emission begin. observeOn then hops
        // every item and terminal event onto the main looper, even when the source already emits
        // there.
        return observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public final <T> FlowableTransformer<T, T> computationFlowableTransformer() {
        return new FlowableTransformer() {
            @Override
            public final Publisher apply(Flowable flowable) {
                // The Flowable path keeps backpressure; observeOn buffers up to its default size
                // between the worker and the main thread.
                return SchedulerTransformers.computationTransform(flowable);
            }
        };
    }

    @NotNull
    public final <T> FlowableTransformer<T, T> ioFlowableTransformer() {
        return new FlowableTransformer() {
            @Override
            public final Publisher apply(Flowable flowable) {
                return SchedulerTransformers.ioTransform(flowable);
            }
        };
    }

    @NotNull
    public final <T> FlowableTransformer<T, T> newThreadFlowableTransformer() {
        return new FlowableTransformer() {
            @Override
            public final Publisher apply(Flowable flowable) {
                return SchedulerTransformers.newThreadTransform(flowable);
            }
        };
    }

    @NotNull
    public final <T> FlowableTransformer<T, T> trampolineFlowableTransformer() {
        return new FlowableTransformer() {
            @Override
            public final Publisher apply(Flowable flowable) {
                return SchedulerTransformers.trampolineTransform(flowable);
            }
        };
    }

    @NotNull
    public final <T> ObservableTransformer<T, T> observeOnMainObservableTransformer() {
        return new ObservableTransformer() {
            @Override
            public final ObservableSource apply(Observable observable) {
                // Leaves the subscription on whichever thread subscribes; only downstream delivery
                // moves to the main thread.
                return SchedulerTransformers.observeOnMain(observable);
            }
        };
    }

    public static final ObservableSource observeOnMain(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static final Publisher computationTransform(Flowable flowable) {
        // Schedulers.computation() is a bounded pool sized to the CPU cores, meant for CPU work.
        // The io helper below uses an unbounded cached pool for blocking calls.
        return flowable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Publisher ioTransform(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Publisher newThreadTransform(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Publisher trampolineTransform(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread());
    }
}
