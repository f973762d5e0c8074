/*
 * Binds the main weather screen layout to the fields of LayoutChildFragmentBinding and drives its
 * loading indicators from a WeatherChildViewModel. Two StateFlows from the model are watched as
 * local fields: the location state as field 0 and the weather as field 1. A change to either flow,
 * a new model or invalidateAll sets a bit in dirtyFlags and leads to a rebind. executeBindings
 * snapshots and clears those bits, derives branch bits from the current values, then shows or
 * hides the progress bar and refresh layout and sets the refreshing state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ForceTextView;

import app.ui.adapter.ProgressBindingAdapters;
import app.ui.adapter.VisibilityBindingAdapters;
import app.util3.StringUtils;
import kotlinx.coroutines.flow.StateFlow;
import weather.viewmodel.WeatherChildViewModel;
import weather.viewmodel.WeatherNowState;

public class MainFragmentBinding extends LayoutChildFragmentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Slots 3 to 14 come from this map; slots 0 to 2 hold the root, progress bar and refresh
	 * layout, the views whose tags the constructor clears.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;


	/**
	 * Bits: 0x01 location state changed, 0x02 weather changed, 0x04 model set, 0x08 full
	 * invalidation; executeBindings adds 0x10 to 0x80 only to its local copy.
	 */
	public long dirtyFlags = -1L;


	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_image_background, 3);
		sViewsWithIds.put(R.id.iv_bg_blur, 4);
		sViewsWithIds.put(R.id.view_dark_color_background, 5);
		sViewsWithIds.put(R.id.app_bar_layout, 6);
		sViewsWithIds.put(R.id.iv_drawer_menu, 7);
		sViewsWithIds.put(R.id.relative_layout_location_time, 8);
		sViewsWithIds.put(R.id.tv_city_name, 9);
		sViewsWithIds.put(R.id.tc_time, 10);
		sViewsWithIds.put(R.id.iv_btn_location_confirm, 11);
		sViewsWithIds.put(R.id.iv_btn_add_manager, 12);
		sViewsWithIds.put(R.id.iv_btn_add_theme, 13);
		sViewsWithIds.put(R.id.view_recycler_view, 14);
	}

	public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View sRoot) {
		this(bindingComponent, sRoot,
				ViewDataBinding.mapBindings(bindingComponent, sRoot, 15, sIncludes, sViewsWithIds));
	}

	public MainFragmentBinding(
			DataBindingComponent bindingComponent,
			View sRoot,
			Object[] sBindings
	) {
		// A local field count of 2 reserves the two StateFlow registrations made in
		// executeBindings.
		super(bindingComponent, sRoot, 2, (AppBarLayout) sBindings[6], (ImageView) sBindings[4],
				(ImageView) sBindings[12], (ImageView) sBindings[13], (ImageView) sBindings[11],
				(ImageView) sBindings[7], (ImageView) sBindings[3],
				(ContentLoadingProgressBar) sBindings[1], (SwipeRefreshLayout) sBindings[2],
				(RelativeLayout) sBindings[8], (CoordinatorLayout) sBindings[0],
				(TextClock) sBindings[10], (ForceTextView) sBindings[9], (View) sBindings[5],
				(RecyclerView) sBindings[14]);

		this.progressBar.setTag(null);
		this.refreshLayout.setTag(null);
		this.rootView.setTag(null);

		this.setRootTag(sRoot);
		this.invalidateAll();
	}


	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		if (5 == variableId) {
			this.setViewModel((WeatherChildViewModel) variable);
			return variableSet;
		}

		variableSet = false;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (this.dirtyFlags != 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites instead of ORing, leaving only 0x08, which lies inside both the 0x0f and
			// 0x0d masks, so every view update runs.
			this.dirtyFlags = 0x08L;
		}
		this.requestRebind();
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field 0 goes to onUiStateChanged and field 1 to onWeatherChanged; any other ID reports
		// no change.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			return onWeatherChanged((StateFlow<ControllerScope>) object, fieldId);
		}
		return onUiStateChanged((StateFlow<WeatherNowState>) object, fieldId);
	}


	@Override
	public void setViewModel(@Nullable WeatherChildViewModel sViewModel) {
		mViewModel = sViewModel;

		synchronized (this) {
			this.dirtyFlags |= 0x04L;
		}
		// Notifies property 5, the same ID setVariable accepts, before asking for a rebind.
		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	public final boolean onUiStateChanged(StateFlow<WeatherNowState> sFlow, int sFieldId) {
		// Only field ID 0 marks the binding dirty; any other ID returns false and leaves
		// dirtyFlags alone.
		if (sFieldId != 0) {
			return false;
		}

		synchronized (this) {
			this.dirtyFlags |= 0x01L;
			return true;
		}
	}

	public final boolean onWeatherChanged(StateFlow<ControllerScope> sFlow, int sFieldId) {
		if (sFieldId != 0) {
			return false;
		}

		synchronized (this) {
			this.dirtyFlags |= 0x02L;
			return true;
		}
	}


	@Override
	public void executeBindings() {
		long dirtyFlags_1 = 0L;
		synchronized (this) {
			// Copying and resetting under the lock means a change arriving later in this method
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags_1 = dirtyFlags;
			dirtyFlags = 0L;
		}

		WeatherChildViewModel sViewModel = mViewModel;

		WeatherNowState uiStateState = null;
		boolean loading = false;
		StateFlow<WeatherNowState> uiState = null;
		ControllerScope objectControllerScope = null;
		StateFlow<ControllerScope> weathers = null;
		boolean booleanLocationNotAvailability = false;
		boolean booleanVisibilityProgressLoading = false;

		if ((dirtyFlags_1 & 0x0fL) != 0L) {
			if (sViewModel != null) {
				uiState = sViewModel.getLocationState();
			}
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);

			if (uiState != null) {
				uiStateState = uiState.getValue();
			}
			if (uiStateState != null) {
				loading = uiStateState.isLoading();
			}

			if ((dirtyFlags_1 & 0x0fL) != 0L) {
				// 0x80 marks loading and 0x40 not loading; a null model or state leaves loading
				// false, so 0x40 is chosen.
				if (loading) {
					dirtyFlags_1 |= 0x80L;
				} else {
					dirtyFlags_1 |= 0x40L;
				}
			}


			if ((dirtyFlags_1 & 0x80L) != 0L) {
				if (uiStateState != null) {
					booleanLocationNotAvailability = uiStateState.isNoLocationAvailable();
				}

				if ((dirtyFlags_1 & 0x80L) != 0L) {
					// 0x20 marks no location available, 0x10 a location available.
					if (booleanLocationNotAvailability) {
						dirtyFlags_1 |= 0x20L;
					} else {
						dirtyFlags_1 |= 0x10L;
					}
				}
			}
		}

		boolean booleanLoadingIndicator = false;

		if ((dirtyFlags_1 & 0x10L) != 0L) {
			if (sViewModel != null) {
				weathers = sViewModel.getWeather();
			}
			// The weather flow is read and registered only while loading with a location; in other
			// passes the registration for field 1 is left as it was.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 1, weathers);

			if (weathers != null) {
				objectControllerScope = weathers.getValue();
			}

			String objectCityCity = null;
			if (objectControllerScope != null) {
				objectCityCity = objectControllerScope.city;
			}

			// Example: loading with a location and city "" gives true, so the progress bar shows;
			// city "Oslo" gives false.
			booleanLoadingIndicator = StringUtils.isEmpty(objectCityCity);
		}

		// While loading with no location, the indicator is forced true without reading the
		// weather.
		if ((dirtyFlags_1 & 0x80L) != 0L) {
			if (booleanLocationNotAvailability) {
				booleanLoadingIndicator = true;
			}
		}

		if ((dirtyFlags_1 & 0x0fL) != 0L) {
			// Example: loading false gives false whatever the indicator, so the progress bar hides
			// and the refresh layout stays visible.
			booleanVisibilityProgressLoading = booleanLoadingIndicator & loading;
		}

		if ((dirtyFlags_1 & 0x0fL) != 0L) {
			ProgressBindingAdapters.bindProgressBarVisibility(this.progressBar,
					booleanVisibilityProgressLoading);
			VisibilityBindingAdapters.invisibleIfTrueAnimated(this.refreshLayout,
					booleanVisibilityProgressLoading);
		}
		// Mask 0x0d leaves out 0x02, so a weather change alone does not touch the refreshing
		// state.
		if ((dirtyFlags_1 & 0x0dL) != 0L) {
			this.refreshLayout.setRefreshing(loading);
		}
	}
}
