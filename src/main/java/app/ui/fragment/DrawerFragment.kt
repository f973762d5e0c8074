package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AppPreferences2
import app.databinding.DrawerSetItemBinding
import app.databinding.FragmentDrawerBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.LocationListActivity
import kotlinx.coroutines.launch
import weather.viewmodel.LocationsViewModel

/**
 * The home screen's drawer: the saved locations (a tap shows that location's page and closes the
 * drawer) and the way to manage them. The list is loaded again each time the drawer opens.
 */
class DrawerFragment : Fragment() {
    private var binding: FragmentDrawerBinding? = null
    private var adapter: DrawerMenuAdapter? = null
    private val viewModel: LocationsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrawerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = DrawerMenuAdapter(DrawerSetItemBinding.inflate(inflater, binding.viewRecyclerView, false))
        adapter.setCityClickListener { city ->
            // The home page follows the selected location and scrolls to this location's page.
            AppPreferences2.instance.location = city.locationKey
            (activity as? OnActionListener)?.onAction()
        }
        adapter.setManageClickListener {
            activity?.let { LocationListActivity.start(it) }
            (activity as? OnActionListener)?.onAction()
        }
        binding.viewRecyclerView.adapter = adapter
        this.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationListUpdates.collect { adapter?.setLocations(it) }
        }
        viewModel.refreshLocations()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) viewModel.refreshLocations()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
