/*
 * Drives the rate-us dialog under Robolectric. Each call to open builds a fresh activity,
 * registers its application with AppContextHolder, shows the dialog through AppDialogs and returns
 * the DialogFragment's view. The tests then click ids on that view and read the intents that the
 * shadows record. problems runs ScreenCheck over the dialog's whole window but drops the 24px-tall
 * size complaints for the ids in its pattern. Each test step opens its own activity, so intents
 * started by one dialog never reach another step's checks.
 */
package app.util

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import dialogs.AppDialogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The rate-us prompt as MainActivity opens it through AppDialogs.show, in left-to-right and right-to-left locales. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class RateUsDialogTest {

    private fun open(closeActivityOnDismiss: Boolean): Pair<AppCompatActivity, View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppContextHolder.INSTANCE.init(activity.application)
        AppDialogs.show(activity.supportFragmentManager, closeActivityOnDismiss)
        // Fragment transactions are posted to the main looper; without idling it here, the tag
        // lookup below returns null and the cast throws.
        ShadowLooper.idleMainLooper()
        // The cast throws on null if the dialog was added under any tag other than "RateUsDialog".
        val dialog = activity.supportFragmentManager.findFragmentByTag("RateUsDialog") as DialogFragment
        return activity to dialog.requireView()
    }

    /** What keeps a user from reading or tapping the dialog; the feedback form shrinks the stars to 24dp and ignores taps on them. */
    private fun problems(view: View): List<String> {
        ShadowLooper.idleMainLooper()
        // The pattern drops lines such as "ImageView#Z1 is 72x24px, under 48dp", which ScreenCheck
        // writes for a small tap target; any other id, or a height other than 24px, is still
        // reported.
        return ScreenCheck.problems(view.rootView).filterNot { Regex("#(Z1|a2|b2|c2|d2) is \\d+x24px").containsMatchIn(it) }
    }

    @Test
    fun fiveStarsOpenTheStoreAndFewerOpenTheFeedbackMail() {
        val (activity, view) = open(false)
        view.findViewById<View>(R.id.d2).performClick()
        view.findViewById<View>(R.id.s4).performClick()
        // nextStartedActivity pops the activity's queue, so this reads the one intent that the two
        // clicks started.
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${activity.packageName}", market.dataString)

        // A second activity starts with an empty queue, so the assertNull below sees only what
        // this dialog starts.
        val (other, feedback) = open(false)
        feedback.findViewById<View>(R.id.Z1).performClick()
        feedback.findViewById<View>(R.id.s4).performClick()
        // the first press turns the dialog into the feedback form and sends nothing
        assertNull(shadowOf(other).nextStartedActivity)
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.p2).visibility)
        assertEquals(emptyList<String>(), problems(feedback))
        feedback.findViewById<View>(R.id.s4).performClick()
        // The chooser is read from the application's shadow, not the activity's, so the test
        // expects the second press to start it there.
        val chooser = shadowOf(other.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent travels inside the chooser as its EXTRA_INTENT; the !! fails the test if
        // it is missing.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
    }

    @Test
    fun closeFinishesTheActivityOnlyFromTheBackPressPrompt() {
        val (kept, view) = open(false)
        // With closeActivityOnDismiss false, the click must remove the dialog's fragment but leave
        // the activity running.
        view.findViewById<View>(R.id.W1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!kept.isFinishing)
        assertNull(kept.supportFragmentManager.findFragmentByTag("RateUsDialog"))

        // With the flag true, the same click must also finish the activity.
        val (closed, prompt) = open(true)
        prompt.findViewById<View>(R.id.W1).performClick()
        assertTrue(closed.isFinishing)
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    fun rightToLeftLocalesGetTheSameDialog() {
        // The ar-ldrtl qualifiers run this test in an Arabic locale with right-to-left layout
        // direction, so ScreenCheck sees the mirrored placement.
        val (_, view) = open(false)
        assertEquals(emptyList<String>(), problems(view))
        view.findViewById<View>(R.id.Z1).performClick()
        view.findViewById<View>(R.id.s4).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.p2).visibility)
        assertEquals(emptyList<String>(), problems(view))
    }
}
