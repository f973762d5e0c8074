/*
 * Binds a preview card with a MaterialCardView root, a tag image, a RatioImageView background and
 * a text label. inflate creates the tree from R.layout.layout_theme_widget_use. bind finds the
 * three children by id in turn and throws with the resource name of the first one missing. The
 * constructor parameter names follow the layout ids, while the fields use other names.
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

public final class ThemeWidgetUseBinding
  implements ViewBinding
{
  /**
   * Comes from iv_ratio_bg and must be a RatioImageView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RatioImageView ratioBackground;
  @NonNull
  public final MaterialCardView rootView;
  @NonNull
  public final ImageView itemTagImage;
  @NonNull
  public final TextView bgTypeText;

  /**
   * Field mapping: ivItemTag to itemTagImage, ivRatioBg to ratioBackground, tvBgType to
   * bgTypeText.
   */
  public ThemeWidgetUseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivItemTag,
      @NonNull RatioImageView ivRatioBg, @NonNull TextView tvBgType)
  {
    this.rootView = rootView;
    this.itemTagImage = ivItemTag;
    this.ratioBackground = ivRatioBg;
    this.bgTypeText = tvBgType;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public MaterialCardView getRootCard()
  {
    return this.rootView;
  }
  
  @NonNull
  public static ThemeWidgetUseBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_tag;
      ImageView ivItemTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTag == null) break missingId;
      
      id = R.id.iv_ratio_bg;
      RatioImageView ivRatioBg = ViewBindings.findChildViewById(rootView, id);
      // Checked second, so with iv_item_tag present and iv_ratio_bg absent the message names
      // iv_ratio_bg.
      if (ivRatioBg == null) break missingId;
      
      id = R.id.tv_bg_type;
      TextView tvBgType = ViewBindings.findChildViewById(rootView, id);
      if (tvBgType == null) break missingId;
      
      return new ThemeWidgetUseBinding((MaterialCardView) rootView, ivItemTag, ivRatioBg,
          tvBgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static ThemeWidgetUseBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ThemeWidgetUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // The root is attached only through addView below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_theme_widget_use, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
