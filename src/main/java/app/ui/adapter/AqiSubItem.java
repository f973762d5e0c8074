/*
 * Builds and binds one air-quality card for a FlexibleAdapter list. AqiSubItem reads its DataBean
 * in bindViewHolder and turns the overall index into a label, a badge drawable, a number colour
 * and a gauge fill. It then fills a fresh nested AqiPollutantAdapter from the bean's pollutant
 * list and attaches it to the card's inner RecyclerView. The card and each pollutant row share the
 * same bands: 0–50, 51–100, 101–150, 151–200, 201–300, and everything else. Filtering and change
 * detection both look only at the item's title.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import com.cydanex.lab.radar.weather.forecast.apps.model.DataBean;
import com.cydanex.lab.radar.weather.forecast.apps.model.PollutantsBean;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAqi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.AqiItemBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import app.util4.IdentifiableItem;
import app.util4.ViewExtensionsKt;

import app.accuweather.DensityUtils;

/**
 * Sub-item whose id is passed to IdentifiableItem; the bound data lives in dataBean, and compact
 * and context are only stored here.
 */
public final class AqiSubItem extends IdentifiableItem<AqiSubItem.AqiItemViewHolder> implements IFilterable<String> {
    public final boolean compact;
    @NotNull
    public final Context context;
    @NotNull
    public final DataBean dataBean;

    /**
     * Marks the item non-draggable, so the adapter does not offer drag-and-drop for cards.
     */
    public AqiSubItem(@NotNull String id, @NotNull DataBean dataBean, boolean compact, @NotNull Context context) {
        super(id);
        this.context = context;
        this.compact = compact;
        this.dataBean = dataBean;
        setDraggable(false);
    }

    public final List<DataBean> getData(){
        return new ArrayList<>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_aqi;
    }

    /**
     * Matches when the title, lower-cased in the default locale and trimmed, contains the
     * constraint as a plain substring. For example, "air" matches the title " Air Quality ". The
     * constraint itself is not lower-cased, so it must already be lower case to match.
     */
    @Override
    public boolean filter(@NotNull String constraint) {
        if (getTitle() != null) {
            String lowerCase = Objects.requireNonNull(getTitle()).toLowerCase(Locale.getDefault()).trim();
            return StringsKt.contains(lowerCase,constraint,false);
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(@Nullable FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter, @NotNull AqiItemViewHolder holder, int position, @NotNull List<Object> payloads) {
        View view = holder.itemView;
        // The cast truncates the index, so 50.9 becomes 50 and counts as good. A negative index
        // fails every range and lands in the hazardous branch. The gauge below uses the raw index
        // divided by 500, so an index of 125 fills it to 0.25.
        int aqi = (int) dataBean.getOverallPlumeLabsIndex();
        // The good band is tested first and negated, and the other bands follow in order. For
        // example, an index of 120 skips the first three tests and gets the "unhealthy" text with
        // the level-3 background.
        if (!(aqi >= 0 && aqi < 51)) {
            if (51 <= aqi && aqi < 101) {
                ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_moderate));
                ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level2));
            } else if (101 <= aqi && aqi < 151) {
                ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_unhealth));
                ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level3));
            } else if (151 <= aqi && aqi < 201) {
                ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_unhealthy_hight));
                ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level4));
            } else if (201 <= aqi  && aqi < 301) {
                ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_un_helath));
                ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level5));
            } else {
                ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_hazardous));
                ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level6));
            }
        } else {
            ((TextView)view.findViewById(R.id.tv_des)).setText(view.getContext().getString(R.string.str_pp_good));
            ((TextView)view.findViewById(R.id.tv_des)).setBackground(AppCompatResources.getDrawable(view.getContext(),R.drawable.aqi_color_level1));
        }
        ((TextView)view.findViewById(R.id.tv_aqi)).setText(String.valueOf(dataBean.getOverallPlumeLabsIndex()));

            ((ViewChartAqi)view.findViewById(R.id.my_gradient_view)).setPercentProgressValue((float) dataBean.getOverallPlumeLabsIndex() / 500f);

        View iv_about = view.findViewById(R.id.iv_about);
        // mask 1: the delay argument is ignored and its default value is used
        ViewExtensionsKt.setOnClickDelay$default(iv_about, 0L, () -> Unit.INSTANCE, 1, null);
        // Recomputes the truncated index and colours the number with the same bands. For example,
        // 120 picks n_c_level_3 and 301 picks n_c_level_6.
        int levelAqi = (int) dataBean.getOverallPlumeLabsIndex();
        if (levelAqi >= 0 && levelAqi < 51) {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_1));
        } else if (51 <= levelAqi && levelAqi < 101) {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_2));
        } else if (101 <= levelAqi && levelAqi < 151) {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_3));
        } else if (151 <= levelAqi && levelAqi < 201) {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_4));
        } else if ((201 <= levelAqi ? levelAqi < 301 : false)) {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_5));
        } else {
            ((TextView)view.findViewById(R.id.tv_aqi)).setTextColor(ContextCompat.getColorStateList(view.getContext(),
                    R.color.n_c_level_6));
        }

        ((TextView)view.findViewById(R.id.tv_des_long)).setText(this.dataBean.getHazardStatement());
        // A new adapter is built on every bind, so the inner list always shows the pollutants of
        // the bean bound last, even when the holder is recycled.
        AqiPollutantAdapter aqiPollutantAdapter = new AqiPollutantAdapter();
        List<Pair<String,Integer>> aqiPair = new ArrayList<Pair<String, Integer>>();
        List<PollutantsBean> pollutants = this.dataBean.getPollutants();
        // A null pollutant list leaves aqiPair empty, and the inner list then shows no rows.
        if (pollutants != null) {
            Iterator<PollutantsBean> iterator = pollutants.iterator();

            while(iterator.hasNext()) {
                PollutantsBean pollutant = iterator.next();
                // A pollutant without a type or concentration is left out. The concentration is
                // truncated to int, so 12.7 shows as 12.
                if (pollutant.getType() == null || pollutant.getConcentration() == null) continue;
                aqiPair.add(new Pair<String, Integer>(pollutant.getType(), (int) pollutant.getConcentration().getValue()));
            }
        }

        // The rows are handed over before the adapter is attached, so the first layout of the
        // inner list already has them.
        aqiPollutantAdapter.setPollutants(aqiPair);
        ((RecyclerView)(view.findViewById(R.id.recycler_view))).setAdapter(aqiPollutantAdapter);
    }

    @NotNull
    @Override
    public AqiItemViewHolder createViewHolder(@NotNull View view, @NotNull FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter) {
        return new AqiItemViewHolder(view,adapter);
    }

    /**
     * Expects newItem to be an AqiSubItem, because the cast throws otherwise. Only titles are
     * compared, so a new DataBean under the same title does not cause a rebind.
     */
    @Override
    public boolean shouldNotifyChange(@NotNull IFlexible newItem) {
        AqiSubItem clean = (AqiSubItem) newItem;
        return !Objects.equals(this.getTitle(), clean.getTitle());
    }

    @NotNull
    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + ']';
    }

    /**
     * Passes false as the sticky-header flag, since cards are ordinary rows.
     */
    public static final class AqiItemViewHolder extends FlexibleViewHolder {
        public AqiItemViewHolder(@NotNull View view, @NotNull FlexibleAdapter<?> adapter) {
            super(view,adapter,false);
        }

        /**
         * The empty body adds no animators, so cards appear without scroll animation.
         */
        @Override
        public void scrollAnimators(@NotNull List<? extends Animator> animators, int position, boolean isForward) {
        }

        /**
         * Elevation used while the card is activated: the value DensityUtils.dp gives for 4.
         */
        @Override
        public float getActivationElevation() {
            return DensityUtils.INSTANCE.dp(4);
        }
    }

    /**
     * Plain RecyclerView adapter for the per-pollutant rows; each pair holds a pollutant type and
     * its truncated concentration.
     */
    public static final class AqiPollutantAdapter extends RecyclerView.Adapter<AqiSubItem.AqiPollutantAdapter.PollutantViewHolder> {
        /**
         * Starts empty, so getItemCount is 0 until setPollutants is called.
         */
        @NotNull
        public List<Pair<String,Integer>> pollutants = EmptyList.INSTANCE;

        @NotNull
        @Override
        public PollutantViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            return new PollutantViewHolder(AqiItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        @Override
        public void onBindViewHolder(@NotNull PollutantViewHolder holder, int position) {
            // A concentration of 0 is shown as "N", and any other value is shown as its decimal
            // number.
            Pair<String,Integer> pollutant = this.pollutants.get(position);
            ((AqiItemBinding)holder.getBinding()).tvTitleItem.setText(pollutant.getFirst());
            ((AqiItemBinding)holder.getBinding()).tvValueItem.setText(Objects.requireNonNull(pollutant.getSecond()) == 0 ? "N" : String.valueOf(pollutant.getSecond()));
            // Colours the row bar with the card's index bands applied to the concentration. For
            // example, 75 gets level 2, and a negative value reaches level 6.
            if (Objects.requireNonNull(pollutant.getSecond()) >= 0 && pollutant.getSecond() < 51) {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level1);
            } else if (51 <= pollutant.getSecond() && pollutant.getSecond() < 101) {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level2);
            } else if (101 <= pollutant.getSecond() && pollutant.getSecond() < 151) {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level3);
            } else if (151 <= pollutant.getSecond() && pollutant.getSecond() < 201) {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level4);
            } else if ((201 <= pollutant.getSecond() ? pollutant.getSecond() < 301 : false)) {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level5);
            } else {
                ((AqiItemBinding)holder.getBinding()).viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level6);
            }

        }

        @Override
        public int getItemCount() {
            return this.pollutants.size();
        }

        @NotNull
        public final List<Pair<String,Integer>> getPollutants() {
            return this.pollutants;
        }

        /**
         * Keeps the given list by reference and redraws every row. The caller's list therefore
         * must not change while it is shown.
         */
        public final void setPollutants(@NotNull List<Pair<String,Integer>> value) {
            this.pollutants = value;
            this.notifyDataSetChanged();
        }

        /**
         * Keeps the inflated binding so binds reach the row views without findViewById.
         */
        public static final class PollutantViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final AqiItemBinding binding;

            public PollutantViewHolder(@NotNull AqiItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @NotNull
            public final AqiItemBinding getBinding() {
                return this.binding;
            }
        }
    }
}
