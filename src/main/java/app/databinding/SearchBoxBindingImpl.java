/*
 * Binds an AlertItemModel to a four-view row made of a LinearLayout root, an IconControl icon and
 * two AppCompatTextViews, through the fields and setter of DetailItemBinding. The dirtyFlags field
 * is guarded by synchronized(this) and records what needs rebinding. setController sets bit 0,
 * invalidateAll sets the value 2 (bit 1), and executeBindings takes the flags, clears them and
 * pushes the model's icon, rotation, title and value into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

import app.ui.adapter.WeatherBindings;

public class SearchBoxBindingImpl extends DetailItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout searchBoxRoot;

    public SearchBoxBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] root) {
        // mapBindings collects the four views into an array. The second constructor reads index 0
        // as the root, 1 as the label, 2 as the icon and 3 as the value.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchBoxBindingImpl(DataBindingComponent dataBindingComponent, View[] root, Object[] bindings) {
        super(dataBindingComponent, root[0], 0, (IconControl) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // -1 marks every bit dirty; invalidateAll at the end of the constructor replaces it with
        // 2.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared so the views carry no tag after mapping.
        this.detailIcon.setTag(null);
        this.detailLabel.setTag(null);
        this.detailValue.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.searchBoxRoot = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 5 is handled, the same ID setController reports through
        // notifyPropertyChanged; any other ID returns false and leaves the binding unchanged.
        if (5 != variableId) {
            return false;
        }
        setController((AlertItemModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops a pending bit 0, but executeBindings masks with
            // 3, so bit 1 alone still causes a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an AlertItemModel reach the views
        // only when setController is called again or the binding is invalidated.
        return false;
    }

    @Override
    public void setController(@Nullable AlertItemModel Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Marks bit 0 under the lock before the change is notified and a rebind is requested.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String icon;
        int rotation;
        CharSequence label;
        CharSequence value;
        // Reading and clearing the flags under the lock means a setController call made while
        // bindings run sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlertItemModel Controller = this.mController;
        // bit 0: controller changed, bit 1: full invalidation
        long changedFlags = dirtyFlags & 3;
        // A null controller takes this branch. For example, setController(null) sets flags to 1,
        // so changedFlags is 1, the views receive null text and icon, and rotation becomes 0.
        if (changedFlags == 0 || Controller == null) {
            icon = null;
            label = null;
            value = null;
            rotation = 0;
        } else {
            icon = Controller.getIcon();
            label = Controller.getTitle();
            value = Controller.getValue();
            rotation = Controller.getRotation();
        }
        if (changedFlags != 0) {
            // setRotation is applied only when the build SDK level is at least 11; below that, the
            // icon keeps its rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.detailIcon.setRotation(rotation);
            }
            WeatherBindings.setWeatherIcon2(this.detailIcon, icon, null, false);
            TextViewBindingAdapter.setText(this.detailLabel, label);
            TextViewBindingAdapter.setText(this.detailValue, value);
        }
    }
}
