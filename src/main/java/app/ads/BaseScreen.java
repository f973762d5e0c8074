/*
 * Base class for a screen drawn into a given ViewGroup. It holds the context, the container and an
 * enabled flag, and it offers empty lifecycle hooks (create, enter, exit, show, hide, reload,
 * refresh, save and restore state, release) for subclasses to override. Subclasses must supply
 * applyCoordinates and update. setCoordinates routes new coordinates through applyCoordinates
 * without forcing.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseScreen {
    @NotNull
    public final Context context;

    @NotNull
    public final ViewGroup viewContainer;

    public boolean enabled;

    public BaseScreen(@NotNull Context context, @NotNull ViewGroup viewContainer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewContainer, "viewContainer");
        this.context = context;
        this.viewContainer = viewContainer;
        // Every screen starts enabled; only setEnabled changes this flag.
        this.enabled = true;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final ViewGroup getViewContainer() {
        return viewContainer;
    }

    public abstract void applyCoordinates(@NotNull Coordinates coordinates, boolean force);

    public final boolean isEnabled() {
        return enabled;
    }

    public void onCreate(@Nullable Bundle bundle) {
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public void onHide() {
    }

    public void onReload() {
    }

    public void onRelease() {
    }

    public void onRestoreState(@Nullable Bundle bundle) {
    }

    /**
     * Only the null check runs here; overriders decide what goes into outState.
     */
    public void onSaveState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    /**
     * Final and empty, so subclasses cannot hook into start.
     */
    public final void onStart() {
    }

    public void onShow() {
    }

    public abstract void update();

    public void onRefresh() {
    }

    public void setCoordinates(@NotNull Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Always passes force=false; a caller that needs a forced apply must call applyCoordinates
        // directly.
        applyCoordinates(coordinates, false);
    }
}
