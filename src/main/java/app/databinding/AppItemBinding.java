/*
 * Binds the app_item_layout row (an icon view, a name label and their container) to an
 * AppChoiceDialogBuilder.AppInfoItem listener variable. Every inflate and bind overload ends in
 * the data-binding runtime and passes the default binding component when the caller gives none.
 * The runtime supplies the concrete subclass that implements setListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppChoiceDialogBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIconView;

  @NonNull
  public final ConstraintLayout appItemLayout;

  @NonNull
  public final TextView appNameText;

  /**
   * Holds the current listener. getListener reads it directly, so it stays null until something
   * assigns it.
   */
  @Bindable
  public AppChoiceDialogBuilder.AppInfoItem mListener;

  public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, ConstraintLayout appItem, TextView appName) {
    // The superclass receives the count of locally observed fields, which it uses for change
    // tracking, before the three view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconView = appIcon;
    this.appItemLayout = appItem;
    this.appNameText = appName;
  }

  /**
   * Abstract: the concrete binding class decides how the listener is stored and applied to the
   * views.
   */
  public abstract void setListener(@Nullable AppChoiceDialogBuilder.AppInfoItem listener);

  @Nullable
  public AppChoiceDialogBuilder.AppInfoItem getListener() {
    return mListener;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the row detached, so the caller must add
    // getRoot to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_layout, null, false, component);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_layout, root, attachToRoot, component);
  }

  public static AppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_item_layout, because the runtime looks up
    // the binding class registered for that layout ID.
    return (AppItemBinding)bind(component, view, R.layout.app_item_layout);
  }
}
