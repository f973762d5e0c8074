/*
 * Observer that ignores the emitted value and calls refreshIfNeeded on its holder whenever the
 * observed data changes.
 */
package app.ui.list;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final ListAllergyHolder holder;

    public RefreshObserver(ListAllergyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {
        holder.refreshIfNeeded();
    }
}
