/*
 * Holds typed references to the named views of the drawer fragment layout: settings rows, their
 * icons, switches, unit text views, the app bar, a recycler view and a background view. The class
 * is abstract and has no lookup logic of its own. Every static inflate and bind overload hands the
 * layout id layout_fragment_drawer to ViewDataBinding's inflateInternal or bind, which returns an
 * instance of a concrete subclass whose constructor fills these fields. Each overload without a
 * binding component fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload, so all paths run through those forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

public abstract class FragmentDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ImageView iconAlertNotification;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconDailyWeather;

  @NonNull
  public final ImageView iconDarkMode;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconLayoutDayWeatherTime;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrecipNotification;

  @NonNull
  public final ImageView iconPrecipUnit;

  @NonNull
  public final ImageView iconPremiumPro;

  @NonNull
  public final ImageView iconPressureUnit;

  @NonNull
  public final ImageView iconPrivacyPolicy;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView iconRemoveAd;

  @NonNull
  public final ImageView iconTempUnit;

  @NonNull
  public final ImageView iconUpdateInterval;

  @NonNull
  public final ImageView iconVisibilityUnit;

  @NonNull
  public final ImageView iconWidgetService;

  @NonNull
  public final ImageView iconWindUnit;

  @NonNull
  public final ImageView imgLogo;

  /**
   * llBgCityList and llBgSettings are LinearLayouts, unlike most of the row containers below,
   * which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout llBgCityList;

  @NonNull
  public final LinearLayout llBgSettings;

  @NonNull
  public final RelativeLayout relativeDarkMode;

  @NonNull
  public final RelativeLayout relativeLayoutAlertNotification;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout rows around it, so RelativeLayout-specific
   * calls and params do not apply to this field.
   */
  @NonNull
  public final LinearLayout relativeLayoutBoot;

  @NonNull
  public final RelativeLayout relativeLayoutClear;

  @NonNull
  public final RelativeLayout relativeLayoutDayWeather;

  @NonNull
  public final RelativeLayout relativeLayoutDayWeatherTime;

  @NonNull
  public final RelativeLayout relativeLayoutFeedback;

  @NonNull
  public final RelativeLayout relativeLayoutNotifSwitch;

  @NonNull
  public final RelativeLayout relativeLayoutPrecipNotification;

  @NonNull
  public final RelativeLayout relativeLayoutPrecipUnit;

  @NonNull
  public final RelativeLayout relativeLayoutPremiumPro;

  @NonNull
  public final RelativeLayout relativeLayoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout relativeLayoutRate;

  @NonNull
  public final RelativeLayout relativeLayoutRemoveAd;

  @NonNull
  public final RelativeLayout relativeLayoutSetting;

  @NonNull
  public final RelativeLayout relativeLayoutTempUnit;

  @NonNull
  public final RelativeLayout relativeLayoutUpdateInterval;

  @NonNull
  public final RelativeLayout relativeLayoutVisibilityUnit;

  @NonNull
  public final RelativeLayout relativeLayoutWidgetService;

  @NonNull
  public final RelativeLayout relativeLayoutWinUnit;

  /**
   * Filled from the constructor parameter relatvieLayoutPressureUnit. The argument's position, not
   * the parameter's name, decides which view lands here.
   */
  @NonNull
  public final RelativeLayout relativeLayoutPressureUnit;

  /**
   * The five SwitchCompat fields are the toggles for alert, daily weather, general, precipitation
   * and widget service settings, each paired with its own icon and row field above.
   */
  @NonNull
  public final SwitchCompat switchAlertNotification;

  @NonNull
  public final SwitchCompat switchDailyWeather;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchPrecipNotification;

  @NonNull
  public final SwitchCompat switchWidgetService;

  /**
   * The eight unit and mode labels use the UnderlineTextView type from the app's widget package
   * rather than a plain TextView, so code that assigns them must use that type.
   */
  @NonNull
  public final UnderlineTextView tvDarkMode;

  @NonNull
  public final UnderlineTextView tvLayoutDayWeatherTime;

  @NonNull
  public final UnderlineTextView tvPrecipUnit;

  @NonNull
  public final UnderlineTextView tvPressureUnit;

  @NonNull
  public final UnderlineTextView tvTempUnit;

  @NonNull
  public final UnderlineTextView tvUpdateInterval;

  @NonNull
  public final UnderlineTextView tvVisibilityUnit;

  @NonNull
  public final UnderlineTextView tvWindUnit;

  /**
   * viewAppBarLayout, viewDarkColorBackground and viewRecyclerView come last in both the field
   * list and the constructor, after all settings row views.
   */
  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final View viewDarkColorBackground;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Views are passed strictly by position, and many neighbouring parameters share a type. For
   * example, swapping two ImageView arguments still compiles but binds each icon field to the
   * other's view, so the argument order must match the assignment order below.
   */
  public FragmentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSettings, ImageView iconAlertNotification, ImageView iconClear,
      ImageView iconDailyWeather, ImageView iconDarkMode, ImageView iconFeedback,
      ImageView iconLayoutDayWeatherTime, ImageView iconNotification,
      ImageView iconPrecipNotification, ImageView iconPrecipUnit, ImageView iconPremiumPro,
      ImageView iconPressureUnit, ImageView iconPrivacyPolicy, ImageView iconRate,
      ImageView iconRemoveAd, ImageView iconTempUnit, ImageView iconUpdateInterval,
      ImageView iconVisibilityUnit, ImageView iconWidgetService, ImageView iconWindUnit,
      ImageView imgLogo, LinearLayout llBgCityList, LinearLayout llBgSettings,
      RelativeLayout relativeDarkMode, RelativeLayout relativeLayoutAlertNotification,
      LinearLayout relativeLayoutBoot, RelativeLayout relativeLayoutClear,
      RelativeLayout relativeLayoutDayWeather, RelativeLayout relativeLayoutDayWeatherTime,
      RelativeLayout relativeLayoutFeedback, RelativeLayout relativeLayoutNotifSwitch,
      RelativeLayout relativeLayoutPrecipNotification, RelativeLayout relativeLayoutPrecipUnit,
      RelativeLayout relativeLayoutPremiumPro, RelativeLayout relativeLayoutPrivacyPolicy,
      RelativeLayout relativeLayoutRate, RelativeLayout relativeLayoutRemoveAd,
      RelativeLayout relativeLayoutSetting, RelativeLayout relativeLayoutTempUnit,
      RelativeLayout relativeLayoutUpdateInterval, RelativeLayout relativeLayoutVisibilityUnit,
      RelativeLayout relativeLayoutWidgetService, RelativeLayout relativeLayoutWinUnit,
      RelativeLayout relatvieLayoutPressureUnit, SwitchCompat switchAlertNotification,
      SwitchCompat switchDailyWeather, SwitchCompat switchNotification,
      SwitchCompat switchPrecipNotification, SwitchCompat switchWidgetService,
      UnderlineTextView tvDarkMode, UnderlineTextView tvLayoutDayWeatherTime,
      UnderlineTextView tvPrecipUnit, UnderlineTextView tvPressureUnit,
      UnderlineTextView tvTempUnit, UnderlineTextView tvUpdateInterval,
      UnderlineTextView tvVisibilityUnit, UnderlineTextView tvWindUnit,
      AppBarLayout viewAppBarLayout, View viewDarkColorBackground, RecyclerView viewRecyclerView) {
    // Java requires the super call to run first. It hands the binding component, root view and
    // local field count to ViewDataBinding before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSettings = icSettings;
    this.iconAlertNotification = iconAlertNotification;
    this.iconClear = iconClear;
    this.iconDailyWeather = iconDailyWeather;
    this.iconDarkMode = iconDarkMode;
    this.iconFeedback = iconFeedback;
    this.iconLayoutDayWeatherTime = iconLayoutDayWeatherTime;
    this.iconNotification = iconNotification;
    this.iconPrecipNotification = iconPrecipNotification;
    this.iconPrecipUnit = iconPrecipUnit;
    this.iconPremiumPro = iconPremiumPro;
    this.iconPressureUnit = iconPressureUnit;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.iconRate = iconRate;
    this.iconRemoveAd = iconRemoveAd;
    this.iconTempUnit = iconTempUnit;
    this.iconUpdateInterval = iconUpdateInterval;
    this.iconVisibilityUnit = iconVisibilityUnit;
    this.iconWidgetService = iconWidgetService;
    this.iconWindUnit = iconWindUnit;
    this.imgLogo = imgLogo;
    this.llBgCityList = llBgCityList;
    this.llBgSettings = llBgSettings;
    this.relativeDarkMode = relativeDarkMode;
    this.relativeLayoutAlertNotification = relativeLayoutAlertNotification;
    this.relativeLayoutBoot = relativeLayoutBoot;
    this.relativeLayoutClear = relativeLayoutClear;
    this.relativeLayoutDayWeather = relativeLayoutDayWeather;
    this.relativeLayoutDayWeatherTime = relativeLayoutDayWeatherTime;
    this.relativeLayoutFeedback = relativeLayoutFeedback;
    this.relativeLayoutNotifSwitch = relativeLayoutNotifSwitch;
    this.relativeLayoutPrecipNotification = relativeLayoutPrecipNotification;
    this.relativeLayoutPrecipUnit = relativeLayoutPrecipUnit;
    this.relativeLayoutPremiumPro = relativeLayoutPremiumPro;
    this.relativeLayoutPrivacyPolicy = relativeLayoutPrivacyPolicy;
    this.relativeLayoutRate = relativeLayoutRate;
    this.relativeLayoutRemoveAd = relativeLayoutRemoveAd;
    this.relativeLayoutSetting = relativeLayoutSetting;
    this.relativeLayoutTempUnit = relativeLayoutTempUnit;
    this.relativeLayoutUpdateInterval = relativeLayoutUpdateInterval;
    this.relativeLayoutVisibilityUnit = relativeLayoutVisibilityUnit;
    this.relativeLayoutWidgetService = relativeLayoutWidgetService;
    this.relativeLayoutWinUnit = relativeLayoutWinUnit;
    this.relativeLayoutPressureUnit = relatvieLayoutPressureUnit;
    this.switchAlertNotification = switchAlertNotification;
    this.switchDailyWeather = switchDailyWeather;
    this.switchNotification = switchNotification;
    this.switchPrecipNotification = switchPrecipNotification;
    this.switchWidgetService = switchWidgetService;
    this.tvDarkMode = tvDarkMode;
    this.tvLayoutDayWeatherTime = tvLayoutDayWeatherTime;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvUpdateInterval = tvUpdateInterval;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewDarkColorBackground = viewDarkColorBackground;
    this.viewRecyclerView = viewRecyclerView;
  }

  /**
   * Inflates with no parent and no attachment, using the default component that DataBindingUtil
   * holds when the call is made.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but keeps the caller's parent and attach flag, forwarding them
   * unchanged together with the default component.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag mean the inflated hierarchy gets no parent layout params
    // and is left detached; the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentDrawerBinding>inflateInternal(inflater, R.layout.layout_fragment_drawer, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation for this layout ends here or in the overload above. A change to the layout id
    // must therefore be made in both places, and in the deprecated bind overload.
    return ViewDataBinding.<FragmentDrawerBinding>inflateInternal(inflater, R.layout.layout_fragment_drawer, root, attachToRoot, bindingComponent);
  }

  public static FragmentDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for view. The result is then cast
    // down to this abstract type.
    return (FragmentDrawerBinding)bind(bindingComponent, view, R.layout.layout_fragment_drawer);
  }
}
