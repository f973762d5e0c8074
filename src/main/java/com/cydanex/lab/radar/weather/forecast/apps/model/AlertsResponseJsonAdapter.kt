/*
 * Reads and writes AlertsResponse as a JSON object whose only known key, "alertsForecasts", holds
 * a list parsed item by item through the AlertsResponseItem adapter that Moshi supplies. A one-bit
 * mask notes whether the key appeared. If it did, the one-argument constructor runs directly;
 * otherwise a default-arguments constructor, found by reflection and cached, fills in the list's
 * declared default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alertsForecasts")

    private val listOfAlertsResponseItemAdapter: JsonAdapter<List<AlertsResponseItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AlertsResponseItem::class.java),
            emptySet(), "alertsForecasts")

    @Volatile private var constructorRef: Constructor<AlertsResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AlertsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertsResponse {
        var alerts: List<AlertsResponseItem>? = null
        // Starts with every bit set; reading the key clears bit 0, which gives -2.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped along with its value.
                    reader.skipValue()
                }
                0 -> {
                    alerts = listOfAlertsResponseItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves mask at -1, so the reflective path runs with bit 0
        // set and the constructor's default applies.
        if (mask == -2) {
            return AlertsResponse(alerts)
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Parameters are the list, the int mask and the DefaultConstructorMarker, which is
            // passed as null below.
            localConstructorRef = AlertsResponse::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        return localConstructorRef.newInstance(
            alerts,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertsResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alertsForecasts")
        listOfAlertsResponseItemAdapter.toJson(writer, value_.alertsForecasts)
        writer.endObject()
    }
}
