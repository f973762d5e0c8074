package app.ads

import android.content.Context
import android.view.ViewGroup

/**
 * Base of the screens that show a map inside a view container; the map itself comes from the
 * subclass (MapViewProvider).
 */
abstract class MapProvider(context: Context, rootView: ViewGroup) : BaseScreen(context, rootView)
