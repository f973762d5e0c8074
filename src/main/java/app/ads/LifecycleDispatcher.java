/*
 * Drives a LifecycleRegistry for the given owner by turning onCreate through onDestroy calls into
 * lifecycle events, posted at the front of a Handler queue. Each dispatch first runs the
 * still-pending runnable synchronously. Events therefore reach the registry in call order, even
 * when the handler has not run them yet.
 */
package app.ads;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleDispatcher {

    @NotNull
    public final LifecycleRegistry registry;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the dispatcher
     * must be built on a thread that has one.
     */
    @NotNull
    public final Handler handler = new Handler();

    @Nullable
    public LifecycleDispatcher.DispatchRunnable pending;

    public static final class DispatchRunnable implements Runnable {

        @NotNull
        public final Lifecycle.Event event;

        @NotNull
        public final LifecycleRegistry registry;

        /**
         * Set only after handleLifecycleEvent returns, so a runnable run both by dispatch and
         * later by the handler delivers once. An exception or OutOfMemoryError leaves the flag
         * false, so a later run retries.
         */
        public boolean dispatched;

        public DispatchRunnable(@NotNull LifecycleRegistry mRegistry, @NotNull Lifecycle.Event mEvent) {
            this.registry = mRegistry;
            this.event = mEvent;
        }

        @NotNull
        public final Lifecycle.Event getEvent() {
            return this.event;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (!this.dispatched) {
                try {
                    this.registry.handleLifecycleEvent(this.event);
                    this.dispatched = true;
                } catch (Exception e) {
                } catch (OutOfMemoryError oom) {
                    System.gc();
                }
            }
        }
    }

    public LifecycleDispatcher(@NotNull LifecycleOwner provider) {
        this.registry = new LifecycleRegistry(provider);
    }

    @NotNull
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    public final void onCreate() {
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    public final void onResume() {
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    public final void onPause() {
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    public final void onStart() {
        dispatch(Lifecycle.Event.ON_START);
    }

    public final void onDestroy() {
        // The second dispatch flushes ON_STOP synchronously, so the registry has stopped before
        // ON_DESTROY is posted.
        dispatch(Lifecycle.Event.ON_STOP);
        dispatch(Lifecycle.Event.ON_DESTROY);
    }

    public final void onStop() {
        dispatch(Lifecycle.Event.ON_STOP);
    }

    public final void dispatch(Lifecycle.Event event) {
        // Deliver the previous event right away before queueing the next one at the front.
        DispatchRunnable dispatchRunnable = this.pending;
        if (dispatchRunnable != null) {
            // Example: after onCreate comes onStart, and ON_CREATE is delivered here at once. When
            // the handler later reaches that runnable, its flag makes it a no-op.
            dispatchRunnable.run();
        }
        DispatchRunnable dispatchRunnable2 = new DispatchRunnable(this.registry, event);
        this.pending = dispatchRunnable2;
        this.handler.postAtFrontOfQueue(dispatchRunnable2);
    }
}
