/*
 * Row holder that wraps a given linear layout and adds no behavior.
 */
package app.ui.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(LinearLayout linearLayout) {
        super(linearLayout);
    }
}
