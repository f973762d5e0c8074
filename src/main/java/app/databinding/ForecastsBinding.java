/*
 * Binds a wind-forecast layout of ten view slots to the fields of LayoutRecyclerWindDetailBinding
 * and accepts a ForecastsView as its view model. The one-argument constructor lets
 * ViewDataBinding.mapBindings fill an array whose slot 0 is the root and slots 1 to 9 come from
 * sViewsWithIds; the array constructor then casts each slot to its field. A single dirtyFlags
 * word, read and written under a lock on the binding, drives hasPendingBindings: invalidateAll
 * sets it and executeBindings clears it without pushing values into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.airquality.ForecastsView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartWind;

public class ForecastsBinding extends LayoutRecyclerWindDetailBinding {

	// ====================================================================================
	// Fields
	// ====================================================================================

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Each number is the slot mapBindings fills for that view ID and must match the index cast in
	 * the array constructor, e.g. R.id.recycler_view_daily at 5 is the first RecyclerView passed
	 * to super.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;


	/**
	 * Starts with every bit set so the binding counts as pending from construction; the
	 * constructor then replaces it with 0x02 through invalidateAll.
	 */
	public long dirtyFlags = -1L;


	// ====================================================================================
	// Static Block
	// ====================================================================================

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_start, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.view_daily_chart, 3);
		sViewsWithIds.put(R.id.view_hourly_chart, 4);
		sViewsWithIds.put(R.id.recycler_view_daily, 5);
		sViewsWithIds.put(R.id.recycler_view_hourly, 6);
		sViewsWithIds.put(R.id.tv_wind_unit_des, 7);
		sViewsWithIds.put(R.id.tv_type_precipitation_hour, 8);
		sViewsWithIds.put(R.id.tv_type_precipitation_day, 9);
	}


	// ====================================================================================
	// Constructor and Override Methods
	// ====================================================================================

	public ForecastsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 10, ForecastsBinding.sIncludes, ForecastsBinding.sViewsWithIds));
	}

	public ForecastsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means no observable fields are tracked, so onFieldChange never
		// has anything to route.
		super(bindingComponent, root, 0, (RecyclerView) bindings[5], (RecyclerView) bindings[6],
				(LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
				(ViewChartWind) bindings[3], (ViewChartWind) bindings[4]);

		bootRecyclerLayout.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}


	// ====================================================================================
	// Public Methods
	// ====================================================================================

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		// Only variable ID 2 is accepted; an object of another type with that ID throws
		// ClassCastException, and any other ID returns false.
		if (2 == variableId) {
			this.setViewModel((ForecastsView) variable);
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
			this.dirtyFlags = 0x02L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable ForecastsView sViewModel) {
		// Stores the model only, without setting a dirty bit or requesting a rebind.
		mViewModel = sViewModel;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clears every bit, so hasPendingBindings returns false until the next invalidateAll.
			this.dirtyFlags = 0x00L;
		}
	}
}
