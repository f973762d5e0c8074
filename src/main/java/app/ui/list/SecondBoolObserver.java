/*
 * Behaves like FirstBoolObserver: any change, whatever its value, calls PrecipHolder.refreshPanels
 * on the stored holder.
 */
package app.ui.list;

import androidx.lifecycle.Observer;

public final class SecondBoolObserver implements Observer {
    public final PrecipHolder source;

    public SecondBoolObserver(PrecipHolder precipHolder) {
        this.source = precipHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        PrecipHolder.refreshPanels(this.source);
    }
}
