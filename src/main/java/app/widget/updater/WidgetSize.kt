/*
 * Lists the widget kinds. Each constant's name is what setWidgetSize stores, so renaming a
 * constant orphans its saved values, and getWidgetSize then reads them as Widget4x2.
 */
package app.widget.updater

/**
 * The kind of each home-screen widget, one per provider; the work input names a widget's kind by
 * this constant, and [WidgetDefaults.configFor] finds the provider's config again from it.
 */
enum class WidgetSize {
    Widget1x1,
    Widget2x2,
    Widget4x1,
    /**
     * The kind assumed when neither the host nor the saved size gives one.
     */
    Widget4x2,
    Widget4x1Google,
    Widget4x1Notification,
    Widget4x2Clock,
    Widget4x2squre,
    Widget2x2MaterialYou,
    Widget2x2PillMaterialYou,
    Widget4x2MaterialYou,
    Widget4x4MaterialYou,
    Widget4x3Locations,
    Widget3x1MaterialYou,
    Widget4x2Graph,
    WidgetNewA,
    AppProviderWidget1,
    AppProviderWidget2,
    AppProviderWidget4,
    AppProviderWidget5,
    AppProviderWidget7,
    AppProviderWidget8,
    AppProviderWidget9
}
