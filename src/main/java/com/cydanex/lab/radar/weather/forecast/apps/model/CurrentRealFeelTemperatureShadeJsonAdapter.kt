/*
 * Maps CurrentRealFeelTemperatureShade to and from a JSON object keyed "Metric" and "Imperial",
 * with both values handled by nested adapters from the Moshi instance. Reading skips unknown keys
 * and records in a mask which known keys appeared. It then builds the result directly or through
 * Kotlin's defaults constructor. Writing passes both properties to the nested adapters in a fixed
 * order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentRealFeelTemperatureShadeJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentRealFeelTemperatureShade>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val nullableMetricAdapter: JsonAdapter<Metric?> =
        moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val nullableImperialAdapter: JsonAdapter<Imperial?> =
        moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<CurrentRealFeelTemperatureShade>? = null

    override fun fromJson(reader: JsonReader): CurrentRealFeelTemperatureShade {
        reader.beginObject()
        var metric: Metric? = null
        var imperial: Imperial? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metric = nullableMetricAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    imperial = nullableImperialAdapter.fromJson(reader)
                    // Clears bit 1; if only "Imperial" appears the mask ends as 0xFFFFFFFD, so bit
                    // 0 stays set and metric gets its default null.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // An unknown name is skipped together with its whole value, nested objects
                    // included, so extra fields in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xFFFFFFFC.toInt()) {
            return CurrentRealFeelTemperatureShade(metric, imperial)
        }
        val localConstructor: Constructor<CurrentRealFeelTemperatureShade> =
            constructorRef
                ?: CurrentRealFeelTemperatureShade::class.java.getDeclaredConstructor(
                    Metric::class.java,
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor,
        // while mask tells it which parameters to default.
        return localConstructor.newInstance(
            metric,
            imperial,
            mask,
            /*DefaultConstructorMarker*/null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentRealFeelTemperatureShade?) {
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
        buildString(22 + "CurrentRealFeelTemperatureShade".length) {
            append("GeneratedJsonAdapter(").append("CurrentRealFeelTemperatureShade").append(')')
        }
}
