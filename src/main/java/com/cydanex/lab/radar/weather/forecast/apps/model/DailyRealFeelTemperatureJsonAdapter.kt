/*
 * Reads and writes DailyRealFeelTemperature as a JSON object keyed Minimum and Maximum, passing
 * each nested value to an adapter taken from Moshi at construction. fromJson records the keys it
 * sees in a bit mask, then calls either the plain constructor or a reflected defaults constructor;
 * toJson writes both keys in fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyRealFeelTemperatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyRealFeelTemperature>() {
    /**
     * Option order drives the when below: 0 is Minimum, 1 is Maximum, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Minimum", "Maximum")

    private val nullableMinimumAdapter: JsonAdapter<Minimum?> = moshi.adapter(Minimum::class.java,
            emptySet(), "minimum")

    private val nullableMaximumAdapter: JsonAdapter<Maximum?> = moshi.adapter(Maximum::class.java,
            emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<DailyRealFeelTemperature>? = null

    override fun fromJson(reader: JsonReader): DailyRealFeelTemperature {
        reader.beginObject()
        var minimum: Minimum? = null
        var maximum: Maximum? = null
        // All bits start set; reading a key clears its bit, even when its JSON value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimum = nullableMinimumAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    maximum = nullableMaximumAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. If only Minimum is present the mask is
        // 0xFFFFFFFE, so the set bit 1 makes Maximum take its default.
        return if (mask == 0xFFFFFFFC.toInt()) {
            DailyRealFeelTemperature(
                    minimum = minimum,
                    maximum = maximum
            )
        } else {
            val localConstructor: Constructor<DailyRealFeelTemperature> =
                this.constructorRef ?:
                DailyRealFeelTemperature::class.java.getDeclaredConstructor(Minimum::class.java,
                        Maximum::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached after the first lookup; concurrent first calls may each do the
                    // lookup.
                    this.constructorRef = it
                }
            localConstructor.newInstance(minimum, maximum, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyRealFeelTemperature?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Minimum")
        nullableMinimumAdapter.toJson(writer, value.minimum)
        writer.name("Maximum")
        nullableMaximumAdapter.toJson(writer, value.maximum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyRealFeelTemperature)"
}
