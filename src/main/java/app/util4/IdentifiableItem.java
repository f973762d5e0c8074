/*
 * Base FlexibleAdapter item whose identity is its id string: equality and hashing use only the id,
 * and title appears only in the toString output.
 */
package app.util4;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class IdentifiableItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {
    @NotNull
    private String id;
    @Nullable
    private String title;

    public IdentifiableItem(@NotNull String id2) {
        Intrinsics.checkNotNullParameter(id2, "id");
        this.id = id2;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    /**
     * Changing the id changes hashCode, so do not call this while the item is held in a hash-based
     * set or used as a map key.
     */
    public final void setId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        boolean z = o instanceof IdentifiableItem;
        boolean z2 = false;
        if (z) {
            IdentifiableItem<? extends VH> identifiableItem = z ? (IdentifiableItem) o : null;
            // Any two IdentifiableItem instances with equal ids are equal, even across subclasses
            // or with different titles.
            if (Intrinsics.areEqual((Object) this.id, (Object) identifiableItem != null ? identifiableItem.id : null)) {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "id=" + this.id + ", title=" + this.title;
    }
}
