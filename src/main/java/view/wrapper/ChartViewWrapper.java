package view.wrapper;

import chartview.ChartView;

import androidx.annotation.NonNull;

import render.RenderDelegate;
import render.Renderer;

/**
 * Wraps a RenderDelegate and forwards chart actions to it.
 */
public class ChartViewWrapper {

    /**
     * Created once in the constructor and never reassigned.
     */
    public final RenderDelegate delegate;

    /**
     * @brief Creates the delegate for the given chart view and callbacks.
     * @param context
     * @param callbacks
     */
    public ChartViewWrapper(@NonNull ChartView context,
                            @NonNull Renderer.Callback callbacks) {

        delegate = new RenderDelegate(context, callbacks);
    }

    /**
     * @brief Clears the delegate and starts it again.
     */
    public void reset() {
        // Clear runs before start, so the delegate restarts from an empty state.
        if (delegate != null) {
            delegate.clear();
            delegate.start();
        }
    }

    /**
     * @brief Clears the delegate.
     */
    public void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    /**
     * @brief Forwards the zoom value to the delegate.
     */
    public void setZoom(float zoomDelta) {
        // zoomDelta is passed through unchanged; no range is checked here.
        if (delegate != null) {
            delegate.setZoom(zoomDelta);
        }
    }
}
