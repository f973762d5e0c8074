/*
 * Every field is final and set once, and the lists are stored as passed, without copying. The
 * short constructor leaves both lists null, for changes described by their indexes alone.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * One change of an ObservableArrayList: its kind, where the new items start and where the old
 * ones stood (-1 when it does not apply), and the items removed and added.
 */
public class EventArgs<T> {
    @NonNull
    public final ChangeType type;
    public final int newIndex;
    public final int oldIndex;
    @Nullable
    public final List<T> oldItems;
    @Nullable
    public final List<T> newItems;

    public EventArgs(@NonNull ChangeType type, int newIndex, int oldIndex) {
        this(type, newIndex, oldIndex, null, null);
    }

    public EventArgs(@NonNull ChangeType type, int newIndex, int oldIndex, @Nullable List<T> oldItems,
            @Nullable List<T> newItems) {
        this.type = type;
        this.newIndex = newIndex;
        this.oldIndex = oldIndex;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
