/*
 * Base for rows that reload their content through onRefresh, adding string-lookup helpers and the
 * temperature unit to LifecycleHolder's lifecycle support. refreshIfNeeded calls onRefresh when
 * shouldRefresh allows it, and onStart replays a refresh when needsUpdate is set.
 */
package app.ui.list;

import android.view.View;

import app.ads.AppPreferences2;
import androidx.annotation.CallSuper;
import app.config.AppConfig;
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SettingsHolder extends LifecycleHolder {

    @Keep
    public static void warmUp() {
    }

    public boolean dataLoaded;
    /**
     * Read once when the holder is built; nothing in this class reads the preference again
     * afterwards.
     */
    public int tempUnit = AppPreferences2.instance.getTempUnit();
    public boolean needsUpdate;

    public boolean isDataLoaded() {
        return this.dataLoaded;
    }

    @NotNull
    public final String getStringRes(int id) {
        // Resolves the string through the application context from AppConfig, not through the
        // row's view.
        String string = AppConfig.getInstance().getContext().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "appLib.context.getString(resId)");
        return string;
    }

    @NotNull
    public final String getFormattedString(int id, @NotNull Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        String string = AppConfig.getInstance().getContext().getString(id, formatArgs);
        Intrinsics.checkNotNullExpressionValue(string, "appLib.context.getString(resId, formatArgs)");
        return string;
    }

    public final int getTempUnit() {
        return this.tempUnit;
    }

    public final boolean isMetric() {
        return this.tempUnit == 1;
    }

    /**
     * With the default shouldRefresh of true this always calls onRefresh; when a subclass returns
     * false, needsUpdate is cleared instead.
     */
    public final void refreshIfNeeded() {
        if (shouldRefresh()) {
            onRefresh();
        } else {
            needsUpdate = false;
        }
    }

    public boolean shouldRefresh() {
        return true;
    }

    public abstract void onRefresh();

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // run a refresh that was postponed while the holder was not started
        if (needsUpdate) {
            refreshIfNeeded();
            needsUpdate = false;
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
    }

    public SettingsHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
