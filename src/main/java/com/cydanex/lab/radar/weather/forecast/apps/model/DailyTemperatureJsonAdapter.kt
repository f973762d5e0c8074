/*
 * Reads and writes DailyTemperature as a JSON object keyed Minimum and Maximum, passing each
 * nested value to an adapter from Moshi. fromJson marks the keys it sees in a bit mask and picks a
 * constructor based on it; toJson writes both keys in fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyTemperatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyTemperature>() {
    /**
     * Option order maps names to the when branches: 0 is Minimum, 1 is Maximum, and -1 is anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Minimum", "Maximum")

    private val nullableMinimumAdapter: JsonAdapter<Minimum?> = moshi.adapter(Minimum::class.java,
            emptySet(), "minimum")

    private val nullableMaximumAdapter: JsonAdapter<Maximum?> = moshi.adapter(Maximum::class.java,
            emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<DailyTemperature>? = null

    override fun fromJson(reader: JsonReader): DailyTemperature {
        reader.beginObject()
        var minimum: Minimum? = null
        var maximum: Maximum? = null
        // Starts with every bit set; each recognized key clears one bit.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were seen. A missing Maximum leaves bit 1 set (mask 0xFFFFFFFE), so
        // the reflected constructor uses its default; since all defaults are null, either branch
        // yields the same field values.
        return if (mask == 0xFFFFFFFC.toInt()) {
            DailyTemperature(
                    minimum = minimum,
                    maximum = maximum
            )
        } else {
            // The lookup normally runs once per adapter, and the result is then reused through
            // constructorRef.
            val localConstructor: Constructor<DailyTemperature> =
                this.constructorRef ?:
                DailyTemperature::class.java.getDeclaredConstructor(Minimum::class.java,
                        Maximum::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(minimum, maximum, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyTemperature?) {
        if (value == null) {
            // A null value throws here; wrapping the adapter with nullSafe() lets null be written
            // as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Minimum")
        nullableMinimumAdapter.toJson(writer, value.minimum)
        writer.name("Maximum")
        nullableMaximumAdapter.toJson(writer, value.maximum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyTemperature)"
}
