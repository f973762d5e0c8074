/*
 * Binds an index list item laid out in a LinearLayout: a divider view, an icon, a title and a
 * value text. inflate builds the tree from R.layout.layout_item_indices, and bind looks up the
 * four children by id. It stops at the first one that is missing and throws with that view's
 * resource name. The fields are final and set only in the constructor, so a binding keeps pointing
 * at the views found when it was created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class ItemIndicesBinding
  implements ViewBinding
{
  /**
   * Typed as plain View, so any widget class with the id_view_line id is accepted.
   */
  @NonNull
  public final View lineView;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView titleText;
  /**
   * The lookup assigns into this type, so a tv_value_item of a class that is not an
   * AppCompatTextView fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView valueText;
  
  public ItemIndicesBinding(@NonNull LinearLayout rootView, @NonNull View idViewLine,
      @NonNull ImageView imgSimpleIcon, @NonNull TextView tvTitleItem,
      @NonNull AppCompatTextView tvValueItem)
  {
    this.rootView = rootView;
    this.lineView = idViewLine;
    this.iconImage = imgSimpleIcon;
    this.titleText = tvTitleItem;
    this.valueText = tvValueItem;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public LinearLayout getRootLayout()
  {
    return this.rootView;
  }
  
  @NonNull
  public static ItemIndicesBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: with both img_simple_icon and
      // tv_value_item missing, the message names img_simple_icon.
      id = R.id.id_view_line;
      View idViewLine = ViewBindings.findChildViewById(rootView, id);
      if (idViewLine == null) break missingId;
      
      id = R.id.img_simple_icon;
      ImageView imgSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSimpleIcon == null) break missingId;
      
      id = R.id.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) break missingId;
      
      id = R.id.tv_value_item;
      AppCompatTextView tvValueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvValueItem == null) break missingId;
      
      return new ItemIndicesBinding((LinearLayout) rootView, idViewLine, imgSimpleIcon,
          tvTitleItem, tvValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static ItemIndicesBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // The root is added to the parent only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_indices, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
