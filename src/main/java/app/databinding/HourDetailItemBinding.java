/*
 * Gives typed access to the views of the layout_hour_detail_item layout. Both inflate overloads
 * inflate that layout and pass the root to bind. You can also call bind directly on a view you
 * inflated yourself. bind looks up each required child by id and stores them in final fields, so a
 * built binding never changes. If a child is missing, bind throws an exception that names its id
 * and returns no binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class HourDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind does not look this view up as a child; it uses the root itself, so hourDetailBg and
   * rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout hourDetailBg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  public HourDetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hourDetailBg,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView unit, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.hourDetailBg = hourDetailBg;
    this.icon = icon;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout root rather than the parent; bind then
    // gets the right view, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_hour_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, before any id is checked.
      LinearLayout hourDetailBgView = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so when a view is absent the break leaves id
      // pointing at exactly that view.
      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new HourDetailItemBinding((LinearLayout) rootView, hourDetailBgView, icon, title, unit,
          value);
    }
    // The numeric id is turned into its resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
