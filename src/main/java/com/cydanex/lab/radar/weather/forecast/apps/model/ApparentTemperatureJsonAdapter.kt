/*
 * Converts JSON objects with "Metric" and "Imperial" keys to and from ApparentTemperature, passing
 * each value to the Metric or Imperial adapter obtained from Moshi. While reading, a mask that
 * starts at -1 loses bit 0 for "Metric" and bit 1 for "Imperial", and unknown keys are skipped. If
 * both keys appeared, the constructor is called directly; otherwise a cached default-arguments
 * constructor receives the mask so omitted properties take their defaults of null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApparentTemperatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApparentTemperature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
            "metric")

    private val imperialAdapter: JsonAdapter<Imperial?> =
            moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile private var constructorRef: Constructor<ApparentTemperature>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApparentTemperature").append(')')
    }

    override fun fromJson(reader: JsonReader): ApparentTemperature {
        var metric: Metric? = null
        var imperial: Imperial? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metric = metricAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    imperial = imperialAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. Example: with only "Metric" present the mask is -2,
        // so the reflective path runs with bit 1 set and imperial stays null by default.
        if (mask == -4) {
            return ApparentTemperature(
                metric = metric,
                imperial = imperial
            )
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = ApparentTemperature::class.java.getDeclaredConstructor(
                Metric::class.java,
                Imperial::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // Arguments follow the synthetic constructor's order: both properties, then the mask, then
        // null for the DefaultConstructorMarker.
        return localConstructorRef.newInstance(
            metric,
            imperial,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApparentTemperature?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Both keys are written every time, and null values are passed unchanged to the delegate
        // adapters.
        writer.beginObject()
        writer.name("Metric")
        metricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        imperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }
}
