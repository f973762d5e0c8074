/*
 * A static binding adapter that hands a sun-phase notice straight to its view.
 */
package controller

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.Notice
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.SunPhaseView

/**
 * The data bindings' setters for the weather page's own views.
 */
object ControllerBindingAdapters {
    /** Shows today's sunrise and sunset; null clears them. */
    @JvmStatic
    fun bindNotice(view: SunPhaseView, notice: Notice?) {
        view.setNotice(notice)
    }
}
