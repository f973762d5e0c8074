/*
 * Serializes CurrentSpeed as a JSON object with "Metric" and "Imperial" entries and parses it
 * back, delegating each entry to a nested adapter resolved once from Moshi. fromJson expects the
 * reader to be positioned at an object, since beginObject and endObject bracket its loop.
 * Depending on which keys were seen, the result comes from the direct constructor or from the
 * cached defaults constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentSpeedJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentSpeed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val nullableMetricAdapter: JsonAdapter<Metric?> =
        moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val nullableImperialAdapter: JsonAdapter<Imperial?> =
        moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<CurrentSpeed>? = null

    override fun fromJson(reader: JsonReader): CurrentSpeed {
        reader.beginObject()
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Bit 0 stands for metric and bit 1 for imperial; a bit left set means that key never
        // appeared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metric = nullableMetricAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    imperial = nullableImperialAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves mask at -1, so both parameters are defaulted through the
        // reflective path below.
        if (mask == 0xFFFFFFFC.toInt()) {
            return CurrentSpeed(metric, imperial)
        }
        val localConstructor: Constructor<CurrentSpeed> =
            constructorRef
                ?: CurrentSpeed::class.java.getDeclaredConstructor(
                    Metric::class.java,
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        return localConstructor.newInstance(
            metric,
            imperial,
            mask,
            /*DefaultConstructorMarker*/null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentSpeed?) {
        // Null is rejected here, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        nullableMetricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        nullableImperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }

    /**
     * Capacity 22 covers "GeneratedJsonAdapter(" at 21 characters plus the closing parenthesis,
     * yielding GeneratedJsonAdapter(CurrentSpeed).
     */
    override fun toString(): String =
        buildString(22 + "CurrentSpeed".length) {
            append("GeneratedJsonAdapter(").append("CurrentSpeed").append(')')
        }
}
