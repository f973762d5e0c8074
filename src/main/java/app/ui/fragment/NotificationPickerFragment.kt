/*
 * Shows the notification models from a ThemeViewModel and lets the user pick one through a preview
 * dialog. onViewCreated builds the adapter, adds spacing, then gets the view model and feeds its
 * observed list into the adapter. Confirming a model whose id differs from iconThemeId saves that
 * id, redraws the list, sets a preference, schedules the notification worker, shows a toast and
 * tries an interstitial ad.
 */
package app.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.ThemeHomeBinding
import app.settings.NotificationPreviewDialog
import app.ui.adapter.NotificationAdapter
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ThemeViewModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker

class NotificationPickerFragment : Fragment() {
    private val binding: ThemeHomeBinding by lazy { ThemeHomeBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    private lateinit var adapter: NotificationAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = NotificationAdapter()
        // The listener reads viewModel, which is only assigned further down; this works because
        // clicks arrive after onViewCreated returns. Tapping the model that is already selected
        // does nothing.
        adapter.onItemClickListener = { model ->
            if (viewModel.iconThemeId != model.id) {
                NotificationPreviewDialog.show(childFragmentManager, model) {
                    viewModel.iconThemeId = it.id
                    // Rebinds every row so that both the old and the new selection redraw.
                    adapter.notifyDataSetChanged()
                    AppPreferences2.instance.setDarkTheme(true)

                    val safeCtx = requireContext()
                    WeatherNotificationWorker.schedule(safeCtx)

                    Toast.makeText(context, getText(R.string.str_success), Toast.LENGTH_SHORT)
                        .show()
                    // Any failure while showing the ad is caught and logged, so the saved choice
                    // and toast stand.
                    runCatching { InterstitialAdManager.showAd(requireActivity()) }.getOrElse { it.printStackTrace() }
                }
            }


        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingDecoration())

        viewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)
        viewModel.notificationModels.observe(viewLifecycleOwner) { adapter.updateItems(it) }
    }

    lateinit var viewModel: ThemeViewModel

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        var spacing = DensityUtils.dp2px(4)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Even positions get the wider margin on the left and odd positions on the right, so
            // two side-by-side items are 3 × spacing apart. For example, position 0 gets left 8dp
            // and right 4dp, and position 1 gets left 4dp and right 8dp.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.set(spacing * 2, spacing * 2, spacing, 0)
            } else {
                outRect.set(spacing, spacing * 2, spacing * 2, 0)
            }
        }
    }
}
