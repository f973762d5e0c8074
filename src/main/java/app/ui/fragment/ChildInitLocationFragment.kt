/*
 * Drives first-time location setup: the user either searches for a place or accepts GPS access,
 * and any path that yields a valid LocationData ends in onLocationReceived. That method stores the
 * location in the settings manager, hands it to the activity-scoped LocationViewModel and tells
 * the host ChildInitLocationActivity that the step is complete. Search results come back through
 * an activity-result contract registered in onCreate. GPS results, loading state and messages come
 * from ChildInitViewModel flows, which are collected for the view's lifetime in onViewCreated. The
 * GPS path runs through a permission dialog, an optional personalization dialog and the permission
 * launcher before the view model is told that permission is granted.
 */
package app.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildInitLocationActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ChildInitViewModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.CurrentLocationHolder
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationViewModel
import app.util3.AnalyticsLogger
import app.util4.AppSettings
import consent.AdConsentEvent
import contract.LocationSearchContract
import app.databinding.FragmentSetupLocationBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ads.LocationPermissionLauncher
import permissions.LocationPermissions
import app.util4.UiResult
import utils.BrowserHelper
import app.util2.EventBus
import snackbar.SheetBehavior
import snackbar.SnackbarHelper

class ChildInitLocationFragment : BaseChildFragment() {

    private lateinit var binding: FragmentSetupLocationBinding

    private lateinit var locationPermissionLauncher: LocationPermissionLauncher

    /**
     * Records the dialog outcome: 0 after Allow in the first dialog, 1 after No thanks or once the
     * personalization dialog opens, and 2 after Allow in that dialog.
     */
    private var permissionChoice = 0
    /**
     * Cancelled on pause, view destruction and destruction; the safe calls do nothing while it is
     * null.
     */
    private var locationJob: Job? = null

    /**
     * Activity-scoped, so the location set in onLocationReceived stays visible to the host
     * activity after this fragment goes away.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val viewModel: ChildInitViewModel by viewModels()

    /**
     * Takes a Void? input, so launching passes only activity options and no request data.
     */
    private lateinit var locationSearchLauncher: ActivityResultLauncher<Void?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logDebug("ChildInitLocationFragment: onCreate")
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        locationPermissionLauncher = LocationPermissionLauncher(this) { isGranted ->
            if (isGranted) {
                // The permission is now held, so this second pass reaches
                // viewModel.onPermissionGranted instead of asking again.
                checkLocationPermission()
            } else {
                showSnackbar(
                    SnackbarHelper.make(
                        requireContext(),
                        R.string.str_nl_location_denied,
                        SnackbarHelper.Duration.SHORT
                    )
                )
            }
        }
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it runs here and not inside the click listener.
        locationSearchLauncher = registerForActivityResult(LocationSearchContract()) {
            it.onLocationResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetupLocationBinding.inflate(inflater, container, false)
        binding.searchBoxStartSearch.setOnClickListener {
            it.openLocationSearch()
        }
        // The transition name must match the one passed to makeSceneTransitionAnimation in
        // openLocationSearch, or the shared-element animation has nothing to pair with.
        binding.searchBoxStartSearch.let {
            ViewCompat.setTransitionName(it, "shared_element_container")
        }

        binding.gpsFollow.setOnClickListener {
            showPermissionDialog()
        }

        binding.root.requestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an onLocationReceived still in progress when a newer state
            // arrives; null or invalid locations are dropped.
            viewModel.locationState.collectLatest {
                it?.location()?.takeIf(LocationData::isValid)
                    ?.let { location -> onLocationReceived(location) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Feeds the same handler as locationState, so a valid location from either flow
            // finishes the setup step.
            viewModel.validLocation.collectLatest { location ->
                location?.takeIf(LocationData::isValid)
                    ?.let { onLocationReceived(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the head of each emitted list is shown, and showUiEvent then hands that event
            // to consumeEvent.
            viewModel.searchResults.collect { events ->
                events.firstOrNull()?.showUiEvent()
            }
        }
        setupDescription()
    }

    override fun onDestroy() {
        locationJob?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        locationJob?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        AnalyticsLogger.logDebug("ChildInitLocationFragment: onPause")
        locationJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logDebug("ChildInitLocationFragment: onResume")
    }

    private fun checkLocationPermission() {
        // A detached fragment has no context and returns quietly. Otherwise a missing permission
        // is requested, and the launcher callback from onCreate calls this method again once
        // access is granted.
        if (!LocationPermissions.isGranted(context ?: return)) {
            locationPermissionLauncher.requestLocationPermissions()
        } else {
            viewModel.onPermissionGranted()
        }
    }

    /**
     * Uses a Custom Tab with app-coloured toolbars when one is available; otherwise it falls back
     * to BrowserHelper.openUrl.
     */
    fun openLink(link: String) {
        if (BrowserHelper.hasCustomTabs(requireContext())) {
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setToolbarColor(resources.getColor(R.color.colorPrimary))
                setSecondaryToolbarColor(resources.getColor(R.color.colorAccent))
            }.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
        } else {
            BrowserHelper.openUrl(requireContext(), link)
        }
    }

    /**
     * Each branch yields a snackbar, or null when the fragment is detached or the type is
     * unmatched. consumeEvent runs in every case, so an event is cleared even when it could not be
     * shown.
     */
    private fun UiResult.showUiEvent() {
        when (this) {
            is UiResult.ResId -> context?.let {
                SnackbarHelper.make(it, resId, SnackbarHelper.Duration.SHORT)
            }

            is UiResult.Text -> context?.let {
                SnackbarHelper.make(it, text, SnackbarHelper.Duration.SHORT)
            }

            is UiResult.Failure -> context?.let {
                SnackbarHelper.make(it, exception.message, SnackbarHelper.Duration.SHORT)
            }
            else -> null
        }?.let(::showSnackbar)
        viewModel.consumeEvent(this)
    }

    /**
     * A GPS location is saved with location following turned on. Any other type clears the saved
     * location, passes this one to updateLocation and turns following off. Both cases set the
     * ready flag before the host activity, which must be a ChildInitLocationActivity, is told to
     * finish the step.
     */
    private suspend fun onLocationReceived(location: LocationData) {
        AppSettings.settingsManager().loadSettings()
        if (location.locationType == LocationType.GPS) {
            AppSettings.settingsManager().saveLocation(location)
            AppSettings.settingsManager().setLocationEnabled(true)
        } else {
            AppSettings.settingsManager().saveLocation(null)
            AppSettings.settingsManager().updateLocation(location)
            AppSettings.settingsManager().setLocationEnabled(false)
        }
        AppSettings.settingsManager().setLocationReady(true)

        locationViewModel.locationData = location
        val parentActivity = requireActivity() as ChildInitLocationActivity
        parentActivity.onCompleted()
    }

    /**
     * Substitutes the two link labels into the phrase, then finds each label with indexOf and
     * marks it clickable. For example, "Read {PlaceHolderTermsofUse}" with the label "Terms" gives
     * a span from 5 to 10. If a label is missing, indexOf returns -1 and setSpan throws; the catch
     * only logs the error, and tvPolicy keeps its old text.
     */
    private fun setupDescription() {
        try {
            val terms = getString(R.string.str_pp_review_phrase)
                .replace(
                    "{PlaceHolderTermsofUse}",
                    getString(R.string.str_pp_terms_of_use)
                )
                .replace(
                    "{PlaceHolderPrivacyPolicy}",
                    getString(R.string.str_pp_pv)
                )

            val spannableString = SpannableString(terms)

            val termsofUseString = getString(R.string.str_pp_terms_of_use)
            val termsofUseStartIndex = terms.indexOf(termsofUseString)
            val privacypoluicyString = getString(R.string.str_pp_pv)
            val privacypoluicyStartIndex = terms.indexOf(privacypoluicyString)
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.white)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    openLink("https://terms.example/policy")
                }
            }

            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.white)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    openLink("https://terms.example/policy")
                }
            }
            spannableString.setSpan(
                clickableSpan1,
                termsofUseStartIndex,
                termsofUseStartIndex + termsofUseString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan2,
                privacypoluicyStartIndex,
                privacypoluicyStartIndex + privacypoluicyString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // ClickableSpan receives taps only when the TextView has LinkMovementMethod.
            binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPolicy.text = spannableString
        } catch (e: Throwable) {
            AppLogger.logError("SetupDes", "SetUpDes")
        }
    }

    /**
     * Builds on binding.root, so it can only be called after onCreateView has run.
     */
    override fun createInfoHolder(activity: Activity): SheetBehavior {
        val infoHolder = SheetBehavior(binding.root)
        infoHolder.enabled = true
        infoHolder.state = 1
        return infoHolder
    }

    /**
     * The dialog cannot be dismissed without a choice. Allow goes straight to the permission
     * check, while No thanks closes this dialog and opens the personalization prompt. Any
     * exception from that prompt is swallowed.
     */
    private fun showPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.str_pp_access_permission)
            .setMessage(
                resources.getString(R.string.string_s_location_tip_5) + "\n" +
                    resources.getString(R.string.str_data_support_ad)
            )
            .setCancelable(false)
            .setPositiveButton(R.string.str_pp_allow) { dialogInterface: DialogInterface, i: Int ->
                permissionChoice = 0
                checkLocationPermission()
                dialogInterface.cancel()
            }
            .setNegativeButton(R.string.str_pp_no_thanks) { dialogInterface: DialogInterface, i: Int ->
                permissionChoice = 1
                dialogInterface.cancel()
                try {
                    showPersonalizedDialog()
                } catch (e: java.lang.Exception) {
                } catch (e: OutOfMemoryError) {
                    System.gc()
                }
            }
            .show()
    }

    /**
     * Gives a second chance to enable location. Allow takes the same permission path as the first
     * dialog. Don't allow only republishes the current consent state and leaves setup waiting for
     * a search or another tap on gpsFollow.
     */
    private fun showPersonalizedDialog() {
        permissionChoice = 1
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.str_pp_personalized_experience)
            .setCancelable(false)
            .setPositiveButton(R.string.str_pp_allow) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                permissionChoice = 2
                checkLocationPermission()
            }.setNegativeButton(R.string.str_pp_dont_allow) { dialogInterface: DialogInterface, i: Int ->
                // Publish the current consent state on refusal
                EventBus.post(AdConsentEvent(AdConsentEvent.current()))
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Located and Fallback are handled the same way and only differ in where location() comes
     * from. Empty results, such as a cancelled search, are ignored. These coroutines run in the
     * fragment's scope rather than the view's.
     */
    private fun CurrentLocationHolder.onLocationResult() {
        when (this) {
            is CurrentLocationHolder.Located -> lifecycleScope.launch {
                location()?.takeIf(LocationData::isValid)?.let { onLocationReceived(it) }
            }

            is CurrentLocationHolder.Fallback -> lifecycleScope.launch {
                location()?.takeIf(LocationData::isValid)?.let { onLocationReceived(it) }
            }

            is CurrentLocationHolder.Empty -> return
        }
    }

    /**
     * The tapped view becomes the shared element, matched by the name set in onCreateView.
     */
    private fun View.openLocationSearch() {
        locationSearchLauncher.launch(
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                this,
                "shared_element_container"
            )
        )
    }
}
