/*
 * Converts TemperatureSummary to and from JSON with Moshi, handing each range field to its own
 * nested adapter, fetched once at construction. Reading walks the object's keys, stores each
 * matched value and clears one mask bit per key seen. The mask then picks the plain constructor or
 * the defaults constructor. Writing emits all three keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemperatureSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemperatureSummary>() {
    /**
     * The key order fixes the indices selectName returns: 0 for Past6HourRange, 1 for
     * Past24HourRange and 2 for Past12HourRange, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Past6HourRange",
            "Past24HourRange", "Past12HourRange")

    private val past6HourRangeAdapter: JsonAdapter<Past6HourRange?> = moshi.adapter(Past6HourRange::class.java,
            emptySet(), "past6HourRange")

    private val past24HourRangeAdapter: JsonAdapter<Past24HourRange?> =
            moshi.adapter(Past24HourRange::class.java, emptySet(), "past24HourRange")

    private val past12HourRangeAdapter: JsonAdapter<Past12HourRange?> =
            moshi.adapter(Past12HourRange::class.java, emptySet(), "past12HourRange")

    /**
     * Defaults constructor, looked up once and cached; volatile so other threads see the stored
     * reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TemperatureSummary>? = null

    override fun fromJson(reader: JsonReader): TemperatureSummary {
        reader.beginObject()
        var past6HourRange: Past6HourRange? = null
        var past24HourRange: Past24HourRange? = null
        var past12HourRange: Past12HourRange? = null
        // All bits start set and each key found clears its own bit, so a bit still set marks an
        // absent property.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1, and both name and value are skipped, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    past6HourRange = past6HourRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    past24HourRange = past24HourRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    past12HourRange = past12HourRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // With all three keys present only bits 0 to 2 are cleared, leaving 0xfffffff8. A missing
        // Past12HourRange leaves bit 2 set (0xfffffffc) and falls through.
        if (mask0 == 0xfffffff8.toInt()) {
            return TemperatureSummary(
                    past6HourRange,
                    past24HourRange,
                    past12HourRange
            )
        }
        // Some properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<TemperatureSummary> = this.constructorRef ?:
                TemperatureSummary::class.java.getDeclaredConstructor(Past6HourRange::class.java,
                Past24HourRange::class.java, Past12HourRange::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's defaults constructor uses the declared default (null) for each parameter whose
        // mask bit is still set; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                past6HourRange,
                past24HourRange,
                past12HourRange,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemperatureSummary?) {
        // A null root value is rejected rather than written as JSON null, but null fields still
        // get their names written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Past6HourRange")
        past6HourRangeAdapter.toJson(writer, value_.past6HourRange)
        writer.name("Past24HourRange")
        past24HourRangeAdapter.toJson(writer, value_.past24HourRange)
        writer.name("Past12HourRange")
        past12HourRangeAdapter.toJson(writer, value_.past12HourRange)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TemperatureSummary"})"
    }
}
