/*
 * Adds two square text buttons to the toolbar of the base screen, and routes the base class's
 * createController to the subclass's createRadarDelegate. The buttons exist only after
 * onCreateView has run, because getRadarButton and getVipRadarButton read lateinit fields and
 * throw if called earlier.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import snackbar.SheetBehavior

/**
 * A toolbar screen whose toolbar carries the two radar buttons, the plain radar and the VIP radar;
 * the subclass switches between them and builds the message controller in [createRadarDelegate].
 */
abstract class RadarToolbarFragment : BaseToolbarFragment() {

    private lateinit var radarButton: TextView
    private lateinit var vipRadarButton: TextView

    abstract fun createRadarDelegate(activity: Activity): SheetBehavior

    override fun createController(activity: Activity): SheetBehavior? = createRadarDelegate(activity)

    fun getRadarButton(): TextView = radarButton

    fun getVipRadarButton(): TextView = vipRadarButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The buttons are added after the base view is built, and they use the toolbar's context
        // so they take its theme.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val buttons = LinearLayout(toolbar.context)
        // 48 dp in pixels; at density 2.0 this is 96 px, the smallest height and width each button
        // may take.
        val tapSize = (48 * resources.displayMetrics.density).toInt()
        radarButton = TextView(toolbar.context).apply { minHeight = tapSize; minWidth = tapSize; gravity = Gravity.CENTER }
        vipRadarButton = TextView(toolbar.context).apply { minHeight = tapSize; minWidth = tapSize; gravity = Gravity.CENTER }
        buttons.addView(radarButton)
        buttons.addView(vipRadarButton)
        toolbar.addView(buttons)
        return root
    }
}
