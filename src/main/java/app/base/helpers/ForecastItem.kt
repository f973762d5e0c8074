/*
 * A mutable holder for one place, with every field exposed to Java as a plain field through
 * @JvmField. Copies are made by a constructor that copies all thirteen fields one by one.
 */
package app.base.helpers

/**
 * A place as a location search or lookup gives it: its name and the text its row shows, where it
 * lies, and the key and time zone of the forecast source. source tells who found it ("weather"
 * for the forecast source, "google" for Google's geocoding); latitude and longitude are -1.0
 * while a found place has no coordinates yet.
 */
class ForecastItem() {
    @JvmField var id: String? = null
    @JvmField var key: String? = null
    @JvmField var name: String? = null
    @JvmField var text: String? = null
    @JvmField var city: String? = null
    @JvmField var region: String? = null
    @JvmField var subAdminArea: String? = null
    @JvmField var country: String? = null
    /**
     * A new item starts at 0.0, not -1.0. Whoever fills the item sets the -1.0 marker.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var timeZone: String? = null
    @JvmField var source: String? = null
    @JvmField var language: String? = null

    /**
     * Every field is a String or a Double, so this shallow copy is independent: assigning a field
     * on the copy never changes the original.
     */
    constructor(other: ForecastItem) : this() {
        id = other.id
        key = other.key
        name = other.name
        text = other.text
        city = other.city
        region = other.region
        subAdminArea = other.subAdminArea
        country = other.country
        latitude = other.latitude
        longitude = other.longitude
        timeZone = other.timeZone
        source = other.source
        language = other.language
    }

    fun setLocale(language: String?) {
        this.language = language
    }

    companion object {
        /**
         * Gives Java callers the copy constructor as a static call.
         */
        @JvmStatic
        fun copyOf(item: ForecastItem): ForecastItem = ForecastItem(item)
    }
}
