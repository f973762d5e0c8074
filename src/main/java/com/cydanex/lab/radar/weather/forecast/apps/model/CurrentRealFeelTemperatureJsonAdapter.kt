/*
 * Converts CurrentRealFeelTemperature to and from a JSON object with "Metric" and "Imperial" keys,
 * handing each value to a nested adapter taken from the Moshi instance. fromJson tracks which keys
 * appeared in a bit mask. When both appeared it uses the plain constructor; otherwise it uses the
 * reflective defaults constructor cached in constructorRef. toJson passes both properties to the
 * nested adapters in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentRealFeelTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentRealFeelTemperature>() {
    /**
     * Option index 0 matches "Metric" and 1 matches "Imperial"; selectName returns these indexes,
     * or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val nullableMetricAdapter: JsonAdapter<Metric?> =
        moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val nullableImperialAdapter: JsonAdapter<Imperial?> =
        moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<CurrentRealFeelTemperature>? = null

    override fun fromJson(reader: JsonReader): CurrentRealFeelTemperature {
        reader.beginObject()
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Starts with all bits set; any bit still set after the loop marks a parameter whose
        // declared default must be used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metric = nullableMetricAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit null counts as
                    // present; a repeated key just overwrites the earlier value.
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
        // Both bits cleared gives 0xFFFFFFFC, meaning every parameter was supplied and no defaults
        // are needed.
        if (mask == 0xFFFFFFFC.toInt()) {
            return CurrentRealFeelTemperature(metric, imperial)
        }
        val localConstructor: Constructor<CurrentRealFeelTemperature> =
            constructorRef
                ?: CurrentRealFeelTemperature::class.java.getDeclaredConstructor(
                    Metric::class.java,
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        // Example: only "Metric" in the input leaves mask at 0xFFFFFFFE, so bit 1 is still set and
        // imperial takes its default of null.
        return localConstructor.newInstance(
            metric,
            imperial,
            mask,
            /*DefaultConstructorMarker*/null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentRealFeelTemperature?) {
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

    override fun toString(): String =
        buildString(22 + "CurrentRealFeelTemperature".length) {
            append("GeneratedJsonAdapter(").append("CurrentRealFeelTemperature").append(')')
        }
}
