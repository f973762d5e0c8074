package com.cydanex.lab.radar.weather.forecast.apps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import java.util.concurrent.TimeUnit

/**
 * What the screen tests share: the replacement forecast server, a screen's words, its views by
 * type, the screen as drawn, and waiting on the main looper for what the app does in the background.
 */
class ReplacementServer : ExternalResource() {
    private lateinit var server: ForecastServer

    override fun before() {
        server = ForecastServer.start(0)
        server.point()
    }

    override fun after() = server.stop()
}

/** The words of a view and its children, hidden ones too. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The words of a view and its children that are visible. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun <T : View> find(view: View, type: Class<T>): T? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
    return null
}

/** Measures and places a view on a 1080x1920 screen, so that a list lays out its rows. */
fun layout(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 1920)
}

/** A window's decor view as it is drawn now (native graphics). */
fun drawn(decor: View): Bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }

/** Where a view lies on its window's picture. */
fun placeOf(decor: View, view: View): Rect =
    Rect(0, 0, view.width, view.height).also { (decor as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

/** The contrast (1 to 21) of words of this colour with the colour that most of the place shows, which they are read over. */
fun contrastOver(picture: Bitmap, place: Rect, color: Int): Double {
    val behind = (place.left until minOf(place.right, picture.width)).flatMap { x ->
        (place.top until minOf(place.bottom, picture.height)).map { y -> picture.getPixel(x, y) }
    }.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
    return ColorUtils.calculateContrast(color, behind)
}

/** Runs the main looper 100 ms at a time until done, for 20 s at most; then fails saying what was awaited. */
fun waitFor(what: () -> String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out: ${what()}")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}

fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

/** The first of the replacement server's places, in key order, for which [pick] finds something, with what it found. */
fun <T : Any> firstPlaceWith(pick: (LocationData) -> T?): Pair<LocationData, T> =
    (100001..100053).asSequence().map { key -> LocationData().apply { query = key.toString(); name = "Place $key" } }
        .firstNotNullOf { place -> pick(place)?.let { place to it } }
