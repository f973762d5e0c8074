/*
 * Binds a ForecastsView view model to a LinearLayout holding two ForecastGraphPanel graphs and a
 * title, watching the model's hourly, daily and minutely LiveData. setViewModel and the three
 * change callbacks only set bits in mDirtyFlags under the object lock. executeBindings later
 * snapshots and clears those bits, moves the LiveData observers to the current model's data, reads
 * each current value and passes it to the graph and visibility adapters. Each adapter call runs
 * only when a bit that can affect it is set, and visibility also depends on a preference read anew
 * on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.adapter.VisibilityBindingAdapters;
import app.ui.airquality.ForecastsView;
import bindingadapters.GraphBindingAdapter;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.MinutelyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;
import app.ads.AppPreferences;

import java.util.List;

public class ForecastGraphBinding2 extends PrecipitationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the title is found by id, into slot 3 of the bindings array; slots 1 and 2, the
        // graphs, come from tagged views whose tags are cleared in the constructor.
        sparseIntArray.put(R.id.tv_title, 3);
    }

    public ForecastGraphBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ForecastGraphBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields: slot 0 hourly, 1 daily and 2 minutely
        // LiveData, matching onFieldChange.
        super(dataBindingComponent, view, 3, (ForecastGraphPanel) bindings[1], (ForecastGraphPanel) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.precipGraph.setTag(null);
        this.precipGraphSecond.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is rejected.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ForecastsView) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field slot; an unknown slot returns false so nothing is marked dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeMinutelyForecastData((LiveData) object, fieldId);
            }
            return onChangeForecastData((LiveData) object, fieldId);
        }
        return onChangeHourlyForecastData((LiveData) object, fieldId);
    }

    @Override // app.databinding.PrecipitationBinding
    public void setViewModel(@Nullable ForecastsView forecastsView) {
        this.viewModel = forecastsView;
        synchronized (this) {
            // Bit 8 makes the next pass re-read every LiveData from the new view model and
            // re-register its observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onChangeForecastData(LiveData<List<DailyForecast>> liveData, int fieldId) {
        // Only field id 0 sets the daily bit 2; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeHourlyForecastData(LiveData<List<HourlyForecast>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMinutelyForecastData(LiveData<List<MinutelyForecast>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag bits: 1 hourly data, 2 daily data, 4 minutely data, 8 view model, 16 full rebind.
        ForecastsView forecastsView = this.viewModel;
        // Stays false only when no bit is set, in which case none of the adapter calls below run.
        boolean z = false;
        List<DailyForecast> dailyList = null;
        List<HourlyForecast> hourlyList;
        List<MinutelyForecast> minutelyList;
        if ((31 & dirtyFlags) != 0) {
            z = AppPreferences.isForecastGraphEnabled();
            // Mask 29 is hourly, minutely, view model and full rebind: a change to either of these
            // two lists re-reads both, since the root's visibility uses both.
            if ((dirtyFlags & 29) != 0) {
                LiveData<List<HourlyForecast>> hourlyData;
                LiveData<List<MinutelyForecast>> minutelyData;
                if (forecastsView != null) {
                    hourlyData = forecastsView.hourlyForecastData;
                    minutelyData = forecastsView.minutelyForecastData;
                } else {
                    hourlyData = null;
                    minutelyData = null;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(0, hourlyData);
                updateLiveDataRegistration(2, minutelyData);
                hourlyList = hourlyData != null ? hourlyData.getValue() : null;
                minutelyList = minutelyData != null ? minutelyData.getValue() : null;
            } else {
                hourlyList = null;
                minutelyList = null;
            }
            // Mask 26 is daily, view model and full rebind; when it is clear dailyList stays null,
            // but it is then also never used.
            if ((dirtyFlags & 26) != 0) {
                LiveData<List<DailyForecast>> dailyData;
                if (forecastsView != null) {
                    dailyData = forecastsView.forecastData;
                } else {
                    dailyData = null;
                }
                updateLiveDataRegistration(1, dailyData);
                if (dailyData != null) {
                    dailyList = dailyData.getValue();
                }
            }
        } else {
            hourlyList = null;
            minutelyList = null;
        }
        if ((dirtyFlags & 29) != 0) {
            VisibilityBindingAdapters.showIfTrueAndAnyNotEmpty(this.rootLayout, z, minutelyList, hourlyList);
        }
        // Mask 25 is a subset of 29, so hourlyList was freshly read whenever this block runs.
        // Example: flags 4 (minutely only) pass 29 but not 25 or 26, so only the root's visibility
        // is recomputed and neither graph is touched.
        if ((dirtyFlags & 25) != 0) {
            GraphBindingAdapter.setGraphData(this.precipGraph, hourlyList);
            VisibilityBindingAdapters.showIfTrueAndNotEmpty(this.precipGraph, z, hourlyList);
        }
        if ((dirtyFlags & 26) != 0) {
            GraphBindingAdapter.setSecondGraphData(this.precipGraphSecond, dailyList);
            VisibilityBindingAdapters.showIfTrueAndNotEmpty(this.precipGraphSecond, z, dailyList);
        }
    }
}
