/*
 * A plain lifecycle-aware row with no refresh logic; it calls hideChildren from its constructor,
 * and onPause runs the empty prepare hook before the base pause.
 */
package app.ui.list;

import android.view.View;

import androidx.annotation.CallSuper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SimpleItemHolder extends LifecycleHolder {

    public final void prepare() {
    }

    @Override
    @CallSuper
    public void onPause() {
        prepare();
        super.onPause();
    }

    public SimpleItemHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        hideChildren();
    }
}
