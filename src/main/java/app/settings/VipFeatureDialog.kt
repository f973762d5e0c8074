/*
 * Presents a three-option purchase choice, tracks which option the user taps, and on confirm posts
 * a SelectionEvent for it through EventBus. Tapping an option stores an index from 0 to 2 in
 * selectedOption and redraws the selection marks through updateOptionViews. The continue button
 * passes the stored index to reportSelection and then dismisses the dialog. When the view is
 * created, each non-null BillingStore value is written into a text view and logged, and a show
 * event is logged every time.
 */
package app.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util3.AnalyticsLogger
import app.util4.BillingStore
import app.util2.EventBus
import app.databinding.DialogVipBinding
import app.events.SelectionEvent
import com.cydanex.lab.radar.weather.forecast.apps.R

class VipFeatureDialog : BaseDialog() {

    private val binding by lazy { DialogVipBinding.inflate(layoutInflater) }

    /**
     * Starts at 0, so confirming without tapping any option reports index 0, which posts
     * SelectionEvent(5). It is public and mutable, so code outside this class can change what
     * confirm reports.
     */
    var selectedOption = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click mapping: rlProRemoveAds selects index 2, rlProVipFeatureGo selects index 1, and
        // rlProVipFeatureRemoveAdGo selects index 0.
        binding.rlProRemoveAds.setOnClickListener { onThirdOptionClicked() }
        binding.rlProVipFeatureGo.setOnClickListener { onSecondOptionClicked() }
        binding.rlProVipFeatureRemoveAdGo.setOnClickListener { onFirstOptionClicked() }
        binding.ivProCloseFeatureDialog.setOnClickListener { onCloseClicked() }
        binding.rlContinueBuy.setOnClickListener { onConfirmClicked() }

        // Each of the three BillingStore values is checked separately. Every non-null one replaces
        // its view's text and logs "VipFeatureDialogOK", so that event fires zero to three times
        // per view creation.
        BillingStore.lastPurchaseToken?.let {
            binding.tvProRemoveAds.text = it
            AnalyticsLogger.logEvent("VipFeatureDialogOK")
        }
        BillingStore.lastOrderId?.let {
            binding.tvPricePremiumPro.text = it
            AnalyticsLogger.logEvent("VipFeatureDialogOK")
        }
        BillingStore.lastProductId?.let {
            binding.tvPricePremiumProRemovead.text = it
            AnalyticsLogger.logEvent("VipFeatureDialogOK")
        }
        // Logged on every view creation, after any OK events above.
        AnalyticsLogger.logEvent("VipFeatureDialogShow")
    }

    // Each option stores its index before refreshing the option views.
    private fun onFirstOptionClicked() {
        // The named argument binds to updateOptionViews' parameter, but inside the also lambda the
        // name resolves to the field. One expression therefore stores the index and passes the
        // same value on.
        updateOptionViews(selectedOption = 0.also { selectedOption = it })
    }

    private fun onSecondOptionClicked() {
        updateOptionViews(selectedOption = 1.also { selectedOption = it })
    }

    private fun onThirdOptionClicked() {
        updateOptionViews(selectedOption = 2.also { selectedOption = it })
    }

    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked() {
        reportSelection(selectedOption)
        dismissAllowingStateLoss()
    }

    /**
     * Maps the option index to an event code: 2 gives 0, 1 gives 4, and 0 gives 5; any other index
     * posts nothing. For example, tapping rlProVipFeatureGo and then continue posts
     * SelectionEvent(4).
     */
    private fun reportSelection(index: Int) {
        when (index) {
            2 -> {
                EventBus.post(SelectionEvent(0))
                dismissAllowingStateLoss()
            }
            1 -> EventBus.post(SelectionEvent(4))
            0 -> EventBus.post(SelectionEvent(5))
        }
    }

    /**
     * Index 0 shows all five feature marks and marks ivIapChooseBtnRemoveAdVip as selected. Index
     * 1 hides only ivIapChooseAd and marks ivIapChooseBtnPremiumVip. Index 2 shows only
     * ivIapChooseAd and marks ivIapChooseBtnRemoveAd. Any other value leaves the views unchanged.
     * requireContext needs the fragment to be attached.
     */
    private fun updateOptionViews(selectedOption: Int) {
        when (selectedOption) {
            0 -> {
                binding.ivIapChooseHour.visibility = View.VISIBLE
                binding.ivIapChooseDate.visibility = View.VISIBLE
                binding.ivIapChooseMap.visibility = View.VISIBLE
                binding.ivIapChooseWidget.visibility = View.VISIBLE
                binding.ivIapChooseAd.visibility = View.VISIBLE
                binding.ivIapChooseBtnRemoveAd.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
                binding.ivIapChooseBtnPremiumVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
                binding.ivIapChooseBtnRemoveAdVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_selected)
                )
            }
            1 -> {
                binding.ivIapChooseHour.visibility = View.VISIBLE
                binding.ivIapChooseDate.visibility = View.VISIBLE
                binding.ivIapChooseMap.visibility = View.VISIBLE
                binding.ivIapChooseWidget.visibility = View.VISIBLE
                // For option 1, the ad mark is the only feature row removed from layout.
                binding.ivIapChooseAd.visibility = View.GONE
                binding.ivIapChooseBtnRemoveAd.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
                binding.ivIapChooseBtnPremiumVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_selected)
                )
                binding.ivIapChooseBtnRemoveAdVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
            }
            2 -> {
                // For option 2, the first four feature marks are removed from layout and only the
                // ad mark remains.
                binding.ivIapChooseHour.visibility = View.GONE
                binding.ivIapChooseDate.visibility = View.GONE
                binding.ivIapChooseMap.visibility = View.GONE
                binding.ivIapChooseWidget.visibility = View.GONE
                binding.ivIapChooseAd.visibility = View.VISIBLE
                binding.ivIapChooseBtnRemoveAd.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_selected)
                )
                binding.ivIapChooseBtnPremiumVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
                binding.ivIapChooseBtnRemoveAdVip.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mipmap_icon_no_select)
                )
            }
        }
    }
}
