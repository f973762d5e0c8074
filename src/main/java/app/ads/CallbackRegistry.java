/*
 * Keeps listeners in registration order and hands each change event, with the same sender and
 * args, to every one of them.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry<T> {
    public final List<ListChangeListener<T>> callbacks = new ArrayList<>();

    public void addCallback(ListChangeListener<T> callback) {
        this.callbacks.add(callback);
    }

    public void removeCallback(ListChangeListener<T> callback) {
        this.callbacks.remove(callback);
    }

    public void notifyCallbacks(@NonNull ArrayList<T> sender, @NonNull EventArgs args) {
        // The size is reread on every pass, so a listener added during notification is also called
        // in this round.
        for (int i = 0; i < this.callbacks.size(); i++) {
            this.callbacks.get(i).onChanged(sender, args);
        }
    }
}
