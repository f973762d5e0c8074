package app.util2;

import f9.b0_2;

import ja.i_2;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    @NotNull
    public static final EventBus INSTANCE = new EventBus();

    /**
     * The bus is static, so every EventBus instance, not only INSTANCE, posts to and observes this
     * one bus.
     */
    @NotNull
    public static final i_2<Object> bus;

    static {
        bus = ja.e_2.o8();
    }

    public void post(@NotNull Object o) {
        bus.onNext(o);
    }

    @NotNull
    public <T> b0_2<T> observeEvents(@NotNull Class<T> eventType) {
        return bus.e4(eventType);
    }
}
