/*
 * Lists background themes from ThemeViewModel's backgroundThemes LiveData in a RecyclerView with
 * alternating item spacing. Tapping a theme other than the current one opens BgThemeDialog. Its
 * callback stores the chosen id, posts a SelectionEvent, rebinds the list, shows a success toast
 * and tries to load an interstitial ad.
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
import app.ads.InterstitialAdManager
import app.databinding.ThemeHomeBinding
import app.events.SelectionEvent
import app.util2.EventBus
import app.settings.BgThemeDialog
import app.ui.adapter.ThemeAdapter
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ThemeViewModel

class ThemeListFragment : Fragment() {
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

        adapter = ThemeAdapter().apply {
            onItemClickListener = { theme ->
                if (viewModel.backgroundThemeId != theme.id) {
                    // The callback's parameter shadows the tapped theme and is asserted non-null,
                    // so a null result throws.
                    BgThemeDialog.show(childFragmentManager, theme) { theme ->
                        viewModel.backgroundThemeId = theme!!.id
                        EventBus.post(SelectionEvent(6))
                        // Every row is rebound after the id changes.
                        adapter.notifyDataSetChanged()
                        Toast.makeText(context, getText(R.string.str_success), Toast.LENGTH_SHORT).show()
                        try {
                            // Any failure while loading the ad is printed and swallowed, so the
                            // theme change still stands.
                            InterstitialAdManager.loadAd(requireActivity())
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        // ViewModelProvider로 ViewModel을 가져옵니다.
        viewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)

        // LiveData 관찰
        viewModel.backgroundThemes.observe(viewLifecycleOwner) { themes ->
            adapter.setItems(themes)
        }
    }

    /**
     * Both are assigned in onViewCreated, and the click listener reads them only at click time,
     * after both are set.
     */
    lateinit var adapter: ThemeAdapter
    lateinit var viewModel: ThemeViewModel
}
