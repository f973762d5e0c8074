/*
 * A zero-argument Kotlin function handed to the attachers' observers; invoke defers refreshDots to
 * the indicator's message queue through View.post and returns Unit.INSTANCE as a Function0<Unit>
 * must.
 */
package app.dots.attach;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Posts a refresh of the dots whenever the observed adapter reports a change.
public final class RefreshCallback extends Lambda implements Function0 {
    public final BaseDotsIndicator indicator;

    @Override
    public Object invoke() {
        invokeRefresh();
        return Unit.INSTANCE;
    }

    public final void invokeRefresh() {
        final BaseDotsIndicator baseDotsIndicator = indicator;
        // Posting makes the refresh run on a later pass of the view's queue, after the adapter
        // notification that triggered it has returned.
        baseDotsIndicator.post(() -> refreshIndicator(baseDotsIndicator));
    }

    public RefreshCallback(BaseDotsIndicator baseDotsIndicator) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.indicator = baseDotsIndicator;
    }

    public static void runRefresh(BaseDotsIndicator baseDotsIndicator) {
        refreshIndicator(baseDotsIndicator);
    }

    public static final void refreshIndicator(BaseDotsIndicator baseDotsIndicator) {
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "$baseDotsIndicator");
        baseDotsIndicator.refreshDots();
    }
}
