/*
 * Converts between a JSON object with keys "Minimum" and "Maximum" and a Past6HourRange value,
 * passing each value to a nullable nested adapter obtained from Moshi. Reading notes the keys it
 * finds in a bitmask and builds the result either directly or through a cached reflective
 * constructor that fills in defaults. Writing always emits both keys, Minimum first.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Past6HourRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Past6HourRange>() {

    /**
     * The position in this list is the index that selectName returns, so 0 is Minimum and 1 is
     * Maximum.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Minimum",
            "Maximum")

    private val nullableCurrentMinimumAdapter: JsonAdapter<CurrentMinimum?>
            = moshi.adapter<CurrentMinimum?>(CurrentMinimum::class.java, emptySet(), "minimum")

    private val nullableCurrentMaximumAdapter: JsonAdapter<CurrentMaximum?>
            = moshi.adapter<CurrentMaximum?>(CurrentMaximum::class.java, emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<Past6HourRange>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Past6HourRange {
        reader.beginObject()
        var minimum: CurrentMinimum? = null
        var maximum: CurrentMaximum? = null
        // Bit 0 tracks minimum and bit 1 tracks maximum; a set bit means the key has not been
        // read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimum = nullableCurrentMinimumAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    maximum = nullableCurrentMaximumAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key outside the two options is skipped along with its full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were read; otherwise the synthetic constructor applies the defaults.
        if (mask0 == -4) {
            // Reached only when both bits are cleared, since -1 with bits 0 and 1 cleared is -4;
            // if a key repeats, its later value replaces the earlier one.
            return Past6HourRange(
                minimum = minimum,
                maximum = maximum
            )
        }
        // The reflective lookup happens on the first read with a missing key, and its result is
        // stored in the volatile field for reuse.
        val localConstructor: Constructor<Past6HourRange> = this.constructorRef
            ?: Past6HourRange::class.java.getDeclaredConstructor(CurrentMinimum::class.java,
                CurrentMaximum::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // If only Minimum was read, the mask is -2 and maximum takes its declared default of null;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(minimum, maximum, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Past6HourRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Minimum")
        nullableCurrentMinimumAdapter.toJson(writer, value_.minimum)
        writer.name("Maximum")
        nullableCurrentMaximumAdapter.toJson(writer, value_.maximum)
        writer.endObject()
    }

    /**
     * Capacity 36 is 21 + 14 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Past6HourRange").append(')')
    }
}
