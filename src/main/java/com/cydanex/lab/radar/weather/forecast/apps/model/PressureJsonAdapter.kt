/*
 * Converts Pressure to and from a JSON object with the keys Metric and Imperial, each handled by
 * the adapter for its type. fromJson reads keys in any order, skips unknown ones and tracks the
 * keys it has seen in a bit mask. With both keys present it uses the primary constructor;
 * otherwise it uses a reflective Kotlin default-argument constructor cached in constructorRef.
 * toJson always writes both keys in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureJsonAdapter(moshi: Moshi) : JsonAdapter<Pressure>() {
    /**
     * Index 0 (Metric) maps to mask bit 0x1 and index 1 (Imperial) to 0x2, and both the when
     * branches and the mask check rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> =
        moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val imperialAdapter: JsonAdapter<Imperial?> =
        moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<Pressure>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Pressure").append(')') }

    override fun fromJson(reader: JsonReader): Pressure {
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Each bit that stays set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, however deeply nested
                    // that value is.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metric = metricAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    imperial = imperialAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1 and 0x2 cleared is -4. If only Metric appeared, the mask is -2, so the
        // reflective path runs and Imperial takes its default of null.
        if (mask0 == -4) {
            return Pressure(
                metric = metric,
                imperial = imperial,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<Pressure> = this.constructorRef
            ?: Pressure::class.java.getDeclaredConstructor(Metric::class.java, Imperial::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            metric,
            imperial,
            mask0,
            null
        )
    }

    /**
     * A null Pressure throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, pressure: Pressure?) {
        if (pressure == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Metric")
        metricAdapter.toJson(writer, pressure.metric)
        writer.name("Imperial")
        imperialAdapter.toJson(writer, pressure.imperial)
        writer.endObject()
    }
}
