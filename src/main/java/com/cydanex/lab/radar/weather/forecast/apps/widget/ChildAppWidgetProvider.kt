package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.Toast
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetUpdateHelper
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetWorker

/**
 * Base for each widget provider. Subclasses only supply getWidgetType(), and that config selects
 * the worker job, the options handling and the component that gets the loading layout.
 */
abstract class ChildAppWidgetProvider : AppWidgetProvider() {

    /**
     * Trả về một đối tượng cấu hình
     * để AppWidgetProvider cụ thể xác định loại widget của nó.
     */
    abstract val widgetType: WidgetConfig

    /**
     * Phương thức chung để cập nhật bất kỳ loại widget nào.
     */
    fun updateWidgets(context: Context, appWidgetIds: IntArray) {
        // Rendering happens in WidgetWorker. This only queues the given ids together with this
        // provider's widget type.
        WidgetWorker.Companion.enqueueUpdate(context, appWidgetIds, widgetType, true)
    }

    /**
     * Phương thức chung để hiển thị trạng thái tải ban đầu.
     */
    fun showLoadingState(context: Context) {
        // Targets the component rather than single ids, so every instance of this provider shows
        // the loading layout at once.
        AppWidgetManager.getInstance(context).updateAppWidget(
            widgetType.componentName(),
            RemoteViews(context.packageName, R.layout.app_widget_loading_layout)
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Cập nhật helper để biết loại widget mà nó đang xử lý
        WidgetUpdateHelper.updateWidgetOptions(context, widgetType, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The base call runs first. Then the saved settings of each removed id are dropped.
        super.onDeleted(context, appWidgetIds)
        // Với mỗi ID bị xóa, hãy yêu cầu xóa dữ liệu cài đặt của nó
        for (appWidgetId: Int in appWidgetIds) {
            WidgetDefaults.onWidgetDeleted(appWidgetId)
        }
    }

    override fun onDisabled(context: Context) {
    }

    override fun onEnabled(context: Context) {
        // The first placed instance shows the loading layout until the worker renders real
        // content.
        showLoadingState(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent may be null. A null or unknown action goes to super, which dispatches the
        // standard widget callbacks.
        when (intent?.action) {
            // After a reboot this only shows the loading layout. It does not queue an update
            // itself.
            Intent.ACTION_BOOT_COMPLETED -> {
                // Khởi tạo loading state khi thiết bị khởi động lại
                showLoadingState(context)
            }
            ACTION_REFRESH_WIDGET -> {
                // If the extra is absent, INVALID_APPWIDGET_ID is queued as it is.
                val appWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                Toast.makeText(context, "${context.getString(R.string.action_refresh)}...", Toast.LENGTH_SHORT).show()
                updateWidgets(context, intArrayOf(appWidgetId))
            }

            else -> super.onReceive(context, intent)
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        // The two arrays are index-aligned: oldWidgetIds[i] became newWidgetIds[i]. The loop bound
        // comes from oldWidgetIds.
        for (i in oldWidgetIds.indices) {
            WidgetDefaults.onWidgetRestored(oldWidgetIds[i], newWidgetIds[i])
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Ủy thác cho phương thức cập nhật chung
        updateWidgets(context, appWidgetIds)
    }

    companion object {
        /**
         * These strings must match the intents and extras built elsewhere. Changing a value breaks
         * that matching.
         */
        const val ACTION_SHOW_NEXT_FORECAST: String =
            "com.cydanex.lab.radar.map.ui.provider.SHOW_NEXT_FORECAST"
        const val ACTION_REFRESH_WIDGET: String =
            "com.cydanex.lab.radar.map.ui.provider.REFRESH_WIDGET"
        const val EXTRA_WIDGET_ID: String =
            "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_ID"
        const val EXTRA_WIDGET_IDS: String =
            "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_IDS"
        const val EXTRA_WIDGET_TYPE: String =
            "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_TYPE"
        const val EXTRA_LOCATION_NAME: String =
            "com.cydanex.lab.radar.map.ui.provider.extra.LOCATION_NAME"
        const val EXTRA_LOCATION_QUERY: String =
            "com.cydanex.lab.radar.map.ui.provider.extra.LOCATION_QUERY"
    }
}
