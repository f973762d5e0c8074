/*
 * Lists icon themes as cards that show a preview image, a selected or unselected marker, and the
 * style name, and reports taps to onItemClick. The preview is loaded with Glide with both memory
 * and disk caching off. A view tag records which theme's preview a holder already shows, so
 * rebinding the same theme skips the reload. Both diff callbacks return false, so every submitList
 * rebinds all rows. The tag check then keeps that from reloading each preview.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconTheme;

import app.util4.AppSettings;
import app.databinding.LayoutIconThemeItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import kotlin.collections.EmptyList;

public final class IconThemeAdapter extends ListAdapter<IconTheme, IconThemeAdapter.IconThemeViewHolder> {
    @Nullable
    public List<IconTheme> items = EmptyList.INSTANCE;
    
    @Nullable
    public Function1<? super IconTheme, Unit> onItemClick;
    
    public IconThemeAdapter() {
        // With both callbacks returning false, every item in a new list counts as new, so each
        // submit rebinds every visible card.
        super(new DiffUtil.ItemCallback<IconTheme>() {
            @Override
            public boolean areContentsTheSame(@NonNull
            IconTheme oldItem, @NonNull
            IconTheme newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
            
            @Override
            public boolean areItemsTheSame(@NonNull
            IconTheme oldItem, @NonNull
            IconTheme newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
        });
    }
    
    public final void setOnItemClick(@Nullable
    Function1<? super IconTheme, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
    
    @Override
    public void onBindViewHolder(@NonNull
    final IconThemeAdapter.IconThemeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final IconTheme item = getItem(position);
        
        try {
            // The tag remembers which preview is already loaded into this holder
            if (!Intrinsics.areEqual(item.getId(), holder.getBinding().ivRatioBg.getTag(com.cydanex.lab.radar.weather.forecast.apps.R.id.iv_item_holder_tag))) {
                // Caching is off, so each load that passes the tag check fetches the preview
                // source again.
                Glide.with(holder.itemView.getContext()).load(item.getPreview()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.getBinding().ivRatioBg);
                // The tag is set as soon as the load starts, so a recycled holder later bound to a
                // different theme fails the comparison and loads that theme's preview.
                holder.getBinding().ivRatioBg.setTag(com.cydanex.lab.radar.weather.forecast.apps.R.id.iv_item_holder_tag, item.getId());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        
        
        // The selected id is read from AppSettings on every bind, so after a selection changes,
        // the markers update only for cards that bind again.
        if (Intrinsics.areEqual(AppSettings.getInstance().getSelectedIconId(), item.getId())) {
            holder.getBinding().ivItemTag.setImageResource(com.cydanex.lab.radar.weather.forecast.apps.R.mipmap.ic_mipmap_icon_selected);
        } else {
            holder.getBinding().ivItemTag.setImageResource(com.cydanex.lab.radar.weather.forecast.apps.R.mipmap.ic_mipmap_icon_no_select);
        }
        
        // getStylename supplies a string resource id, resolved here against the card's context.
        holder.getBinding().tvBgType.setText(holder.itemView.getContext().getString(item.getStylename()));
        
        // Each bind replaces the listener on the recycled view, so a tap reports the theme from
        // the latest bind.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                IconThemeAdapter.handleItemClick(IconThemeAdapter.this, item, it);
            }
        });
    }
    
    public final void setItems(@Nullable
    List<IconTheme> items) {
        this.items = items;
        this.submitList(items);
    }
    
    @Nullable
    public final List<IconTheme> getItems() {
        return this.items;
    }
    
    @NonNull
    @Override
    public IconThemeAdapter.IconThemeViewHolder onCreateViewHolder(@NonNull
    ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutIconThemeItemBinding binding = LayoutIconThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new IconThemeAdapter.IconThemeViewHolder(binding);
    }
    
    /**
     * Static bridge used by the card listener; with no callback set, the tap is ignored.
     */
    public static final void handleItemClick(IconThemeAdapter this$0, IconTheme item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<? super IconTheme, Unit> function = this$0.onItemClick;
        if (function != null) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            function.invoke(item);
        }
    }
    
    @Nullable
    public final Function1<IconTheme, Unit> getOnItemClick() {
        return (Function1<IconTheme, Unit>) this.onItemClick;
    }
    
    public static final class IconThemeViewHolder extends RecyclerView.ViewHolder {
        
        @NonNull
        public final LayoutIconThemeItemBinding binding;
        
        public IconThemeViewHolder(@NonNull
        LayoutIconThemeItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }
        
        @NonNull
        public final LayoutIconThemeItemBinding getBinding() {
            return this.binding;
        }
    }
}
