/*
 * Process-wide publish/subscribe channel: post pushes any object into one shared subject, and
 * observeEvents filters that stream down to one class.
 */
package app.util2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.Subject;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    @NotNull
    public static final EventBus INSTANCE = new EventBus();

    @NotNull
    public static final Subject<Object> bus;

    static {
        // A PublishSubject replays nothing, so subscribers see only events posted after they
        // subscribe.
        bus = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    public static void post(@NotNull Object o) {
        bus.onNext(o);
    }

    @NotNull
    public static <T> Observable<T> observeEvents(@NotNull Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
