/*
 * Holds the image tag, ratio background image and type label of one notification-theme card whose
 * root is a MaterialCardView. Both inflate overloads inflate R.layout.layout_noti_theme_item and
 * run bind on the result. bind looks up the three children by id and either builds the holder or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.RatioImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotiThemeItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivItemTag;

    @NonNull
    public final RatioImageView ivRatioBg;

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView tvBgType;

    public NotiThemeItemBinding(@NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull RatioImageView ratioImageView, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.ivItemTag = imageView;
        this.ivRatioBg = ratioImageView;
        this.tvBgType = textView;
    }

    @NonNull
    public static NotiThemeItemBinding bind(@NonNull View view) {
        // i tracks the id under lookup, so the exception text names the first child that is
        // missing. For a layout lacking tv_bg_type, the two image lookups succeed and the message
        // names tv_bg_type.
        int i = R.id.iv_item_tag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_tag);
        if (imageView != null) {
            i = R.id.iv_ratio_bg;
            RatioImageView ratioImageView = (RatioImageView) ViewBindings.findChildViewById(view, R.id.iv_ratio_bg);
            if (ratioImageView != null) {
                i = R.id.tv_bg_type;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bg_type);
                if (textView != null) {
                    // Casting the root to MaterialCardView means a root of any other type fails
                    // with ClassCastException.
                    return new NotiThemeItemBinding((MaterialCardView) view, imageView, ratioImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotiThemeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotiThemeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides layout params here. When z is true the card is added with
        // addView, so a null viewGroup is allowed only when z is false.
        View viewInflate = layoutInflater.inflate(R.layout.layout_noti_theme_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return this.rootView;
    }
}
