/*
 * Declares the typed view fields and the LocationPanelUiModel variable for the
 * layout_location_city layout, and leaves setLocationPanelModel for a concrete subclass to supply.
 * Every static inflate and bind overload ends up in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout ID. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * order of its parameters must match whoever maps the layout.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewDrawableCompat;

/**
 * Every view field is final and is assigned once, in the constructor.
 */
public abstract class LocationCityBinding extends ViewDataBinding {
  @NonNull
  public final IconControl detailIcon;

  /**
   * Barrier and Flow are ConstraintLayout helpers that position other views by reference. They
   * show no content of their own.
   */
  @NonNull
  public final Barrier extraBarrier;

  @NonNull
  public final AppCompatImageView gpsIcon;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView defaultCityIcon;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final Barrier tempBarrierLeft;

  @NonNull
  public final Barrier tempBarrierRight;

  @NonNull
  public final AppCompatTextView cityNameText;

  @NonNull
  public final AppCompatTextView weatherConditionText;

  @NonNull
  public final TextViewDrawableCompat weatherHi;

  @NonNull
  public final TextViewDrawableCompat weatherLo;

  @NonNull
  public final AppCompatTextView weatherPopText;

  @NonNull
  public final Flow weatherPopGroup;

  @NonNull
  public final AppCompatImageView weatherPopIcon;

  @NonNull
  public final AppCompatTextView weatherTempText;

  @NonNull
  public final Flow weatherWindGroup;

  @NonNull
  public final AppCompatImageView weatherWindIcon;

  @NonNull
  public final AppCompatTextView weatherWindSpeedText;

  /**
   * Nothing in this class assigns this field, so until a subclass setter or other code writes it,
   * the getter returns null.
   */
  @Bindable
  public LocationPanelUiModel locationPanelModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Several parameter
   * names differ from their fields, for example llTemp goes to tempLayout, tvCityName to
   * cityNameText and weatherPop to weatherPopText, so the assignments below define the pairing.
   */
  public LocationCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconControl detailIcon, Barrier extraBarrier, AppCompatImageView gpsIcon, View imageOverlay,
      AppCompatImageView imageView, AppCompatImageView ivDefaultCity, LinearLayout llTemp,
      AppCompatImageView notificationIcon, Barrier tempBarrierLeft, Barrier tempBarrierRight,
      AppCompatTextView tvCityName, AppCompatTextView weatherCondition,
      TextViewDrawableCompat weatherHi, TextViewDrawableCompat weatherLo,
      AppCompatTextView weatherPop, Flow weatherPopgroup, AppCompatImageView weatherPopicon,
      AppCompatTextView weatherTemp, Flow weatherWindgroup, AppCompatImageView weatherWindicon,
      AppCompatTextView weatherWindspeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailIcon = detailIcon;
    this.extraBarrier = extraBarrier;
    this.gpsIcon = gpsIcon;
    this.imageOverlay = imageOverlay;
    this.imageView = imageView;
    this.defaultCityIcon = ivDefaultCity;
    this.tempLayout = llTemp;
    this.notificationIcon = notificationIcon;
    this.tempBarrierLeft = tempBarrierLeft;
    this.tempBarrierRight = tempBarrierRight;
    this.cityNameText = tvCityName;
    this.weatherConditionText = weatherCondition;
    this.weatherHi = weatherHi;
    this.weatherLo = weatherLo;
    this.weatherPopText = weatherPop;
    this.weatherPopGroup = weatherPopgroup;
    this.weatherPopIcon = weatherPopicon;
    this.weatherTempText = weatherTemp;
    this.weatherWindGroup = weatherWindgroup;
    this.weatherWindIcon = weatherWindicon;
    this.weatherWindSpeedText = weatherWindspeed;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches the views.
   */
  public abstract void setLocationPanelModel(@Nullable LocationPanelUiModel locationPanelModel);

  @Nullable
  public LocationPanelUiModel getLocationPanelModel() {
    return locationPanelModel;
  }

  @NonNull
  public static LocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root, which the caller must add to a
    // view hierarchy itself.
    return ViewDataBinding.<LocationCityBinding>inflateInternal(inflater, R.layout.layout_location_city, null, false, component);
  }

  @NonNull
  public static LocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<LocationCityBinding>inflateInternal(inflater, R.layout.layout_location_city, root, attachToRoot, component);
  }

  public static LocationCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding mapper for the binding registered for layout_location_city on this
    // view. The cast succeeds only if the view was inflated from that layout.
    return (LocationCityBinding)bind(component, view, R.layout.layout_location_city);
  }
}
