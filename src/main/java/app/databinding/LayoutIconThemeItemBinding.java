/*
 * Binds an icon-theme item in a MaterialCardView: an ImageView, a RatioImageView and a TextView,
 * all required. inflate creates the tree and passes it to bind. bind finds each child by id in a
 * fixed order and throws NullPointerException naming the first id that is absent, so it never
 * returns a partly filled binding. getRootLayout returns the same root as getRoot, with its card
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.RatioImageView;

public final class LayoutIconThemeItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivItemTag;

  @NonNull
  public final RatioImageView ivRatioBg;

  @NonNull
  public final TextView tvBgType;

  public LayoutIconThemeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivItemTag, @NonNull RatioImageView ivRatioBg,
      @NonNull TextView tvBgType) {
    this.rootView = rootView;
    this.ivItemTag = ivItemTag;
    this.ivRatioBg = ivRatioBg;
    this.tvBgType = tvBgType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card itself rather than parent, so bind searches this item's
    // own tree. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_icon_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconThemeItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_tag;
      ImageView ivItemTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTag == null) {
        break missingId;
      }

      // The view under iv_ratio_bg must be a RatioImageView. The generic lookup takes its type
      // from the variable, so a different class there fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.iv_ratio_bg;
      RatioImageView ivRatioBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioBg == null) {
        break missingId;
      }

      id = R.id.tv_bg_type;
      TextView tvBgType = ViewBindings.findChildViewById(rootView, id);
      if (tvBgType == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, which throws ClassCastException if the layout's root
      // is another class.
      return new LayoutIconThemeItemBinding((MaterialCardView) rootView, ivItemTag, ivRatioBg,
          tvBgType);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public MaterialCardView getRootLayout() {
    return rootView;
  }
}
