/*
 * Runs as the configuration screen for a placed home-screen widget. It reads the widget id from
 * the launching intent, records a cancelled result at once and quits when no usable id arrived.
 * Otherwise it draws edge to edge, picks a settings fragment by the size WidgetDefaults stores for
 * that id, and passes it a bundle with the id, every launch extra and, if the extras lack a
 * location query, the stored location name and query. The id is also written to and read back from
 * saved instance state.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.databinding.ChildWidgetConfigBinding
import app.util3.AnalyticsLogger
import app.util3.ContextUtils
import app.util4.ActivityUtils
import app.widget.preferences.ChildConfigWidgetCityFragment
import preferences.ChildConfigWidgetFragment
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetSize
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.AttachTBCActivity

class ChildConfigWidgetActivity : AttachTBCActivity() {

    /**
     * Stays 0 when the intent carries no extras; 0 is the value of INVALID_APPWIDGET_ID, so that
     * case also ends in finish().
     */
    private var appWidgetId: Int = 0
    private lateinit var binding: ChildWidgetConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.d("WidgetConfig: onCreate")

        // tìm AppWidgetId được cấp bởi Intent
        intent?.extras?.let { extras: Bundle ->
            appWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        // Recording RESULT_CANCELED first means any exit that no later call overrides reports the
        // configuration as cancelled to the widget host.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

        // nếu appWidgetId không tìm thấy, thì ngừng lại
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            this.finish()
            return
        }
        binding = ChildWidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Side margins always follow the system bars, while top and bottom margins are added only
        // when the smallest screen width is at least 600 dp. The returned insets zero the left and
        // right parts, so descendants see only the top and bottom bar sizes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Lấy insets từ hệ thống
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.fragmentContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                rightMargin = systemBars.right
                if (ContextUtils.isSmallestWidthAtLeast(this@ChildConfigWidgetActivity, 600)) {
                    topMargin = systemBars.top
                    bottomMargin = systemBars.bottom
                }
            }
            // Trả về insets mới, chỉ giữ phần trên và dưới của thanh hệ thống
            WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, systemBars.top, 0, systemBars.bottom))
                .build()
        }

        // Đặt màu thanh hệ thống cho Activity
        @ColorInt
        val backgroundColor = ContextUtils.resolveColorAttr(this, android.R.attr.colorBackground)
        // The last colour is the background at alpha 179 of 255, about 70 percent opaque.
        ActivityUtils.setBarColors(window, backgroundColor, Color.TRANSPARENT, ColorUtils.setAlphaComponent(backgroundColor, 179))
        ActivityUtils.setStatusBarDarkIcons(window, true)

        // Xác định loại widget để khởi tạo Fragment chính xác
        val widgetSize: WidgetSize = WidgetDefaults.getWidgetSize(appWidgetId)

        // Tạo một Bundle để truyền tham số cho Fragment
        val bundle = Bundle()
        bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Launch extras are copied after the id, so an id key inside them replaces the one just
        // written.
        intent?.extras?.let { extras -> bundle.putAll(extras) }
        // Nếu Intent chưa có dữ liệu vị trí, hãy lấy từ trình trợ giúp
        if (bundle.containsKey(ChildAppWidgetProvider.EXTRA_LOCATION_QUERY).not() && WidgetDefaults.hasLocationData(appWidgetId)) {
            val loc = WidgetDefaults.getLocationData(appWidgetId)
            if (loc != null) {
                bundle.putString(ChildAppWidgetProvider.EXTRA_LOCATION_NAME, loc.name)
                bundle.putString(ChildAppWidgetProvider.EXTRA_LOCATION_QUERY, loc.query)
            }
        }
        // Không khởi tạo lại Fragment nếu nó đã tồn tại (ví dụ: khi xoay màn hình)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // Only Widget4x3Locations gets the city fragment; every other size uses the general
            // one.
            val fragment: Fragment = when (widgetSize) {
                WidgetSize.Widget4x3Locations,
                    -> ChildConfigWidgetCityFragment()

                else -> ChildConfigWidgetFragment()
            }
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, so the id read here only replaces the field for later use; the
        // fragment arguments were already built from the intent.
        appWidgetId = savedInstanceState.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        super.onSaveInstanceState(outState)
    }
}
