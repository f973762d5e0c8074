/*
 * Bridges a PagerAdapter's DataSetObserver notifications to the refresh callback: each onChanged
 * runs it once, while onInvalidated keeps the base no-op.
 */
package app.dots.attach;

import android.database.DataSetObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewPagerDataObserver extends DataSetObserver {
    public final Function0<Unit> callback;

    @Override
    public void onChanged() {
        super.onChanged();
        callback.invoke();
    }

    public ViewPagerDataObserver(Function0<Unit> onChanged) {
        this.callback = onChanged;
    }
}
