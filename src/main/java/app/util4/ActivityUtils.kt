/*
 * Extension helpers on Window and ComponentActivity that set system bar colors, choose dark or
 * light bar icons and show toasts. The color setters route into applyStatusBarColor or
 * applyBarColors. These test white against each bar's opaque reference color (the bar's own color,
 * or the background color when the bar color is 0) and ask for dark icons when the contrast is
 * below 4.5. Icon choice is stored as bits in decorView.systemUiVisibility, and then the bar
 * colors themselves are set.
 */
package app.util4

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ActivityUtils {
    fun Window.setStatusBarDarkIcons(isDark: Boolean) {
        // true: lay the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(this, !isDark)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun Window.setNavigationBarDarkIcons(isDark: Boolean) {
        // true: dark icons (dark text, for light backgrounds)
        if (isDark) {
            // OR sets only the light-navigation-bar bit, and the and-with-inv below clears only
            // that bit, leaving every other visibility flag as it was.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun Window.setStatusBarDarkIconsLegacy(isDark: Boolean) {
        // true: dark icons (dark text, for light backgrounds)
        if (isDark) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun Window.setStatusBarColor(
        @ColorInt backgroundColor: Int,
        @ColorInt statusBarColor: Int
    ) {
        // Always applies the color; callers that want a transparent bar with the dark-icon flag
        // cleared call applyStatusBarColor with false.
        applyStatusBarColor(backgroundColor, statusBarColor, true)
    }

    fun Window.applyStatusBarColor(
        @ColorInt backgroundColor: Int,
        @ColorInt statusBarColor: Int,
        applyStatusBarColor: Boolean
    ) {
        // A statusBarColor of 0 (fully transparent) falls back to backgroundColor for the contrast
        // test. Alpha is forced to 255 because calculateContrast rejects a translucent second
        // argument. Example: white gives a contrast of 1 against white, below 4.5, so icons are
        // dark; black gives 21, so icons are light.
        val darkIconStatusBar = if (statusBarColor != 0) {
            val foregroundColor = ColorUtils.setAlphaComponent(statusBarColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        } else {
            val foregroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        }

        // With applyStatusBarColor false the flag is cleared whatever the contrast, so icons stay
        // light over the transparent bar set below.
        if (applyStatusBarColor && darkIconStatusBar) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        this.statusBarColor = if (applyStatusBarColor) {
            statusBarColor
        } else {
            Color.TRANSPARENT
        }
    }

    fun Window.setBarColor(
        @ColorInt barColor: Int
    ) {
        applyBarColors(barColor, barColor, barColor, true)
    }

    fun Window.setBarColors(
        @ColorInt backgroundColor: Int,
        @ColorInt statusBarColor: Int,
        @ColorInt navigationBarColor: Int
    ) {
        applyBarColors(backgroundColor, statusBarColor, navigationBarColor, true)
    }

    fun Window.applyBarColors(
        @ColorInt backgroundColor: Int,
        @ColorInt statusBarColor: Int,
        @ColorInt navigationBarColor: Int,
        applyColors: Boolean
    ) {

        // Same rule as applyStatusBarColor, run once per bar, and each bar falls back to
        // backgroundColor on its own. Example: setBarColors(white, 0, black) gives dark status
        // icons (white reference) and light navigation icons (contrast 21).
        val darkIconNavigationBar = if (navigationBarColor != 0) {
            val foregroundColor = ColorUtils.setAlphaComponent(navigationBarColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        } else {
            val foregroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        }

        val darkIconStatusBar = if (statusBarColor != 0) {
            val foregroundColor = ColorUtils.setAlphaComponent(statusBarColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        } else {
            val foregroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255)
            val contrast = ColorUtils.calculateContrast(Color.WHITE, foregroundColor)
            contrast < 4.5
        }

        // Both flags are forced off when applyColors is false, matching the transparent colors set
        // next.
        this.setStatusBarDarkIconsLegacy(applyColors && darkIconStatusBar)
        this.setNavigationBarDarkIcons(applyColors && darkIconNavigationBar)

        this.statusBarColor = if (applyColors) {
            statusBarColor
        } else {
            Color.TRANSPARENT
        }

        this.navigationBarColor = if (applyColors) {
            navigationBarColor
        } else {
            Color.TRANSPARENT
        }
    }

    fun ComponentActivity.showToast(
        @StringRes resId: Int,
        duration: Int
    ) {
        // Main.immediate runs the toast at once when already on the main thread and posts it
        // otherwise, so any thread can call this; lifecycleScope drops it if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            Toast.makeText(this@showToast, resId, duration).show()
        }
    }

    fun ComponentActivity.showToast(
        charSequence: CharSequence?,
        duration: Int
    ) {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            Toast.makeText(this@showToast, charSequence, duration).show()
        }
    }

    // The same for callers that hold the window rather than being inside a Window receiver.
    @JvmName("setWindowBarColors")
    fun setBarColors(window: Window, @ColorInt backgroundColor: Int, @ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) =
        window.setBarColors(backgroundColor, statusBarColor, navigationBarColor)

    /**
     * Without the JvmName these wrappers would share a JVM signature with the Window extensions,
     * whose receiver compiles to a first Window parameter.
     */
    @JvmName("setWindowBarColor")
    fun setBarColor(window: Window, @ColorInt barColor: Int) = window.setBarColor(barColor)

    @JvmName("setWindowStatusBarDarkIcons")
    fun setStatusBarDarkIcons(window: Window, isDark: Boolean) = window.setStatusBarDarkIcons(isDark)
}
