/*
 * Binds the welcome screen layout, rooted at a NestedScrollView, to the logo, subtext and fragment
 * container fields of FragmentSetupProvidersBinding. There are no stored variables or observed
 * fields. mDirtyFlags is therefore a single flag that invalidateAll sets to 1, hasPendingBindings
 * reports, and executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelcomeFragmentBinding extends FragmentSetupProvidersBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public WelcomeFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root scroll view at index 0, then the three ids from sViewsWithIds at 1
        // to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_logo, 1);
        sparseIntArray.put(R.id.welcome_subtext, 2);
        sparseIntArray.put(R.id.fragment_container, 3);
    }

    public WelcomeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The indices passed here must match sViewsWithIds. For example, index 3 is
        // fragment_container and fills the FrameLayout parameter. The 0 means there are no
        // observed fields.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (AppCompatImageView) objArr[1], (NestedScrollView) objArr[0], (AppCompatTextView) objArr[2]);
        // -1 is replaced by 1 in invalidateAll, which also requests the first rebind.
        this.mDirtyFlags = -1;
        this.scrollView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
