/*
 * Shows the app's widget entries from ThemeViewModel's widgetInfos in the same layout and spacing
 * as the icon theme tab. A tap asks AppWidgetManager to pin the provider of the tapped entry. The
 * adapter and view model are created in onViewCreated, and the click listener only runs once the
 * view exists.
 */
package app.ui.fragment

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ThemeHomeBinding
import app.ui.adapter.ImageTextAdapter
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ThemeViewModel

/**
 * The widget tab: lists the widgets, and a click asks the launcher to pin the chosen one.
 */
class WidgetPinFragment : Fragment() {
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

        adapter = ImageTextAdapter().apply {
            setItemClickListener { info ->
                val context = requireContext()
                val manager = AppWidgetManager.getInstance(context)
                // Pinning needs API 26 and a launcher that reports support; otherwise the tap does
                // nothing and the user sees no message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported) {
                    // The component pairs this app's package with the info's provider class; with
                    // null extras and a null callback, nothing reports back here when the user
                    // accepts.
                    manager.requestPinAppWidget(ComponentName(context, info.provider), null, null)
                }
                Unit
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        viewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)
        viewModel.widgetInfos.observe(viewLifecycleOwner) { infos ->
            adapter.submitItems(infos)
        }
    }

    lateinit var adapter: ImageTextAdapter
    lateinit var viewModel: ThemeViewModel
}
