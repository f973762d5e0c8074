/*
 * Shows notification theme choices in a RecyclerView, one row per NotificationModel with a
 * Glide-loaded preview, a selected or unselected marker and a style name. updateItems stores the
 * list and submits the same instance to ListAdapter. Because the diff callback treats every pair
 * as different, each submit rebinds all rows, which keeps the marker in step with the theme id
 * stored in AppPreferences2. A view tag holding the item id lets a rebind skip reloading a preview
 * the view already shows. Taps pass the tapped model to an optional callback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppPreferences2;
import app.databinding.NotiThemeItemBinding;

import com.bumptech.glide.Glide;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.NotificationModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NotificationAdapter extends ListAdapter<NotificationModel, NotificationAdapter.NotificationViewHolder> {
    // Never reports two items as the same, so every submitted list rebinds all rows.
    private static final class NOTIFICATION_DIFF_CALLBACK extends DiffUtil.ItemCallback<NotificationModel>{
        @Override
        public boolean areItemsTheSame(@NotNull NotificationModel oldItem, @NotNull NotificationModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NotNull NotificationModel oldItem, @NotNull NotificationModel newItem) {
            return false;
        }
    }

    /**
     * Tap callback receiving the model; null means taps do nothing.
     */
    public Function1<? super NotificationModel, Unit> onItemClickListener;

    public void setOnItemClickListener(Function1<? super NotificationModel, Unit> listener) {
        this.onItemClickListener = listener;
    }

    public NotificationAdapter() {
        super(new NOTIFICATION_DIFF_CALLBACK());
    }

    /**
     * List most recently passed to updateItems; the shared empty list until then.
     */
    public List<NotificationModel> items = EmptyList.INSTANCE;

    public final List<NotificationModel> getItems(){
        return this.items;
    }

    public final Function1<NotificationModel, Unit> getOnItemClickListener() {
        // Unchecked cast narrowing the wildcard type for callers.
        return (Function1<NotificationModel, Unit>) this.onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NotNull NotificationViewHolder holder, int position) {
        NotificationModel item = getItem(position);
        try {
            int currentId = item.getId();
            // The tag, keyed by a resource id, records which item's preview this view was last
            // given; a recycled view still carries the previous item's id, so a mismatch starts a
            // new load.
            Object object = holder.getBinding().ivRatioBg.getTag(R.id.iv_item_holder_tag);
            if(!(object instanceof Integer) || !(currentId == ((Integer) object).intValue())){
                // Memory and disk caches are both skipped, so every load that runs fetches the
                // preview from its source again.
                Glide.with(holder.itemView.getContext())
                        .load(item.getPreview())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.getBinding().ivRatioBg);
                // The tag is set once the load has been started, so a later bind of the same id
                // skips loading.
                holder.getBinding().ivRatioBg.setTag(R.id.iv_item_holder_tag,item.getId());
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }



        // A row is marked selected when its id equals the stored notification theme id; other rows
        // get the unselected marker.
        if(AppPreferences2.instance.getNotificationTheme() == item.getId()){
            holder.getBinding().ivItemTag.setImageResource(R.mipmap.ic_mipmap_icon_selected);
        }else {
            holder.getBinding().ivItemTag.setImageResource(R.mipmap.ic_mipmap_icon_no_select);
        }

        // getStylename returns a string resource id, resolved through the row's context.
        holder.getBinding().tvBgType.setText(holder.itemView.getContext().getString(item.getStylename()));

        // The listener is read at tap time, so a callback set after binding still applies.
        holder.itemView.setOnClickListener(view -> {
            Function1<? super NotificationModel, Unit> listener = this.onItemClickListener;
            if (listener != null) {
                listener.invoke(item);
            }
        });

    }

    @NotNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        NotiThemeItemBinding binding = NotiThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    /**
     * Keeps the theme row binding so binding code can reach its views.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final NotiThemeItemBinding binding;

        public NotificationViewHolder(@NotNull NotiThemeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        @NotNull
        public final NotiThemeItemBinding getBinding() {
            return this.binding;
        }
    }


    /**
     * Stores the list and hands the same instance to submitList; null clears the display.
     */
    public final void updateItems(List<NotificationModel> items) {
        this.items = items;
        submitList(items);
    }
}
