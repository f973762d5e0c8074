/*
 * Throttles clicks on views and provides small helpers for view holder context, location
 * permission checks and list comparison. setOnClickDelay installs a listener that routes every
 * click through throttleClick. throttleClick stores the last clicked view's hash and its run time
 * in static RuntimeCounters fields that all views share.
 */
package app.util4;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt {
    public static void handleClick(View view, Function0 clickAction, long delay, View clickedView) {
        throttleClick(view, clickAction, delay, clickedView);
    }

    public static final void setOnClickDelay(@NotNull final View $this$clickDelay, final long delay, @NotNull final Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter($this$clickDelay, "<this>");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        $this$clickDelay.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ViewExtensionsKt.throttleClick($this$clickDelay, clickAction, delay, it);
            }
        });
    }

    /**
     * Bit 1 of the mask sets the delay to its default of 200 milliseconds.
     */
    public static void setOnClickDelay$default(View view, long j, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 200;
        }
        setOnClickDelay(view, j, function0);
    }

    // Runs the action unless the same view was clicked again within the delay.
    public static final void throttleClick(final View $this_clickDelay, final Function0 clickAction, long delay, View view) {
        Intrinsics.checkNotNullParameter($this_clickDelay, "$this_clickDelay");
        Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
        try {
            // Example with delay 200: clicking view A at t=0 runs the action; clicking A again at
            // t=150 is dropped; clicking view B at t=150 runs because its hash differs. Views with
            // equal hash codes throttle each other.
            int hashCode = $this_clickDelay.hashCode();
            if (hashCode != RuntimeCounters.retryCount) {
                RuntimeCounters.retryCount = $this_clickDelay.hashCode();
                RuntimeCounters.lastSyncTime = System.currentTimeMillis();
                clickAction.invoke();
            } else if (System.currentTimeMillis() - RuntimeCounters.lastSyncTime > delay) {
                // The time is refreshed only when the action runs, so dropped clicks do not extend
                // the wait.
                RuntimeCounters.lastSyncTime = System.currentTimeMillis();
                clickAction.invoke();
            }
        } catch (Exception e) {
        } catch (OutOfMemoryError ex) {
            // An OutOfMemoryError from the action only requests garbage collection; other
            // exceptions from it are silently dropped.
            System.gc();
        }
    }

    @NotNull
    public static final Context getItemContext(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }

    public static final boolean hasLocationPermission(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        boolean mapWithRadius = false;
        // Either fine or coarse location is enough, and 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            mapWithRadius = true;
        }
        return mapWithRadius;
    }

    /**
     * Lists are equal when both are null, or when they have the same size and equal elements in
     * the same order; if only one is null the result is false. Example: [1, 2] and [2, 1] give
     * false.
     */
    public static final <T> boolean areListsEqual(@Nullable List<? extends T> $this$areListsEqual, @Nullable List<? extends T> otherList) {
        List<? extends T> list = $this$areListsEqual;
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        List<? extends T> list2 = otherList;
        if (!Intrinsics.areEqual((Object) valueOf, (Object) list2 != null ? Integer.valueOf(list2.size()) : null)) {
            return false;
        }
        List<? extends T> list3 = $this$areListsEqual;
        if (list3 != null) {
            int index = 0;
            for (Object next : list3) {
                int nextIndex = index + 1;
                // Guards against the index wrapping negative when iterating more than
                // Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Object element = next;
                // otherList is non-null here because the sizes matched; on a linked list each
                // get(index) walks the list.
                if (!Intrinsics.areEqual(element, list2 != null ? list2.get(index) : null)) {
                    return false;
                }
                index = nextIndex;
            }
        }
        return true;
    }
}
