/*
 * Shows a rating dialog in two stages: the user first picks one to five stars, then either goes to
 * the store listing (five stars) or fills in a feedback form that is sent as an email.
 * onCreateView picks the root from one of two bindings by layout direction, and the view
 * properties are looked up lazily from that root. onViewCreated wires every clickable view to the
 * single onClick handler. starCount holds the current rating and updateStars redraws stars, texts
 * and thumbnail from it, while the visibility of image1 marks which stage the dialog is in.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ui.allergy.AllergyItemBinding
import app.ui.allergy.LayoutBinding

class RateUsDialog : DialogFragment(), View.OnClickListener {

    companion object {

        /**
         * Creates the dialog and shows it at once under the tag "RateUsDialog". Nothing is
         * returned, so callers keep no reference. The flag is stored under the "data" key and read
         * back in onViewCreated.
         */
        fun newInstance(fm: FragmentManager, closeActivityOnDismiss: Boolean = false) {
            val dialog = RateUsDialog()
            val bundle = Bundle()
            bundle.putBoolean("data", closeActivityOnDismiss)
            dialog.arguments = bundle
            dialog.show(fm, "RateUsDialog")
        }
    }

    /**
     * Each view property here resolves on first access from the fragment's current view and then
     * keeps that reference. The !! throws if it is read before onCreateView has returned a root or
     * if the chosen layout lacks the id, so these are only usable from onViewCreated onward.
     */
    private val closeButton: ImageView by lazy { view?.findViewById<ImageView>(R.id.W1)!! }
    private val thumbnail: ImageView by lazy { view?.findViewById<ImageView>(R.id.e2)!! }
    private val star1: ImageView by lazy { view?.findViewById<ImageView>(R.id.Z1)!! }
    private val star2: ImageView by lazy { view?.findViewById<ImageView>(R.id.a2)!! }
    private val star3: ImageView by lazy { view?.findViewById<ImageView>(R.id.b2)!! }
    private val star4: ImageView by lazy { view?.findViewById<ImageView>(R.id.c2)!! }
    private val star5: ImageView by lazy { view?.findViewById<ImageView>(R.id.d2)!! }

    private val titleText1: TextView by lazy { view?.findViewById<TextView>(R.id.p4)!! }
    private val titleText: TextView by lazy { view?.findViewById<TextView>(R.id.q4)!! }

    private val subtitleText: TextView by lazy { view?.findViewById<TextView>(R.id.r4)!! }
    private val actionButton: TextView by lazy { view?.findViewById<TextView>(R.id.s4)!! }
    private val bottomLayout: FrameLayout by lazy { view?.findViewById<FrameLayout>(R.id.A1)!! }
    private val layout1: LinearLayout by lazy { view?.findViewById<LinearLayout>(R.id.o2)!! }
    private val image2: ImageView by lazy { view?.findViewById<ImageView>(R.id.Y1)!! }
    private val image1: ImageView by lazy { view?.findViewById<ImageView>(R.id.X1)!! }
    private val textMessage: TextView by lazy { view?.findViewById<TextView>(R.id.o4)!! }
    private val layout2: LinearLayout by lazy { view?.findViewById<LinearLayout>(R.id.p2)!! }
    private val feedbackEditText: AppCompatEditText by lazy { view?.findViewById<AppCompatEditText>(R.id.u1)!! }
    private val checkBox1: AppCompatCheckBox by lazy { view?.findViewById<AppCompatCheckBox>(R.id.I0)!! }
    private val checkBox2: AppCompatCheckBox by lazy { view?.findViewById<AppCompatCheckBox>(R.id.J0)!! }
    private val checkBox3: AppCompatCheckBox by lazy { view?.findViewById<AppCompatCheckBox>(R.id.K0)!! }
    private val checkBox4: AppCompatCheckBox by lazy { view?.findViewById<AppCompatCheckBox>(R.id.L0)!! }
    private val checkBox5: AppCompatCheckBox by lazy { view?.findViewById<AppCompatCheckBox>(R.id.M0)!! }
    /**
     * Normally only one of the two bindings is touched, inside onCreateView, so only that one is
     * inflated.
     */
    private val bindingRight: AllergyItemBinding by lazy { AllergyItemBinding.inflate(layoutInflater) }
    private val binding: LayoutBinding by lazy { LayoutBinding.inflate(layoutInflater) }

    /**
     * Current rating, from 0 to 5. Only star taps in onClick change it, and the action button
     * reads it to choose between the store and the feedback form.
     */
    private var starCount = 0
    /**
     * Overwritten in onViewCreated from the arguments. It decides whether the close button
     * finishes the host activity or only dismisses the dialog.
     */
    private var closeActivityOnDismiss = false

    /**
     * Opens the store listing for this app's own package through a market: URI. If no app can
     * handle it, the exception is only printed, and the caller still dismisses the dialog.
     */
    private fun openPlayStore(activity: Activity) {
        val uri: Uri = "market://details?id=${activity.packageName}".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws the dialog for a rating. Stars whose index is below the rating get R.drawable.b1 and
     * the rest get R.drawable.Z0. For stars = 3, star1 to star3 are filled and star4 and star5 are
     * not.
     */
    private fun updateStars(stars: Int) {
        val starViews = listOf(star1, star2, star3, star4, star5)
        for (i in starViews.indices) {
            if (i + 1 <= stars) {
                starViews[i].setImageResource(R.drawable.b1)
            } else {
                starViews[i].setImageResource(R.drawable.Z0)
            }
        }

        // A zero rating disables the action button, so the user cannot move on without picking a
        // star.
        actionButton.isEnabled = stars > 0

        // Ratings 1 to 3 share one title and subtitle pair, with 2 and 3 fully identical. Ratings
        // 4 and 5 share another pair, and only 5 changes the action text to R.string.Q. A value
        // outside 0 to 5 matches no branch, so only the stars and the button state change.
        when (stars) {
            // حالة 0 نجوم (البداية)
            0 -> {
                // Brings back titleText1 and hides the rating texts, but leaves bottomLayout as it
                // was.
                titleText1.visibility = View.VISIBLE
                titleText.visibility = View.GONE

                subtitleText.visibility = View.GONE
                thumbnail.setImageResource(R.drawable.W0)
                actionButton.setText(R.string.X)
            }

            // حالة 1 نجمة
            1 -> {
                titleText.setText(R.string.R)
                subtitleText.setText(R.string.O)
                titleText1.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                thumbnail.setImageResource(R.drawable.V0)
                actionButton.setText(R.string.X)
                bottomLayout.visibility = View.VISIBLE
            }

            // حالة 2 نجمة
            2 -> {
                titleText.setText(R.string.R)
                subtitleText.setText(R.string.O)
                titleText1.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                thumbnail.setImageResource(R.drawable.X0)
                actionButton.setText(R.string.X)
                bottomLayout.visibility = View.VISIBLE
            }

            // حالة 3 نجمة
            3 -> {
                titleText.setText(R.string.R)
                subtitleText.setText(R.string.O)
                titleText1.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                thumbnail.setImageResource(R.drawable.X0)
                actionButton.setText(R.string.X)
                bottomLayout.visibility = View.VISIBLE
            }

            // حالة 4 نجوم
            4 -> {
                titleText.setText(R.string.P)
                subtitleText.setText(R.string.Z)
                titleText1.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                thumbnail.setImageResource(R.drawable.W0)
                actionButton.setText(R.string.X)
                bottomLayout.visibility = View.VISIBLE
            }

            // حالة 5 نجوم
            5 -> {
                titleText.setText(R.string.P)
                subtitleText.setText(R.string.Z)
                titleText1.visibility = View.GONE
                titleText.visibility = View.VISIBLE

                subtitleText.visibility = View.VISIBLE
                thumbnail.setImageResource(R.drawable.W0)
                actionButton.setText(R.string.Q)
                bottomLayout.visibility = View.VISIBLE
            }
        }
    }


    /**
     * One click handler for every view registered in onViewCreated. It tells them apart by
     * identity comparison with the lazily resolved views.
     */
    override fun onClick(v: View?) {
        if (v == closeButton) {
            // With the flag set, closing ends the whole host activity rather than just this
            // dialog.
            if (closeActivityOnDismiss) {
                activity?.finish()
            } else {
                dismissAllowingStateLoss()
            }
        } else if (v == star1) {
            // Star taps are ignored once the feedback stage has hidden image1.
            if (image1.visibility != View.VISIBLE) return
            // Tapping the star that matches the current rating lowers it by one instead of
            // clearing it. With starCount 2, tapping star2 gives 1, and tapping star1 at 1 gives
            // 0.
            starCount = if (starCount == 1) starCount - 1 else 1
            updateStars(starCount)
            // Called after every accepted star tap, whatever the new rating is.
            RateUsPrefs.markApprateOk()
        } else if (v == star2) {
            if (image1.visibility != View.VISIBLE) return
            starCount = if (starCount == 2) starCount - 1 else 2
            updateStars(starCount)
            RateUsPrefs.markApprateOk()
        } else if (v == star3) {
            if (image1.visibility != View.VISIBLE) return
            starCount = if (starCount == 3) starCount - 1 else 3
            updateStars(starCount)
            RateUsPrefs.markApprateOk()
        } else if (v == star4) {
            if (image1.visibility != View.VISIBLE) return
            starCount = if (starCount == 4) starCount - 1 else 4
            updateStars(starCount)
            RateUsPrefs.markApprateOk()
        }
        else if (v == star5) {
            if (image1.visibility != View.VISIBLE) return
            starCount = if (starCount == 5) starCount - 1 else 5
            updateStars(starCount)
            RateUsPrefs.markApprateOk()
        }
        else if (v == actionButton) {
            // First stage: a five-star rating leaves for the store, and any other rating switches
            // this same dialog into the compact feedback layout.
            if (image1.visibility == View.VISIBLE) {
                if (starCount == 5) {
                    openPlayStore(requireActivity())
                    dismissAllowingStateLoss()
                } else {
                    layout1.visibility = View.GONE
                    image2.visibility = View.GONE
                    // Shrinks the thumbnail to 48 dp converted to pixels, which is 96 px at
                    // density 2.0. The params are assigned back so the view picks up the change.
                    val params = thumbnail.layoutParams as ConstraintLayout.LayoutParams
                    params.height = (48 * resources.displayMetrics.density).toInt()
                    params.topMargin = 0
                    thumbnail.layoutParams = params
                    // Each star is reduced to 24 dp, which is 48 px at density 2.0. Reassigning a
                    // view's own layoutParams makes it request a new layout, which changing the
                    // field alone would not do.
                    star1.layoutParams.height = (24 * resources.displayMetrics.density).toInt()
                    star1.layoutParams = star1.layoutParams
                    star2.layoutParams.height = (24 * resources.displayMetrics.density).toInt()
                    star2.layoutParams = star2.layoutParams
                    star3.layoutParams.height = (24 * resources.displayMetrics.density).toInt()
                    star3.layoutParams = star3.layoutParams
                    star4.layoutParams.height = (24 * resources.displayMetrics.density).toInt()
                    star4.layoutParams = star4.layoutParams
                    star5.layoutParams.height = (24 * resources.displayMetrics.density).toInt()
                    star5.layoutParams = star5.layoutParams
                    // Hiding image1 moves the dialog into the second stage. Later star taps then
                    // return early, and the next action tap sends feedback.
                    image1.visibility = View.GONE
                    textMessage.visibility = View.GONE
                    layout2.visibility = View.VISIBLE
                    actionButton.setText(R.string.Y)
                }
            } else {
                // Second stage: sends the form, closes the dialog and shows a toast with
                // R.string.Z.
                sendFeedbackEmail(context)
                dismissAllowingStateLoss()
                ToastUtil.INSTANCE.showToast(context, R.string.Z, 0)
            }
        }
    }

    /**
     * Makes the window background transparent so only the inflated layout is drawn. Returns
     * bindingRight's root when LayoutDirection.INSTANCE.isRtl reports right-to-left for these
     * resources, and binding's root otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val resources = this.resources
        return if (LayoutDirection.INSTANCE.isRtl(resources)) {
            bindingRight.root
        } else {
            binding.root
        }
    }

    /**
     * Runs after the root exists, so the lazy view lookups can resolve here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener(this)
        star1.setOnClickListener(this)
        star2.setOnClickListener(this)
        star3.setOnClickListener(this)
        star4.setOnClickListener(this)
        star5.setOnClickListener(this)
        actionButton.setOnClickListener(this)
        // A missing arguments bundle or a missing key yields false.
        closeActivityOnDismiss = arguments?.getBoolean("data", false) ?: false
    }

    /**
     * Builds a mail draft from the feedback form and lets the user pick a mail app through a
     * chooser.
     */
    private fun sendFeedbackEmail(context: Context?) {
        val messageText = feedbackEditText.text?.toString() ?: ""
        val checkboxStrBuilder = StringBuilder()
        // Checked boxes are listed by number, each followed by a comma. Boxes 1 and 3 give "1,3,",
        // and with no box checked the list is empty.
        if (checkBox1.isChecked) checkboxStrBuilder.append("1,")
        if (checkBox2.isChecked) checkboxStrBuilder.append("2,")
        if (checkBox3.isChecked) checkboxStrBuilder.append("3,")
        if (checkBox4.isChecked) checkboxStrBuilder.append("4,")
        if (checkBox5.isChecked) checkboxStrBuilder.append("5,")
        val checkboxStr = checkboxStrBuilder.toString()
        // ACTION_SENDTO with a mailto: URI limits the possible targets to mail apps.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:feedback@developer.example".toUri()
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Y))
            val deviceInfo = "${Build.VERSION.RELEASE}, ${Build.BRAND}, ${Build.MODEL}"
            // The body has OS release, brand and model on the first line, then the checkbox list,
            // an empty line and the typed message. The message is empty when the field has no
            // text.
            val emailBody = "$deviceInfo \ncheckbox:$checkboxStr\n \n$messageText"
            putExtra(Intent.EXTRA_TEXT, emailBody)
        }
        // With a null context nothing is started, and the caller still dismisses the dialog and
        // tries to show its toast.
        context?.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.Y)))
    }
}
