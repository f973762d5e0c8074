/*
 * Binds the three children of the layout_notification_two_item layout, an icon and two text views,
 * under a LinearLayout root. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind looks each child up by id and throws NullPointerException naming
 * the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotificationTwoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notiHoursTime;

  @NonNull
  public final TextView precipText;

  public LayoutNotificationTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotiHoursIcon, @NonNull TextView tvNotiHoursTime,
      @NonNull TextView tvPrecip) {
    this.rootView = rootView;
    this.notificationIcon = imgNotiHoursIcon;
    this.notiHoursTime = tvNotiHoursTime;
    this.precipText = tvPrecip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // With attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_notification_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that lookup. If img_noti_hours_icon is
    // found but tv_noti_hours_time is not, the exception names tv_noti_hours_time.
    missingId: {
      id = R.id.img_noti_hours_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_noti_hours_time;
      TextView notiHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (notiHoursTime == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView precipText = ViewBindings.findChildViewById(rootView, id);
      if (precipText == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNotificationTwoItemBinding((LinearLayout) rootView, notificationIcon,
          notiHoursTime, precipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
