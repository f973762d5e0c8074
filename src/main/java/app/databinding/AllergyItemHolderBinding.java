package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAllergy;

/**
 * Holds the views of layout_item_holder_allergy. Callers get a concrete binding through inflate or
 * bind rather than constructing one.
 */
public abstract class AllergyItemHolderBinding extends ViewDataBinding {
    @d.o0_2
    public final FrameLayout allergyChart;

    @d.o0_2
    public final ConstraintLayout ctlAllergy;

    @d.o0_2
    public final RecyclerView recyclerViewDaily;

    @d.o0_2
    public final LinearLayout relativeLayoutRecyclerBoot;

    @d.o0_2
    public final AppCompatTextView tvGrassDes;

    @d.o0_2
    public final AppCompatTextView tvGrassTitle;

    @d.o0_2
    public final AppCompatTextView tvRagweedDes;

    @d.o0_2
    public final AppCompatTextView tvRagweedTitle;

    @d.o0_2
    public final ImageView tvStart;

    @d.o0_2
    public final TextView tvTitle;

    @d.o0_2
    public final AppCompatTextView tvTreeDes;

    @d.o0_2
    public final AppCompatTextView tvTreeTitle;

    @d.o0_2
    public final UnderlineTextView tvTypeMore;

    @d.o0_2
    public final UnderlineTextView tvTypePrecipitation;

    @d.o0_2
    public final ViewChartAllergy viewDailyChart;

    public AllergyItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout allergyChart, ConstraintLayout ctlAllergy, RecyclerView recyclerViewDaily,
        LinearLayout relativeLayoutRecyclerBoot, AppCompatTextView tvGrassDes,
        AppCompatTextView tvGrassTitle, AppCompatTextView tvRagweedDes,
        AppCompatTextView tvRagweedTitle, ImageView tvStart, TextView tvTitle,
        AppCompatTextView tvTreeDes, AppCompatTextView tvTreeTitle, UnderlineTextView tvTypeMore,
        UnderlineTextView tvTypePrecipitation, ViewChartAllergy viewDailyChart) {
        // The superclass is set up first. The view fields are final and are assigned once each,
        // afterwards.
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

    @d.o0_2
    public static AllergyItemHolderBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @d.o0_2
    @Deprecated
    public static AllergyItemHolderBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 ViewGroup root, boolean attachToRoot, @d.q0_2 Object component) {
        // Returns the binding for layout_item_holder_allergy. With attachToRoot false, the new
        // view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_holder_allergy, root, attachToRoot, component);
    }

    @d.o0_2
    public static AllergyItemHolderBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @d.o0_2
    @Deprecated
    public static AllergyItemHolderBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 Object component) {
        // No parent is given, so the inflated view is left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_holder_allergy, null, false, component);
    }

    /**
     * Expects a view already inflated from layout_item_holder_allergy.
     */
    public static AllergyItemHolderBinding bind(@d.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllergyItemHolderBinding bind(@d.o0_2 View view, @d.q0_2 Object component) {
        // The cast holds only when the view comes from layout_item_holder_allergy.
        return (AllergyItemHolderBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_holder_allergy);
    }
}
