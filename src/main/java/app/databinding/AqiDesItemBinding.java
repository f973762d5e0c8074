/*
 * Gives typed access to the views of the layout_item_aqi_des item layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up the six required children in a fixed order. If any child is absent, it throws a
 * NullPointerException that names the first missing resource, so a returned binding always holds
 * non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class AqiDesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDrawableLeaf;

    @NonNull
    public final MaterialTextView tvAir;

    @NonNull
    public final MaterialTextView tvDes;

    @NonNull
    public final MaterialTextView tvInfo;

    @NonNull
    public final MaterialTextView tvLevel;

    @NonNull
    public final View viewLine;

    public AqiDesItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDrawableLeaf, @NonNull MaterialTextView tvAir, @NonNull MaterialTextView tvDes, @NonNull MaterialTextView tvInfo, @NonNull MaterialTextView tvLevel, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivDrawableLeaf = ivDrawableLeaf;
        this.tvAir = tvAir;
        this.tvDes = tvDes;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AqiDesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // XML layout attributes are not applied until it is added somewhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static AqiDesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so that it returns the inflated root rather
        // than the parent. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.layout_item_aqi_des, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must be non-null or this
            // call throws.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AqiDesItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // failed. For example, if tv_air is absent, control falls through to the error with id
        // equal to R.id.tv_air, and the message names that view.
        int id = R.id.iv_drawable_leaf;
        AppCompatImageView ivDrawableLeaf = ViewBindings.findChildViewById(rootView, id);
        if (ivDrawableLeaf != null) {
            id = R.id.tv_air;
            MaterialTextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir != null) {
                id = R.id.tv_des;
                MaterialTextView tvDes = ViewBindings.findChildViewById(rootView, id);
                if (tvDes != null) {
                    id = R.id.tv_info;
                    MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                    if (tvInfo != null) {
                        id = R.id.tv_level;
                        MaterialTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                        if (tvLevel != null) {
                            id = R.id.view_line;
                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                            if (viewLine != null) {
                                // The cast requires the root to be a LinearLayout; any other root
                                // type throws ClassCastException here.
                                return new AqiDesItemBinding((LinearLayout)rootView, ivDrawableLeaf, tvAir, tvDes, tvInfo, tvLevel, viewLine);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
