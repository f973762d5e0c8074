package app.util4

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of the holder's item view.
 */
val RecyclerView.ViewHolder.itemContext: Context
    get() = ViewExtensionsKt.getItemContext(this)
