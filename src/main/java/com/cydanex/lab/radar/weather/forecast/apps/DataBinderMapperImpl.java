/*
 * Turns an inflated data-binding layout into its binding object in three steps: the R.layout id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 42, the root view's tag is
 * compared against the one string that layout's case accepts, and only on a match is the paired
 * binding class constructed. getLayoutId runs the same association backwards, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. All three tables are static, filled once in static initializers and never
 * written afterwards, so every instance answers the same way and holds no state of its own.
 */
package com.cydanex.lab.radar.weather.forecast.apps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SearchActivityBinding;
import app.databinding.DrawerLayoutBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ChoiceDialogBinding;
import app.databinding.BarGraphBinding;
import app.databinding.ForecastGraphBinding;
import app.databinding.FabProgressBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ActivityPermissionBinding;
import app.databinding.WelcomeFragmentBinding;
import app.databinding.HomeContentBinding;
import app.databinding.ProgressListBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.WidgetConfigBinding;
import app.databinding.WeatherDetailBinding2;
import app.databinding.TabPagerLayoutBinding;
import app.databinding.WeatherAqiBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.WeatherPremiumBinding;
import app.databinding.FragmentSettingsContentBinding;
import app.databinding.ForecastChartBinding;
import app.databinding.WeatherDetailBinding;
import app.databinding.MinutesForecastBinding;
import app.databinding.TabPagerBinding;
import app.databinding.WarningBinding;
import app.databinding.SearchBoxBindingImpl;
import app.databinding.LayoutFragmentAllergyBinding;
import app.databinding.ForecastItemBinding;
import app.databinding.LocationPanelBinding;
import app.databinding.WeatherTextBinding;
import app.databinding.WeatherSummaryBinding;
import app.databinding.CurrentWeatherBinding;
import app.databinding.MoonPhaseBinding;
import app.databinding.LayoutRecyclerPrecipitationBindingImpl;
import app.databinding.ForecastGraphBinding2;
import app.databinding.SunPhaseBinding;
import app.databinding.RecyclerBootItemBinding;
import app.databinding.ForecastsBinding;
import app.databinding.ForecastItemBinding2;
import app.databinding.SearchBoxBindingImpl2;
import app.databinding.LoadingListBinding;
import app.databinding.SearchBarBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binder mapper, as the data binding compiler writes it: maps each data binding layout, by its
 * root tag {@code layout/<name>_0}, to its binding class. androidx.databinding.DataBinderMapperImpl adds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 42 layouts, one per layout in alphabetical order of layout name, running
   * without gaps from 1. They start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold; a lookup result of 0 therefore means the layout is not handled here, and no
   * constant may take that value. The numbers are used only inside this class, as switch labels
   * that stay fixed whatever ids the build assigns to R.layout.
   */
  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETUP = 3;

  private static final int LAYOUT_APPITEMLAYOUT = 4;

  private static final int LAYOUT_CHARTSBARGRAPHPANEL = 5;

  private static final int LAYOUT_CHARTSFORECASTGRAPHPANEL = 6;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 7;

  private static final int LAYOUT_FRAGMENTNAVHOSTPARENT = 8;

  private static final int LAYOUT_FRAGMENTSETUPLOCATION = 9;

  private static final int LAYOUT_FRAGMENTSETUPPROVIDERS = 10;

  private static final int LAYOUT_FRAGMENTVIEWPAGERCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTWEATHERLIST = 12;

  private static final int LAYOUT_FRAGMENTWEATHERRADAR = 13;

  private static final int LAYOUT_FRAGMENTWIDGETSETUP = 14;

  private static final int LAYOUT_HOURLYFORECASTITEM = 15;

  private static final int LAYOUT_LAYOUTALLERGYMAINFRAGMENT = 16;

  private static final int LAYOUT_LAYOUTAQIFORECASTFRAGMENT = 17;

  private static final int LAYOUT_LAYOUTCHILDFRAGMENT = 18;

  private static final int LAYOUT_LAYOUTFRAGMENTDAYLIST = 19;

  private static final int LAYOUT_LAYOUTFRAGMENTDRAWER = 20;

  private static final int LAYOUT_LAYOUTFRAGMENTHOURLIST = 21;

  private static final int LAYOUT_LAYOUTFRAGMENTMAP = 22;

  private static final int LAYOUT_LAYOUTFRAGMENTMINUTES = 23;

  private static final int LAYOUT_LAYOUTFRAGMENTTHEME = 24;

  private static final int LAYOUT_LAYOUTFRAGMENTWARNING = 25;

  private static final int LAYOUT_LAYOUTHOLDERDETAILITEM = 26;

  private static final int LAYOUT_LAYOUTITEMHOLDERALLERGY = 27;

  private static final int LAYOUT_LAYOUTLISTOTHER = 28;

  private static final int LAYOUT_LAYOUTLOCATIONCITY = 29;

  private static final int LAYOUT_LAYOUTLOCATIONHEADER = 30;

  private static final int LAYOUT_LAYOUTRECYCLERALLERGYNEW = 31;

  private static final int LAYOUT_LAYOUTRECYCLERBEAUFORT = 32;

  private static final int LAYOUT_LAYOUTRECYCLERMOON = 33;

  private static final int LAYOUT_LAYOUTRECYCLERPRECIPITATION = 34;

  /**
   * Spelled as the resource layout_recycler_preciptation_new is named and distinct from
   * LAYOUT_LAYOUTRECYCLERPRECIPITATION above; the tag string and reverse-table key for this layout
   * must copy the resource name letter for letter, or neither the tag check nor getLayoutId will
   * match it.
   */
  private static final int LAYOUT_LAYOUTRECYCLERPRECIPTATIONNEW = 35;

  private static final int LAYOUT_LAYOUTRECYCLERSUNRISE = 36;

  private static final int LAYOUT_LAYOUTRECYCLERUVNEW = 37;

  private static final int LAYOUT_LAYOUTRECYCLERWINDDETAIL = 38;

  private static final int LAYOUT_LOCATIONQUERYVIEW = 39;

  private static final int LAYOUT_LOCATIONSEARCHBAR = 40;

  private static final int LAYOUT_PRECIPTATIONDETAILFRAGMENT = 41;

  private static final int LAYOUT_SEARCHACTIONBAR = 42;

  /**
   * Maps the build-assigned R.layout ids to the local numbers above, sized for the 42 puts below.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * does not matter, but each R.layout id may appear only once: a second put with the same key
   * would silently replace the first number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Every layout put here needs a case in the single-view getDataBinder; a layout added to this
    // table without one would pass the tag check and then fall out of the switch to the null
    // return, as if it were unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.app_item_layout, LAYOUT_APPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.charts_bargraphpanel, LAYOUT_CHARTSBARGRAPHPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.charts_forecastgraphpanel, LAYOUT_CHARTSFORECASTGRAPHPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_navhost_parent, LAYOUT_FRAGMENTNAVHOSTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_setup_location, LAYOUT_FRAGMENTSETUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_setup_providers, LAYOUT_FRAGMENTSETUPPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_viewpager_container, LAYOUT_FRAGMENTVIEWPAGERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_weather_list, LAYOUT_FRAGMENTWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_weather_radar, LAYOUT_FRAGMENTWEATHERRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_widget_setup, LAYOUT_FRAGMENTWIDGETSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.hourly_forecast_item, LAYOUT_HOURLYFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_allergy_main_fragment, LAYOUT_LAYOUTALLERGYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_aqi_forecast_fragment, LAYOUT_LAYOUTAQIFORECASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_child_fragment, LAYOUT_LAYOUTCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_day_list, LAYOUT_LAYOUTFRAGMENTDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_drawer, LAYOUT_LAYOUTFRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_hour_list, LAYOUT_LAYOUTFRAGMENTHOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_map, LAYOUT_LAYOUTFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_minutes, LAYOUT_LAYOUTFRAGMENTMINUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_theme, LAYOUT_LAYOUTFRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_warning, LAYOUT_LAYOUTFRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item, LAYOUT_LAYOUTHOLDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_item_holder_allergy, LAYOUT_LAYOUTITEMHOLDERALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_list_other, LAYOUT_LAYOUTLISTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_location_city, LAYOUT_LAYOUTLOCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_location_header, LAYOUT_LAYOUTLOCATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_allergy_new, LAYOUT_LAYOUTRECYCLERALLERGYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_beaufort, LAYOUT_LAYOUTRECYCLERBEAUFORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_moon, LAYOUT_LAYOUTRECYCLERMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_precipitation, LAYOUT_LAYOUTRECYCLERPRECIPITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_preciptation_new, LAYOUT_LAYOUTRECYCLERPRECIPTATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_sun_rise, LAYOUT_LAYOUTRECYCLERSUNRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_uv_new, LAYOUT_LAYOUTRECYCLERUVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_wind_detail, LAYOUT_LAYOUTRECYCLERWINDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.location_query_view, LAYOUT_LOCATIONQUERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.location_search_bar, LAYOUT_LOCATIONSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.preciptation_detail_fragment, LAYOUT_PRECIPTATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydanex.lab.radar.weather.forecast.apps.R.layout.search_action_bar, LAYOUT_SEARCHACTIONBAR);
  }

  /**
   * Resolves the binding for one root view. Example: R.layout.activity_main looks up to 2, the
   * view's tag must then equal "layout/activity_main_0", and a DrawerLayoutBinding is built over
   * the view; the same layout id with any other tag throws IllegalArgumentException quoting the
   * tag received, while a layout id missing from the table reads as 0 and returns null without the
   * view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because SparseIntArray.get yields 0 for an absent key, the comparison below both detects
    // layouts not among the 42 puts and keeps 0 from ever reaching the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws for every layout this mapper knows, before any case is chosen, so the
      // failure is the same whichever layout was expected; unknown layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default: each case either returns a binding or throws, and a local
      // number without a case leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          // The tag is compared with equals on the expected string, so only an exact String match
          // passes; a suffix other than "_0", another layout's tag, or a tag that is not a String
          // at all, such as an Integer, goes to the throw.
          if ("layout/activity_location_search_0".equals(tag)) {
            // Construction follows the tag match, so a binding is never built over a root whose
            // tag names another layout.
            return new SearchActivityBinding(component, view);
          }
          // The message quotes the received tag, so a tag belonging to another layout shows up by
          // name in the failure.
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class a layout gets cannot be read from its name (activity_main yields
            // DrawerLayoutBinding, activity_setup yields FragmentContainerBinding), so these cases
            // are the record of the pairing; changing a layout's class means changing it in every
            // overload where that layout has a case.
            return new DrawerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMLAYOUT: {
          if ("layout/app_item_layout_0".equals(tag)) {
            return new ChoiceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTSBARGRAPHPANEL: {
          if ("layout/charts_bargraphpanel_0".equals(tag)) {
            return new BarGraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for charts_bargraphpanel is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTSFORECASTGRAPHPANEL: {
          if ("layout/charts_forecastgraphpanel_0".equals(tag)) {
            // charts_forecastgraphpanel builds ForecastGraphBinding; ForecastGraphBinding2 is a
            // separate class, built for layout_recycler_preciptation_new further down.
            return new ForecastGraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for charts_forecastgraphpanel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            // Sixteen layouts have bindings whose constructor takes a View array. For them the
            // single root is wrapped in a one-element array, and the same sixteen are exactly the
            // layouts the array overload below handles; the other 26 bindings take the view
            // itself.
            return new FabProgressBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVHOSTPARENT: {
          if ("layout/fragment_navhost_parent_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navhost_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPLOCATION: {
          if ("layout/fragment_setup_location_0".equals(tag)) {
            return new ActivityPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPROVIDERS: {
          if ("layout/fragment_setup_providers_0".equals(tag)) {
            return new WelcomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERCONTAINER: {
          if ("layout/fragment_viewpager_container_0".equals(tag)) {
            // fragment_viewpager_container builds HomeContentBinding over the root itself; it has
            // no case in the array overload, so asking that overload for this layout returns null
            // even with the right tag.
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERLIST: {
          if ("layout/fragment_weather_list_0".equals(tag)) {
            return new ProgressListBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_weather_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERRADAR: {
          if ("layout/fragment_weather_radar_0".equals(tag)) {
            return new FrameContainerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_weather_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUP: {
          if ("layout/fragment_widget_setup_0".equals(tag)) {
            return new WidgetConfigBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURLYFORECASTITEM: {
          if ("layout/hourly_forecast_item_0".equals(tag)) {
            // WeatherDetailBinding2 is a separate class from WeatherDetailBinding, which the
            // layout_fragment_map case builds; only this one takes a single view, and the two are
            // not interchangeable.
            return new WeatherDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for hourly_forecast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLERGYMAINFRAGMENT: {
          if ("layout/layout_allergy_main_fragment_0".equals(tag)) {
            return new TabPagerLayoutBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_allergy_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAQIFORECASTFRAGMENT: {
          if ("layout/layout_aqi_forecast_fragment_0".equals(tag)) {
            return new WeatherAqiBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_aqi_forecast_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHILDFRAGMENT: {
          if ("layout/layout_child_fragment_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDAYLIST: {
          if ("layout/layout_fragment_day_list_0".equals(tag)) {
            return new WeatherPremiumBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_day_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDRAWER: {
          if ("layout/layout_fragment_drawer_0".equals(tag)) {
            // layout_fragment_drawer builds FragmentSettingsContentBinding, while activity_main
            // builds DrawerLayoutBinding; the drawer-named class belongs to the other layout.
            return new FragmentSettingsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTHOURLIST: {
          if ("layout/layout_fragment_hour_list_0".equals(tag)) {
            return new ForecastChartBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_hour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMAP: {
          if ("layout/layout_fragment_map_0".equals(tag)) {
            return new WeatherDetailBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMINUTES: {
          if ("layout/layout_fragment_minutes_0".equals(tag)) {
            return new MinutesForecastBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_minutes is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTHEME: {
          if ("layout/layout_fragment_theme_0".equals(tag)) {
            return new TabPagerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTWARNING: {
          if ("layout/layout_fragment_warning_0".equals(tag)) {
            return new WarningBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOLDERDETAILITEM: {
          if ("layout/layout_holder_detail_item_0".equals(tag)) {
            // SearchBoxBindingImpl here takes a View array, while SearchBoxBindingImpl2, used for
            // location_search_bar, takes a single view; the suffix selects both the class and its
            // constructor form.
            return new SearchBoxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_holder_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHOLDERALLERGY: {
          if ("layout/layout_item_holder_allergy_0".equals(tag)) {
            return new LayoutFragmentAllergyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_holder_allergy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTOTHER: {
          if ("layout/layout_list_other_0".equals(tag)) {
            return new ForecastItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_list_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONCITY: {
          if ("layout/layout_location_city_0".equals(tag)) {
            return new LocationPanelBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_location_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONHEADER: {
          if ("layout/layout_location_header_0".equals(tag)) {
            return new WeatherTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERALLERGYNEW: {
          if ("layout/layout_recycler_allergy_new_0".equals(tag)) {
            return new WeatherSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_allergy_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERBEAUFORT: {
          if ("layout/layout_recycler_beaufort_0".equals(tag)) {
            return new CurrentWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_beaufort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERMOON: {
          if ("layout/layout_recycler_moon_0".equals(tag)) {
            return new MoonPhaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERPRECIPITATION: {
          if ("layout/layout_recycler_precipitation_0".equals(tag)) {
            // layout_recycler_precipitation builds LayoutRecyclerPrecipitationBindingImpl, and the
            // similarly spelled layout_recycler_preciptation_new in the next case builds
            // ForecastGraphBinding2; the two tags differ in the spelling of one word, so a tag
            // copied from the wrong case fails the equals check.
            return new LayoutRecyclerPrecipitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_precipitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERPRECIPTATIONNEW: {
          if ("layout/layout_recycler_preciptation_new_0".equals(tag)) {
            return new ForecastGraphBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_preciptation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERSUNRISE: {
          if ("layout/layout_recycler_sun_rise_0".equals(tag)) {
            return new SunPhaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_sun_rise is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERUVNEW: {
          if ("layout/layout_recycler_uv_new_0".equals(tag)) {
            return new RecyclerBootItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_uv_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERWINDDETAIL: {
          if ("layout/layout_recycler_wind_detail_0".equals(tag)) {
            return new ForecastsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_wind_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONQUERYVIEW: {
          if ("layout/location_query_view_0".equals(tag)) {
            // ForecastItemBinding2 takes a single view, unlike ForecastItemBinding for
            // layout_list_other, which takes a View array.
            return new ForecastItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for location_query_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSEARCHBAR: {
          if ("layout/location_search_bar_0".equals(tag)) {
            return new SearchBoxBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for location_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECIPTATIONDETAILFRAGMENT: {
          if ("layout/preciptation_detail_fragment_0".equals(tag)) {
            return new LoadingListBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for preciptation_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIONBAR: {
          if ("layout/search_action_bar_0".equals(tag)) {
            // SearchBarBinding is a class of its own, distinct from both SearchBoxBindingImpl
            // classes above.
            return new SearchBarBinding(component, view);
          }
          // Last of the 42 cases; every local number from 1 to 42 has a case in this overload, so
          // for a known layout this method returns null only if a number is added without one.
          throw new IllegalArgumentException("The tag for search_action_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP: null here reports that
    // this mapper does not handle the layout, not that binding failed.
    return null;
  }

  /**
   * Array form for bindings built over several root views. Null or empty input returns null before
   * any lookup. Otherwise only the tag of views[0] is checked, and the whole array goes to the
   * constructor without its other views being examined here. Example: R.layout.fragment_locations
   * with views[0] tagged "layout/fragment_locations_0" yields a FabProgressBinding over all the
   * views given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an id not in the table reads as 0 and the method
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the length check above returned early on an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the sixteen array-taking layouts have cases here. Any other known layout, such as
      // activity_main, passes the null-tag check and then leaves the switch, so this overload
      // returns null for it even when its tag is right.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FabProgressBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERLIST: {
          if ("layout/fragment_weather_list_0".equals(tag)) {
            return new ProgressListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERRADAR: {
          if ("layout/fragment_weather_radar_0".equals(tag)) {
            return new FrameContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUP: {
          if ("layout/fragment_widget_setup_0".equals(tag)) {
            return new WidgetConfigBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLERGYMAINFRAGMENT: {
          if ("layout/layout_allergy_main_fragment_0".equals(tag)) {
            return new TabPagerLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_allergy_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAQIFORECASTFRAGMENT: {
          if ("layout/layout_aqi_forecast_fragment_0".equals(tag)) {
            return new WeatherAqiBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_aqi_forecast_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDAYLIST: {
          if ("layout/layout_fragment_day_list_0".equals(tag)) {
            return new WeatherPremiumBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_day_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTHOURLIST: {
          if ("layout/layout_fragment_hour_list_0".equals(tag)) {
            return new ForecastChartBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_hour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMAP: {
          if ("layout/layout_fragment_map_0".equals(tag)) {
            return new WeatherDetailBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTMINUTES: {
          if ("layout/layout_fragment_minutes_0".equals(tag)) {
            return new MinutesForecastBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_minutes is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTHEME: {
          if ("layout/layout_fragment_theme_0".equals(tag)) {
            return new TabPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTWARNING: {
          if ("layout/layout_fragment_warning_0".equals(tag)) {
            return new WarningBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOLDERDETAILITEM: {
          if ("layout/layout_holder_detail_item_0".equals(tag)) {
            return new SearchBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_holder_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTOTHER: {
          if ("layout/layout_list_other_0".equals(tag)) {
            return new ForecastItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_list_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONCITY: {
          if ("layout/layout_location_city_0".equals(tag)) {
            return new LocationPanelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_location_city is invalid. Received: " + tag);
        }
        // Every tag string in this overload repeats the one in the single-view overload and the
        // key in InnerLayoutIdLookup; the three copies must stay identical for a layout to resolve
        // both ways.
        case  LAYOUT_PRECIPTATIONDETAILFRAGMENT: {
          if ("layout/preciptation_detail_fragment_0".equals(tag)) {
            return new LoadingListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for preciptation_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for layout ids not in the table, in which case no view's tag is read.
    return null;
  }

  /**
   * The reverse of the tag checks above: maps a root tag to its R.layout id. Example:
   * "layout/search_action_bar_0" yields R.layout.search_action_bar, while
   * "layout/search_action_bar_1" or a bare "search_action_bar" yields 0, as does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; no null key is ever put in the table, so a lookup would find
    // nothing anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the Integer directly would throw NullPointerException for a missing key; the
    // conditional returns 0 instead, the same value as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id, or returns null for any id outside 0 to 5, since SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: only the data binding library's base
   * adapters mapper, created anew on every call, in a list sized for its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable ids the bindings pass to setVariable and notifyPropertyChanged. The bindings use the
   * same variable name under several ids.
   */
  private static class InnerBrLookup {
    /**
     * Sized 6 for the six puts below, keyed by the variable ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is the id data binding uses when every property of an observed object has
      // changed, rather than one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
      // Ids 3, 4 and 5 repeat the name of id 2; the table maps only id to name, so the duplicates
      // never collide as keys, but a name alone does not tell which of the four ids it came from.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same "layout/<name>_0" strings the getDataBinder
   * cases accept. HashMap rounds the initial capacity 42 up to 64 buckets, with a resize threshold
   * of 48 at the default load factor 0.75, so the 42 puts below never cause a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // A key here that differed from the tag a getDataBinder case accepts would let getLayoutId
      // return an R.layout id whose binding then rejects that very tag.
      sKeys.put("layout/activity_location_search_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_location_search);
      sKeys.put("layout/activity_main_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_main);
      sKeys.put("layout/activity_setup_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.activity_setup);
      sKeys.put("layout/app_item_layout_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.app_item_layout);
      sKeys.put("layout/charts_bargraphpanel_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.charts_bargraphpanel);
      sKeys.put("layout/charts_forecastgraphpanel_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.charts_forecastgraphpanel);
      sKeys.put("layout/fragment_locations_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_locations);
      sKeys.put("layout/fragment_navhost_parent_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_navhost_parent);
      sKeys.put("layout/fragment_setup_location_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_setup_location);
      sKeys.put("layout/fragment_setup_providers_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_setup_providers);
      sKeys.put("layout/fragment_viewpager_container_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_viewpager_container);
      sKeys.put("layout/fragment_weather_list_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_weather_list);
      sKeys.put("layout/fragment_weather_radar_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_weather_radar);
      sKeys.put("layout/fragment_widget_setup_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.fragment_widget_setup);
      sKeys.put("layout/hourly_forecast_item_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.hourly_forecast_item);
      sKeys.put("layout/layout_allergy_main_fragment_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_allergy_main_fragment);
      sKeys.put("layout/layout_aqi_forecast_fragment_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_aqi_forecast_fragment);
      sKeys.put("layout/layout_child_fragment_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_child_fragment);
      sKeys.put("layout/layout_fragment_day_list_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_day_list);
      sKeys.put("layout/layout_fragment_drawer_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_drawer);
      sKeys.put("layout/layout_fragment_hour_list_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_hour_list);
      sKeys.put("layout/layout_fragment_map_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_map);
      sKeys.put("layout/layout_fragment_minutes_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_minutes);
      sKeys.put("layout/layout_fragment_theme_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_theme);
      sKeys.put("layout/layout_fragment_warning_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_fragment_warning);
      sKeys.put("layout/layout_holder_detail_item_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item);
      sKeys.put("layout/layout_item_holder_allergy_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_item_holder_allergy);
      sKeys.put("layout/layout_list_other_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_list_other);
      sKeys.put("layout/layout_location_city_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_location_city);
      sKeys.put("layout/layout_location_header_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_location_header);
      sKeys.put("layout/layout_recycler_allergy_new_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_allergy_new);
      sKeys.put("layout/layout_recycler_beaufort_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_beaufort);
      sKeys.put("layout/layout_recycler_moon_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_moon);
      sKeys.put("layout/layout_recycler_precipitation_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_precipitation);
      sKeys.put("layout/layout_recycler_preciptation_new_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_preciptation_new);
      sKeys.put("layout/layout_recycler_sun_rise_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_sun_rise);
      sKeys.put("layout/layout_recycler_uv_new_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_uv_new);
      sKeys.put("layout/layout_recycler_wind_detail_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_wind_detail);
      sKeys.put("layout/location_query_view_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.location_query_view);
      sKeys.put("layout/location_search_bar_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.location_search_bar);
      sKeys.put("layout/preciptation_detail_fragment_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.preciptation_detail_fragment);
      // One key per entry of INTERNAL_LAYOUT_ID_LOOKUP, 42 in all; adding a layout means adding it
      // to both tables, to the single-view switch, and also to the array switch if its binding
      // takes a View array.
      sKeys.put("layout/search_action_bar_0", com.cydanex.lab.radar.weather.forecast.apps.R.layout.search_action_bar);
    }
  }
}
