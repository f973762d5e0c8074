/*
 * Converts between a JSON object with keys "Metric" and "Imperial" and a Past6Hours value,
 * delegating each value to a nullable nested adapter from Moshi. Reading clears one mask bit per
 * key it finds and then constructs directly or through a cached reflective constructor that
 * applies defaults. Writing always emits both keys in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Past6HoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Past6Hours>() {

    /**
     * selectName maps Metric to 0 and Imperial to 1 by their position in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Metric",
            "Imperial")

    private val nullableMetricAdapter: JsonAdapter<Metric?> = moshi.adapter<Metric?>(Metric::class.java,
        emptySet(), "metric")

    private val nullableImperialAdapter: JsonAdapter<Imperial?> =
        moshi.adapter<Imperial?>(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<Past6Hours>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Past6Hours {
        reader.beginObject()
        var metric: Metric? = null
        var imperial: Imperial? = null
        // All bits start set; reading a key clears its bit, bit 0 for metric and bit 1 for
        // imperial.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metric = nullableMetricAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    imperial = nullableImperialAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted keys are consumed with their entire value and otherwise ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were read; otherwise the synthetic constructor applies the defaults.
        if (mask0 == -4) {
            // Taken only when the mask is -4, meaning both keys were read; a repeated key keeps
            // its last value.
            return Past6Hours(
                metric = metric,
                imperial = imperial
            )
        }
        // Found by reflection on the first read with a missing key and cached in the volatile
        // field afterwards.
        val localConstructor: Constructor<Past6Hours> = this.constructorRef
            ?: Past6Hours::class.java.getDeclaredConstructor(Metric::class.java, Imperial::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For an empty object the mask stays -1, so both fields take their declared default of
        // null; the last argument fills the marker parameter.
        return localConstructor.newInstance(metric, imperial, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Past6Hours?) {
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
     * Capacity 32 is 21 + 10 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Past6Hours").append(')')
    }
}
