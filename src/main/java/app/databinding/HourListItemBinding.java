/*
 * Holds references to the views of one hourly list row: time, icon, description, temperature, a
 * divider and a nested RecyclerView. The two inflate methods inflate the row layout and delegate
 * to bind, which can also be applied to a view that is already inflated. bind fetches the seven
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HourListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconControl ivDayiconIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RecyclerView viewRecyclerView;

  public HourListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull IconControl ivDayiconIcon, @NonNull LinearLayout llTime,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTemp,
      @NonNull AppCompatTextView tvTime, @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDayiconIcon = ivDayiconIcon;
    this.llTime = llTime;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when asked, and then a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_hour_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_dayicon_icon;
      IconControl ivDayiconIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDayiconIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all seven views were found.
      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the row layout's top element to be one;
      // otherwise this throws ClassCastException.
      return new HourListItemBinding((LinearLayout) rootView, divider, ivDayiconIcon, llTime,
          tvDesc, tvTemp, tvTime, viewRecyclerView);
    }
    // Converts the failing numeric id to its resource name, so the exception text shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
