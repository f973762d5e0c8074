/*
 * Holds typed references to the views of the allergy item layout, built by the data binding
 * runtime rather than by manual lookups. The static inflate overloads inflate
 * layout_item_holder_allergy, and bind attaches to a view that already exists. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated counterparts, which take
 * the component explicitly. The constructor only stores each view, so every field is set once and
 * never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAllergy;

/**
 * Abstract, so instances come only through the inflate and bind factories below, which return an
 * implementation of this type from the runtime.
 */
public abstract class AllergyItemHolderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout allergyChart;

    @NonNull
    public final ConstraintLayout ctlAllergy;

    @NonNull
    public final RecyclerView recyclerViewDaily;

    @NonNull
    public final LinearLayout relativeLayoutRecyclerBoot;

    @NonNull
    public final AppCompatTextView tvGrassDes;

    @NonNull
    public final AppCompatTextView tvGrassTitle;

    @NonNull
    public final AppCompatTextView tvRagweedDes;

    @NonNull
    public final AppCompatTextView tvRagweedTitle;

    /**
     * tvStart holds an ImageView, so text setters are not available on it.
     */
    @NonNull
    public final ImageView tvStart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTreeDes;

    @NonNull
    public final AppCompatTextView tvTreeTitle;

    @NonNull
    public final UnderlineTextView tvTypeMore;

    @NonNull
    public final UnderlineTextView tvTypePrecipitation;

    /**
     * Chart view, distinct from allergyChart, which is a plain FrameLayout.
     */
    @NonNull
    public final ViewChartAllergy viewDailyChart;

    public AllergyItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout allergyChart, ConstraintLayout ctlAllergy, RecyclerView recyclerViewDaily,
        LinearLayout relativeLayoutRecyclerBoot, AppCompatTextView tvGrassDes,
        AppCompatTextView tvGrassTitle, AppCompatTextView tvRagweedDes,
        AppCompatTextView tvRagweedTitle, ImageView tvStart, TextView tvTitle,
        AppCompatTextView tvTreeDes, AppCompatTextView tvTreeTitle, UnderlineTextView tvTypeMore,
        UnderlineTextView tvTypePrecipitation, ViewChartAllergy viewDailyChart) {
        // The component, root and local field count go to ViewDataBinding; the other arguments are
        // stored one per field.
        super(_bindingComponent, _root, _localFieldCount);
        this.allergyChart = allergyChart;
        this.ctlAllergy = ctlAllergy;
        this.recyclerViewDaily = recyclerViewDaily;
        this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
        this.tvGrassDes = tvGrassDes;
        this.tvGrassTitle = tvGrassTitle;
        this.tvRagweedDes = tvRagweedDes;
        this.tvRagweedTitle = tvRagweedTitle;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.tvTreeDes = tvTreeDes;
        this.tvTreeTitle = tvTreeTitle;
        this.tvTypeMore = tvTypeMore;
        this.tvTypePrecipitation = tvTypePrecipitation;
        this.viewDailyChart = viewDailyChart;
    }

    @NonNull
    public static AllergyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates, so this behaves like the deprecated
        // overload called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllergyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_holder_allergy, root, attachToRoot, component);
    }

    @NonNull
    public static AllergyItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllergyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the layout is inflated on its own with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_holder_allergy, null, false, component);
    }

    public static AllergyItemHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllergyItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_item_holder_allergy; the result of ViewDataBinding.bind
        // is cast to this type.
        return (AllergyItemHolderBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_holder_allergy);
    }
}
