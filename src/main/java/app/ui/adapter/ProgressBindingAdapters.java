/*
 * Data-binding adapters that drive progress widgets from layout expressions: the refreshing state
 * of a SwipeRefreshLayout, showing or hiding a ContentLoadingProgressBar or a Material progress
 * indicator under one shared attribute, and the indicator's color.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public class ProgressBindingAdapters {

    @BindingAdapter({"isRefreshing"})
    public static void bindRefreshing(@NonNull SwipeRefreshLayout view, boolean refreshing) {
        // Drives the pull-to-refresh spinner from a boolean; false stops a spinner the user
        // started.
        view.setRefreshing(refreshing);
    }

    /**
     * ContentLoadingProgressBar's show and hide apply its built-in delay and minimum display time,
     * so a very short load may never make the bar appear.
     */
    @BindingAdapter({"showProgressBarIfTrue"})
    public static void bindProgressBarVisibility(@NonNull ContentLoadingProgressBar progressBar, boolean isLoading) {
        if (isLoading) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
    }

    /**
     * Same attribute as above; data binding picks the overload from the view's type.
     */
    @BindingAdapter({"showProgressBarIfTrue"})
    public static void bindIndicatorVisibility(@NonNull BaseProgressIndicator<?> progressBar, boolean isLoading) {
        if (isLoading) {
            (progressBar).show();
        } else {
            (progressBar).hide();
        }
    }

    /**
     * progressColor and indicatorColor set the same property; color is a packed ARGB int, not a
     * resource id.
     */
    @BindingAdapter({"progressColor"})
    public static void setProgressColor(@NonNull BaseProgressIndicator<?> progressBar, int color) {
        progressBar.setIndicatorColor(color);
    }

    @BindingAdapter({"indicatorColor"})
    public static void setIndicatorColor(@NonNull BaseProgressIndicator<?> progressBar, int color) {
        progressBar.setIndicatorColor(color);
    }

}
