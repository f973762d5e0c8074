/*
 * Shows an air-quality card in a list and keeps it in step with the view model's current AQI flow.
 * The holder starts with its children hidden, then collects the flow for as long as the fragment's
 * view lives. On each usable emission it reveals itself, stores the reading and redraws. A redraw
 * picks the card background from the dark-mode and icon settings, fills the nested adapter with
 * pollutant name/value pairs, and maps the overall index to one of six bands for the label,
 * colours and gradient. It also rewires the two buttons.
 */
package app.ui.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.AqiItemBinding
import app.databinding.AqiItemHolderBinding
import app.util4.AppSettings
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.model.DataBean
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAqiDesActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAqiListActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import weather.viewmodel.WeatherChildViewModel

class ListAqiHolder(
    val binding: AqiItemHolderBinding,
    val viewModel: WeatherChildViewModel,
    val activity: Activity,
    val fragment: Fragment,
    val tag: String?,
) : SettingsHolder(binding.root) {

    /**
     * Holds the last usable reading. onRefresh dereferences it with !!, so a refresh before the
     * first emission throws and is only logged by the outer catch.
     */
    var data: DataBean? = null
    /**
     * Created once per holder and attached in init. Each refresh replaces its items rather than
     * creating a new adapter.
     */
    var adapter: AqiAdapter = AqiAdapter()

    init {
        hideChildren()

        // Collection is bound to the fragment's view lifecycle and stops when that view is
        // destroyed. The fragment must already have a view when this holder is built, because
        // reading viewLifecycleOwner before then throws.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aqiCurrentFlow.collect {
                // A null emission, or one without data, is skipped. The previous reading stays on
                // screen, or the card stays hidden if nothing usable has arrived yet.
                if (null == it || null == it.data) {
                    return@collect
                }

                // showChildren is called only when isVisibleNow reports false, so later emissions
                // just store data and refresh.
                if (!isVisibleNow()) {
                    showChildren()
                }

                data = it.data
                onRefresh()
            }
        }

        binding.recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        try {
            // Dark-mode values 3 and 4 take the blur background whatever the icon type. An icon
            // type other than the three listed leaves the background unchanged.
            val darkMode = AppPreferences2.instance.darkMode
            if (darkMode == 3 || darkMode == 4) {
                binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            } else {
                when (AppSettings.getInstance().iconType) {
                    "SimpleIcons" -> {
                        binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default)
                    }
                    "BigIcons", "RealIcons" -> {
                        binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
                    }
                }
            }

            val it = data!!
            // Despite its name this is the item view; resources are resolved through its context.
            val context = this.itemView
            val arr = ArrayList<Pair<String, Int>>()
            it.pollutants?.forEach {
                // A pollutant with a null type or concentration is left out of the list. toInt
                // truncates, so 12.9 is shown as 12.
                val type = it.type ?: return@forEach
                val concentration = it.concentration ?: return@forEach
                arr.add(Pair(type, concentration.value.toInt()))
            }
            adapter.items = arr

            // The index is truncated before banding. For example, 120.7 becomes 120 and falls in
            // the third band. Negative values and anything above 300 reach the final else branch.
            val param1 = it.overallPlumeLabsIndex.toInt()
            if (param1 in 0..50) {
                binding.tvDes.text = context.context.getString(R.string.str_pp_good)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level1)
            } else if (param1 in 51..100) {
                binding.tvDes.text = context.context.getString(R.string.str_pp_moderate)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level2)
            } else if (param1 in 101..150) {
                binding.tvDes.text = context.context.getString(R.string.str_pp_unhealth)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level3)
            } else if (param1 in 151..200) {
                binding.tvDes.text = context.context.getString(R.string.str_pp_unhealthy_hight)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level4)
            } else if (param1 in 201..300) {
                binding.tvDes.text = context.context.getString(R.string.str_pp_un_helath)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level5)
            } else {
                binding.tvDes.text = context.context.getString(R.string.str_pp_hazardous)
                binding.tvDes.background = AppCompatResources.getDrawable(context.context, R.drawable.aqi_color_level6)
            }
            // Progress is the index over 500, so 250 gives 0.5. An index above 500 passes a value
            // above 1 unchanged.
            binding.myGradientView.setPercentProgressValue((it.overallPlumeLabsIndex.toFloat() / 500f))
            // Shows the index's own string form, while both band chains use the truncated integer.
            binding.tvAqi.text = it.overallPlumeLabsIndex.toString()

            // Repeats the band thresholds used for the label above. Both chains and the adapter's
            // chain must change together to stay consistent.
            val param = it.overallPlumeLabsIndex.toInt()
            if (param in 0..50) {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_1))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level1)
            } else if (param in 51..100) {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_2))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level2)
            } else if (param in 101..150) {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_3))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level3)
            } else if (param in 151..200) {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_4))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level4)
            } else if (param in 201..300) {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_5))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level5)
            } else {
                binding.tvAqi.setTextColor(ContextCompat.getColorStateList(context.context, R.color.n_c_level_6))
                binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level6)
            }

            binding.tvDesLong.text = it.hazardStatement

            // Both listeners are assigned again on every refresh, replacing the earlier ones.
            binding.btnMore.setOnClickDelay {
                // If showing the ad throws, the list screen is opened directly so the tap still
                // navigates. When the callback runs is decided by InterstitialAdManager.
                try {
                    InterstitialAdManager.showAd(activity){
                        ChildAqiListActivity.start(context.context, tag)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ChildAqiListActivity.start(context.context, tag)
                }
            }

            binding.ivAbout.setOnClickDelay {
                ChildAqiDesActivity.start(activity)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Lists one row per pollutant, showing its type and integer concentration with a colour bar
     * banded like the overall index.
     */
    class AqiAdapter : RecyclerView.Adapter<AqiAdapter.AqiViewHolder>() {
        var items: List<Pair<String, Int>> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: AqiViewHolder, position: Int) {
            val q = items[position]
            holder.binding.tvTitleItem.text = q.first
            // A concentration of 0 is shown as "N" but still takes the first colour band. A
            // negative value falls to the last band.
            holder.binding.tvValueItem.text = if (q.second == 0) "N" else "${q.second}"

            if (q.second in 0..50) {
                //good
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level1)
            } else if (q.second in 51..100) {
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level2)
            } else if (q.second in 101..150) {
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level3)
            } else if (q.second in 151..200) {
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level4)
            } else if (q.second in 201..300) {
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level5)
            } else {
                holder.binding.viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level6)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            val inflate = AqiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AqiViewHolder(inflate)
        }

        class AqiViewHolder(val binding: AqiItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
