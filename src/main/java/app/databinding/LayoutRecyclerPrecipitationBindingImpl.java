/*
 * Maps the precipitation layout's views into the base fields and pushes the view model's daily and
 * hourly forecast lists into the two graph panels. setViewModel and the LiveData change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and re-registers observers on viewModel.hourlyForecastData (slot 0) and
 * viewModel.forecastData (slot 1). It calls GraphBindingAdapter for each panel whose bits are set.
 * Bit 0x1 marks hourly data, 0x2 daily data, 0x4 a new view model and 0x8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.GraphBindingAdapter;
import app.ui.airquality.ForecastsView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

import java.util.List;

public class LayoutRecyclerPrecipitationBindingImpl extends LayoutRecyclerPrecipitationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each layout id to its slot in the array built by mapBindings. Slots 0 to 2 are not
   * listed; the constructor reads them as the container and the two graph panels and clears their
   * tags.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.ll_top_title_more, 3);
    viewIds.put(R.id.iv_start, 4);
    viewIds.put(R.id.tv_title, 5);
    viewIds.put(R.id.tv_type_style, 6);
    viewIds.put(R.id.recycler_view_daily, 7);
    viewIds.put(R.id.recycler_view_hourly, 8);
    viewIds.put(R.id.tv_type_precipitation_hour, 9);
    viewIds.put(R.id.tv_type_precipitation_day, 10);
  }

  public LayoutRecyclerPrecipitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the length of the bindings array, covering slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  public LayoutRecyclerPrecipitationBindingImpl(DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
    // 2 is the count of observed local fields, the two LiveData slots that onFieldChange handles.
    // Each array index is cast to the view type at that position; for example, index 2 becomes the
    // daily panel and index 1 the hourly panel.
    super(bindingComponent, root, 2
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (ForecastGraphPanel) bindings[2]
        , (ForecastGraphPanel) bindings[1]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (UnderlineTextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views, then tags the root and forces a
    // first full bind through invalidateAll.
    this.hourlyPrecipPanel.setTag(null);
    this.dailyPrecipPanel.setTag(null);
    this.bootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the one notifyPropertyChanged uses in setViewModel. Any other id returns
    // false, telling the caller the variable was not accepted.
    if (2 == variableId) {
      setViewModel((ForecastsView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the flag writers use, so a concurrent change is not missed.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both 0xd and 0xe, so a full invalidate rereads both LiveData fields and
      // redraws both panels.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the hourly LiveData and slot 1 the daily one, matching the
    // updateLiveDataRegistration indexes in executeBindings; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onForecastHourlyChanged((LiveData<List<HourlyForecast>>) object, fieldId);
      case 1 :
        return onForecastDailyChanged((LiveData<List<DailyForecast>>) object, fieldId);
    }
    return false;
  }
  public final boolean onForecastDailyChanged(LiveData<List<DailyForecast>> ForecastsViewForecastData, int fieldId) {
    // Field id 0 stands for a change of the LiveData's value. The method sets 0x2, which only mask
    // 0xe checks, so only the daily panel is redrawn.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onForecastHourlyChanged(LiveData<List<HourlyForecast>> ForecastsViewHourlyForecastData, int fieldId) {
    // Sets 0x1, which only mask 0xd checks, so a new hourly value redraws only the hourly panel.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ForecastsView ForecastsView) {
    // Bit 0x4 lies in both 0xd and 0xe, so replacing the model refreshes both panels, including
    // when the new model is null.
    this.viewModel = ForecastsView;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a change arriving during binding sets
    // fresh bits and is handled by a later pass rather than lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<List<DailyForecast>> viewModelForecastDaily = null;
    LiveData<List<HourlyForecast>> viewModelForecastHourly = null;
    List<DailyForecast> viewModelForecastDailyGetValue = null;
    List<HourlyForecast> viewModelForecastHourlyGetValue = null;
    ForecastsView viewModel = this.viewModel;

    // 0xf covers all four bits. For example, flags equal to 0x1 pass only mask 0xd, so only hourly
    // data is read.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.hourlyForecastData
            viewModelForecastHourly = viewModel.hourlyForecastData;
          }
        // Registration runs even when the model is null, passing null for slot 0, so an observer
        // on any previous hourly LiveData is replaced.
        updateLiveDataRegistration(0, viewModelForecastHourly);


        if (viewModelForecastHourly != null) {
          // read viewModel.hourlyForecastData.getValue()
          viewModelForecastHourlyGetValue = viewModelForecastHourly.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.forecastData
            viewModelForecastDaily = viewModel.forecastData;
          }
        updateLiveDataRegistration(1, viewModelForecastDaily);


        if (viewModelForecastDaily != null) {
          // read viewModel.forecastData.getValue()
          viewModelForecastDailyGetValue = viewModelForecastDaily.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null model, null LiveData or unset value reaches the adapter as a null list for the
      // daily panel.
      GraphBindingAdapter.setDailyForecasts(this.dailyPrecipPanel, viewModelForecastDailyGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      GraphBindingAdapter.setHourlyForecasts(this.hourlyPrecipPanel, viewModelForecastHourlyGetValue);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hourlyForecastData
      flag 1 (0x2L): viewModel.forecastData
        flag mapping end*/
}
