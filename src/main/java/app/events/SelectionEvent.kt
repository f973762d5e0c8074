package app.events

/**
 * A choice posted on the app's event bus (app.util2.EventBus): [type] 0 buy "remove ads", 4 buy
 * all features, 5 buy VIP, 6 refresh the weather pages.
 */
class SelectionEvent(@JvmField val type: Int)
