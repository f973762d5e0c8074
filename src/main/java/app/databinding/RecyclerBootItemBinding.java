/*
 * Binds a UV index row to a WeatherChildViewModel, showing an icon, a progress bar with an
 * indicator color, and a text made of the value plus a description. The view model arrives through
 * setVariable or setViewModel. Its weather StateFlow is observed as local field 0, and a flow
 * change comes back through onFieldChange to mark the binding dirty. executeBindings then reads
 * the current ControllerScope's uvIndexInfo together with the UV preference, and writes
 * visibility, text, icon and progress. Bits in mDirtyFlags are the state these paths share, and
 * they are read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.UvIndexInfo;
import app.ads.AppPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.adapter.WeatherBindings;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.adapter.ProgressBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import weather.viewmodel.WeatherChildViewModel;

public class RecyclerBootItemBinding extends LayoutRecyclerUvNewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // Bit 1: weather flow changed, bit 2: view model set, bit 4: full rebind.
    public long mDirtyFlags;

    public RecyclerBootItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root at 0, the icon, description and progress bar at 1 to 3, and the two
        // id-only views from sViewsWithIds at 4 and 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change reported with property id 0 marks the binding dirty. Any other id returns
     * false, telling the caller nothing changed.
     */
    public final boolean onChangeViewModelWeather(StateFlow<ControllerScope> weather, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Variable id 5 is the only one this binding accepts. Any other id returns false and the
        // object is ignored.
        if (5 == i) {
            setViewModel((WeatherChildViewModel) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelWeather((StateFlow) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable WeatherChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 5 before asking for a rebind, so the next executeBindings
        // picks up the new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during the rest of
            // this method therefore sets fresh bits and schedules another pass instead of being
            // lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeatherChildViewModel weatherChildViewModel = this.mViewModel;
        long j2 = j & 7;
        boolean hidden;
        UvIndexInfo uvIndexInfo;
        String iconName;
        boolean hasInfo;
        int progress;
        int max;
        int color;
        if (j2 != 0) {
            // Bits above 7 are local markers only. 32 or 64 records whether the preference hides
            // the row, 128 or 256 whether uvIndexInfo exists, and 8 or 16 the final visibility.
            hidden = !AppPreferences.isUvIndexShown();
            if (j2 != 0) {
                if (hidden) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            StateFlow<ControllerScope> weather = weatherChildViewModel != null ? weatherChildViewModel.getWeather() : null;
            // Registering on every pass moves the observer to the current view model's StateFlow,
            // or drops it when the view model or flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, weather);
            ControllerScope value = weather != null ? weather.getValue() : null;
            uvIndexInfo = value != null ? value.uvIndexInfo : null;
            if (uvIndexInfo != null) {
                iconName = uvIndexInfo.getIconName();
                progress = uvIndexInfo.getProgress();
                max = uvIndexInfo.getMaxProgress();
                color = uvIndexInfo.getIndicatorColor();
            } else {
                iconName = null;
                progress = 0;
                max = 0;
                color = 0;
            }
            hasInfo = uvIndexInfo != null;
            if ((j & 7) != 0) {
                if (hasInfo) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
        } else {
            uvIndexInfo = null;
            iconName = null;
            progress = 0;
            hidden = false;
            hasInfo = false;
            max = 0;
            color = 0;
        }
        // The row is hidden when the preference turns UV off or when there is no uvIndexInfo. For
        // example, a shown preference with null info sets gone here, and a hidden preference sets
        // it at the hidden check below regardless of info.
        boolean gone = (j & 32) != 0 && uvIndexInfo == null;
        String description;
        if ((j & 256) != 0) {
            CharSequence charSequenceA;
            int indexValue;
            if (uvIndexInfo != null) {
                charSequenceA = uvIndexInfo.getDescription();
                indexValue = uvIndexInfo.getValue();
            } else {
                charSequenceA = null;
                indexValue = 0;
            }
            // For an index value of 7 and the description High, the text becomes "7, High". A null
            // description is appended as the word null.
            description = indexValue + ", " + charSequenceA;
        } else {
            description = null;
        }
        long j3 = 7 & j;
        int visibility;
        if (j3 != 0) {
            if (hidden) {
                gone = true;
            }
            if (!hasInfo) {
                description = null;
            }
            if (j3 != 0) {
                if (gone) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE.
            visibility = gone ? 8 : 0;
        } else {
            description = null;
            visibility = 0;
        }
        if ((7 & j) != 0) {
            this.mboundView0.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.uvDescription, description);
            WeatherBindings.setWeatherIcon2(this.uvIcon, iconName, null, false);
            // setMax runs before setProgress, so a progress above the old maximum is not clamped
            // to it.
            this.uvProgressBar.setMax(max);
            this.uvProgressBar.setProgress(progress);
            ProgressBindingAdapters.setIndicatorColor(this.uvProgressBar, color);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relative_layout_recycler_boot, 4);
        sparseIntArray.put(R.id.tv_title, 5);
    }

    public RecyclerBootItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 gives the base class one observed-field slot, used for the weather StateFlow.
        // objArr indices 1 to 3 are the icon, description and progress views whose tags are
        // cleared below.
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[4], (TextView) objArr[5], (AppCompatTextView) objArr[2], (IconControl) objArr[1], (LinearProgressIndicator) objArr[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.uvDescription.setTag((Object) null);
        this.uvIcon.setTag((Object) null);
        this.uvProgressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
