/*
 * Fills an hourly forecast row from an HourForecast model. setModel stores the model and sets
 * dirty bit 0x1, and executeBindings copies its time, hi, icon, pop and wind values onto the
 * inherited views. The pop and wind values also go through the visibility and icon adapters, and
 * the wind view's icon is rotated by windDirection. Text colour and drawable tint are written only
 * when bit 0x2 is set by invalidateAll, which the constructor calls, so they are applied on the
 * first bind and not rewritten when the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;

import app.ui.adapter.VisibilityBindingAdapters;
import app.ui.adapter.WeatherBindings;
import app.ui.airquality.HourForecast;

public class WeatherDetailBinding2 extends HourlyForecastItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null map means mapBindings fills the six slots without any entries located by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WeatherDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and 1 to 5 are the views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    public WeatherDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order decides which view is which: 4 date, 1 pop, 5 windspeed, 3 hi, 2 icon.
        // It passes 0 observed fields because the model is read as plain fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextViewWeatherIconDrawableCompat) bindings[1]
            , (TextViewWeatherIconDrawableCompat) bindings[5]
            , (TextView) bindings[3]
            , (IconControl) bindings[2]
            );
        this.forecastDate.setTag(null); 
        this.forecastExtraPop.setTag(null); 
        this.forecastExtraWindspeed.setTag(null); 
        this.forecastHi.setTag(null); 
        this.forecastIcon.setTag(null); 
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, which also repaints the fixed colours; 0x1 alone,
                // set by setModel, skips them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 carries the model; every other id is rejected with false.
        if (5 == variableId) {
            setModel((HourForecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HourForecast ViewModel) {
        this.forecastModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock, so a setModel during the bind leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String modelWindspeed = null;
        String modelWindIcon = null;
        String modelPop = null;
        int modelWindDirection = 0;
        HourForecast model = forecastModel;
        String modelDate = null;
        String modelPopIcon = null;
        String modelHi = null;
        String modelIcon = null;

        // Mask 0x3 rereads the model on either a model change or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the direction stays 0, and those
                // values are passed unchanged to the setters and adapters below.
                if (model != null) {
                    // read model.windspeed
                    modelWindspeed = model.windspeed;
                    // read model.windIcon
                    modelWindIcon = model.windIcon;
                    // read model.windDirection
                    modelWindDirection = model.windDirection;
                    // read model.pop
                    modelPop = model.pop;
                    // read model.date
                    modelDate = model.time;
                    // read model.popIcon
                    modelPopIcon = model.popIcon;
                    // read model.icon
                    modelIcon = model.icon;
                    // read model.hi
                    modelHi = model.hi;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.forecastDate, modelDate);
            TextViewBindingAdapter.setText(this.forecastExtraPop, modelPop);
            VisibilityBindingAdapters.hideIfBlank(this.forecastExtraPop, modelPop);
            VisibilityBindingAdapters.setWeatherIcons(this.forecastExtraPop, modelPopIcon, null, null, null);
            TextViewBindingAdapter.setText(this.forecastExtraWindspeed, modelWindspeed);
            VisibilityBindingAdapters.hideIfBlank(this.forecastExtraWindspeed, modelWindspeed);
            // Rotates the wind view's icon by windDirection, which is 0 when there is no model.
            this.forecastExtraWindspeed.setIconRotation(modelWindDirection);
            VisibilityBindingAdapters.setWeatherIcons(this.forecastExtraWindspeed, modelWindIcon, null, null, null);
            TextViewBindingAdapter.setText(this.forecastHi, modelHi);
            WeatherBindings.setWeatherIcon2(this.forecastIcon, modelIcon, null, false);
        }
        // Runs only on a full invalidate. setModel sets only 0x1, so these colours and tints are
        // not written again on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forecastExtraPop.setTextColor(-10903821);
            VisibilityBindingAdapters.tintDrawable(this.forecastExtraPop, -10903821);
            this.forecastExtraWindspeed.setTextColor(-14634326);
            VisibilityBindingAdapters.tintDrawable(this.forecastExtraWindspeed, -14634326);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
