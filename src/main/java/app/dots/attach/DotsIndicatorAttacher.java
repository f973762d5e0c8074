/*
 * Connects a dots indicator to a pager-like widget through three hooks that each subclass
 * supplies: fetch the adapter, register a change observer, and wrap the widget as a
 * BaseDotsIndicator.Pager. attach runs them in a fixed order and then draws the dots once.
 */
package app.dots.attach;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DotsIndicatorAttacher<Attachable, Adapter> {
    @NotNull
    public abstract BaseDotsIndicator.Pager createPager(Attachable attachable, Adapter adapter);

    @Nullable
    public abstract Adapter getAdapter(Attachable attachable);

    public abstract void registerObserver(Attachable attachable, Adapter adapter, @NotNull Function0<Unit> onChanged);

    public final void attach(@NotNull BaseDotsIndicator baseDotsIndicator, Attachable attachable) {
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "baseDotsIndicator");
        Adapter adapter = getAdapter(attachable);
        // A missing adapter fails fast here, before any observer or pager is installed, so the
        // indicator is left untouched.
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        // The observer goes in before the pager is set so later adapter changes post a refresh,
        // while the refreshDots call that follows draws the current count at once.
        registerObserver(attachable, adapter, new RefreshCallback(baseDotsIndicator));
        baseDotsIndicator.setPager(createPager(attachable, adapter));
        baseDotsIndicator.refreshDots();
    }
}
