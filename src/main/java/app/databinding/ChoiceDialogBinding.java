/*
 * Shows one item's icon and label in an image view and a text view, taking the values from the
 * AppInfoItem passed to setListener or setVariable. The constructor picks the three views out of
 * the root, marks every binding dirty and requests a rebind. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the binding's lock and requests another rebind. executeBindings later
 * copies and clears those flags under the same lock, then reads the item's label and icon and
 * writes them to both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The view fields appIconView, appItemLayout and appNameText and the mListener field are not
 * declared here, so they come from AppItemBinding; this class only fills and refreshes them.
 */
public class ChoiceDialogBinding extends AppItemBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no views to find
     * by ID alone; it finds the three views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChoiceDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 slots, and the next constructor reads it by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChoiceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Slot 0 is the containing layout,
        // slot 1 the image and slot 2 the text, and the order must match the array that
        // mapBindings fills.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only serve to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.appIconView.setTag(null);
        this.appItemLayout.setTag(null);
        this.appNameText.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Without this call the views would stay empty until the first setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces the all-ones starting value with
                // just the catch-all bit 0x2. executeBindings tests the mask 0x3, so this bit
                // alone refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is accepted. Any other ID returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setListener((com.cydanex.lab.radar.weather.forecast.apps.widget.AppChoiceDialogBuilder.AppInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cydanex.lab.radar.weather.forecast.apps.widget.AppChoiceDialogBuilder.AppInfoItem listener) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new item.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 1 changed, the same ID that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means a setter that runs during the
            // rebind sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listenerLabel = null;
        android.graphics.drawable.Drawable listenerIcon = null;
        com.cydanex.lab.radar.weather.forecast.apps.widget.AppChoiceDialogBuilder.AppInfoItem listener = this.mListener;

        // Example: after only setListener, the flags are 0x1, and 0x1 & 0x3 = 1, so the item is
        // read. On the next call the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both locals stay null, and null is written to the icon and to the
            // text.
            if (listener != null) {
                // read listener.label
                listenerLabel = listener.getLabel();
                // read listener.icon
                listenerIcon = listener.getIcon();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.adapter.WeatherBindings.setSrcDrawable(this.appIconView, listenerIcon);
            TextViewBindingAdapter.setText(this.appNameText, listenerLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
