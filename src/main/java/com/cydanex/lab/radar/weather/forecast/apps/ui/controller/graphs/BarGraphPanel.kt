/*
 * A vertical LinearLayout holding a single BarGraphView of fixed height, exposed through the
 * BarChartView interface by forwarding each setter to the inner view. Data given to setGraphData
 * is stored and rebound on each refresh. Text colour is resolved from the theme at creation and
 * again on configuration changes. A touch listener turns a finger lift into a bar index reported
 * to clickListener. The inner view is created in initView from the init block, so every other
 * member relies on it already existing.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.ViewGroupCompat
import androidx.annotation.Px
import app.base.helpers.OnPositionClickListener
import app.util3.ContextUtils
import chart.data.BarChartView
import chart.data.BarData
import chart.data.ValueIndexer
import com.cydanex.lab.radar.weather.forecast.apps.R

class BarGraphPanel
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BarChartView {

        // Created in initView during construction; every delegating method reads it, so it is
        // initialized once the constructor returns.
        private lateinit var barChartView: BarGraphView

        // A copy of the resources configuration, taken at creation and replaced on each
        // onConfigurationChanged.
        lateinit var configuration: Configuration
        // The last data passed to setGraphData; until then it is null, and bindData hands the view
        // null.
        private var graphData: BarData? = null
        var clickListener: OnPositionClickListener? = null

        init {
                initView(context)
        }

        override fun indexOf(xCoordinate: Float): Int {
                return barChartView.indexOf(xCoordinate)
        }

        override fun refresh() {
                barChartView.refresh()
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun initView(context: Context) {
                configuration = Configuration(context.resources.configuration)
                orientation = VERTICAL

                barChartView = BarGraphView(context)
                val barChartHeight = context.resources.getDimensionPixelSize(R.dimen.bargraph_panel_height)
                // Only ACTION_UP is consumed: the x of the lift is mapped to a bar index by the
                // touched view and reported. Down, move and other actions return false, so the
                // view's own handling still receives them.
                val onGraphTouchListener =
                        OnTouchListener { view, motionEvent ->
                                if (motionEvent.action == MotionEvent.ACTION_UP) {
                                        if (view is ValueIndexer) {
                                                val position = view.indexOf(motionEvent.x)
                                                clickListener?.onPositionClick(view, position)
                                        }

                                        return@OnTouchListener true
                                }

                                false
                        }

                barChartView.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        barChartHeight
                ).also {
                        it.gravity = Gravity.CENTER
                }

                barChartView.setOnTouchListener(onGraphTouchListener)
                barChartView.setDrawDataLabels(true)
                barChartView.setDrawIconLabels(true)

                // Clearing first makes sure the panel holds exactly one child, the graph view.
                removeAllViews()
                addView(barChartView)

                // Marks the panel as a transition group, so activity and fragment transitions
                // animate it as one unit rather than each child separately.
                ViewGroupCompat.setTransitionGroup(this, true)

                // graphData is still null here, because its initializer runs before this init
                // block, so the first refresh binds no data.
                refreshGraph()
        }

        private fun refreshGraph() {
                updateTextColor()
                barChartView.updateGraph(false)
                bindData()
        }

        private fun bindData() {
                barChartView.setData(graphData)
        }

        private fun updateTextColor() {
                // Resolves the theme's textColorPrimary through the panel's current context, so
                // calling this after a configuration change picks up the colour for the new
                // configuration.
                val textColor = ContextUtils.getAttrColor(
                        context,
                        android.R.attr.textColorPrimary
                )

                barChartView.setBottomTextColor(textColor)
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                configuration = Configuration(newConfig)

                updateTextColor()
                // Only the text colour is reapplied and a redraw scheduled; data and graph state
                // stay as they are. postInvalidate may be called from any thread.
                barChartView.postInvalidate()
        }

        override fun setBottomTextColor(color: Int) {
                barChartView.setBottomTextColor(color)
        }

        override
        fun setBottomTextSize(@Px
                              size: Float) {

                barChartView.setBottomTextSize(size)
        }

        override fun setDrawDataLabels(show: Boolean) {
                barChartView.setDrawDataLabels(show)
        }

        override fun setDrawIconLabels(show: Boolean) {
                barChartView.setDrawIconLabels(show)
        }

        override fun setFillParentWidth(fill: Boolean) {
                barChartView.setFillParentWidth(fill)
        }

        // The data is stored first so later refreshes rebind it; refreshGraph then updates the
        // colour and the graph and binds the same data again.
        fun setGraphData(barData: BarData?) {
                this.graphData = barData

                barChartView.setData(barData)
                refreshGraph()
        }

        override fun setGraphMaxWidth(width: Int) {
                barChartView.setGraphMaxWidth(width)
        }

        override fun setIconSize(size: Float) {
                barChartView.setIconSize(size)
        }

        // Same as assigning clickListener directly; the touch listener reads that field on each
        // lift, so a new listener takes effect on the next tap.
        fun setOnClickPositionListener(listener: OnPositionClickListener?) {
                clickListener = listener
        }

        override fun setScrollingEnabled(enabled: Boolean) {
                barChartView.setScrollingEnabled(enabled)
        }
}
