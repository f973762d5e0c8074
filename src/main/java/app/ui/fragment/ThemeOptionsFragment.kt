/*
 * Lists the icon themes that ThemeViewModel's iconThemes supplies, and opens IconThemeDialog when
 * the user taps a theme other than the current one. A confirmed choice saves the theme id in
 * AppSettings and derives an icon type for AppPreferences2. It then rebuilds the icon registry's
 * delegate, posts SelectionEvent(6) on the EventBus, rebinds the rows and starts an interstitial
 * load. The adapter and view model are created in onViewCreated, and the click callback reads both
 * only after that.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.ThemeHomeBinding
import app.events.SelectionEvent
import app.util2.EventBus
import network.HttpClientFactory
import app.settings.IconThemeDialog
import app.ui.adapter.IconThemeAdapter
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ThemeViewModel

/**
 * The icon pack tab: lists the icon themes, and the chosen one is saved as the icon provider key
 * that the icon registry reads.
 */
class ThemeOptionsFragment : Fragment() {
    /**
     * Inflated on first access from onCreateView with no parent, then kept for the fragment's
     * whole life, so a recreated view gets the same root back.
     */
    private val binding by lazy { ThemeHomeBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = IconThemeAdapter().apply {
            setOnItemClick { theme ->
                if (AppSettings.getInstance().selectedIconId != theme.id) {
                    IconThemeDialog.show(childFragmentManager, theme) { chosen ->
                        if (chosen != null) {
                            AppSettings.getInstance().setIconProviderKey(chosen.id)
                            // The cards' WeatherIconResolver draws by icon type: 0 simple, 1 cartoon, 2 large scene.
                            AppPreferences2.instance.setIconType(when (chosen.id) { "BigIcons" -> 0; "RealIcons" -> 2; else -> 1 })
                            // Runs after the new key is saved, so the registry's delegate is
                            // rebuilt from that key.
                            HttpClientFactory.getInstance().iconRegistry.initDelegate()
                            EventBus.post(SelectionEvent(6))
                            // Rebinds every row once all settings have changed.
                            adapter.notifyDataSetChanged()
                            Toast.makeText(context, getText(R.string.str_success), Toast.LENGTH_SHORT).show()
                            // An ad failure is only printed; by this point the choice is already
                            // saved and announced.
                            try {
                                InterstitialAdManager.loadAd(requireActivity())
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                Unit
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        // Scoped to this fragment, so this tab gets its own ThemeViewModel rather than sharing the
        // widget tab's instance.
        viewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed, and each new
        // list replaces the adapter's items.
        viewModel.iconThemes.observe(viewLifecycleOwner) { themes ->
            adapter.setItems(themes)
        }
    }

    /**
     * Both are set in onViewCreated; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: IconThemeAdapter
    lateinit var viewModel: ThemeViewModel
}
