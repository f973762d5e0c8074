/*
 * Moves Past24HourTemperatureDeparture between JSON and Kotlin, handling the "Metric" and
 * "Imperial" keys with Moshi adapters for Metric and Imperial. Parsing collects both values plus a
 * presence mask. It then calls the primary constructor when no key is missing, or the cached
 * reflective constructor otherwise. Writing emits both keys through the same two adapters. The
 * only mutable field is the volatile constructor cache.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past24HourTemperatureDepartureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Past24HourTemperatureDeparture>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    /**
     * Set by the first fromJson call that finds a key missing; volatile so other threads see the
     * stored reference, though two first calls may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Past24HourTemperatureDeparture>? = null

    /**
     * The capacity is 52: 21 characters of prefix, 30 of class name and 1 for ')'.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("Past24HourTemperatureDeparture").append(')') }

    override fun fromJson(reader: JsonReader): Past24HourTemperatureDeparture {
        var metric: Metric? = null
        var imperial: Imperial? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metric = metricAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imperial = imperialAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only "Imperial" gives mask0 = -1 and 2.inv() = -3, so bit 0
        // is still set; -3 is not -4, so the reflective path fills metric from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Past24HourTemperatureDeparture(
                metric = metric,
                imperial = imperial
            )
        } else {
            val localConstructor: Constructor<Past24HourTemperatureDeparture> = this.constructorRef
                ?: Past24HourTemperatureDeparture::class.java.getDeclaredConstructor(Metric::class.java,
                    Imperial::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(metric, imperial, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Past24HourTemperatureDeparture?) {
        // The check runs before beginObject, so nothing is written for a null value; wrapping the
        // adapter in nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        this.metricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        this.imperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }
}
