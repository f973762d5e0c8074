/*
 * Maps a JSON object with "Minimum" and "Maximum" keys to Past24HourRange and back, using
 * CurrentMinimum and CurrentMaximum adapters taken from Moshi at construction. fromJson accepts
 * the keys in any order, skips keys it does not know and records in mask0 which fields arrived.
 * The mask then selects either the direct constructor or the reflective one cached in
 * constructorRef. toJson rejects a null value and otherwise writes both keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past24HourRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Past24HourRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Minimum", "Maximum")

    private val minimumAdapter: JsonAdapter<CurrentMinimum?> =
        moshi.adapter(CurrentMinimum::class.java, emptySet(), "minimum")

    private val maximumAdapter: JsonAdapter<CurrentMaximum?> =
        moshi.adapter(CurrentMaximum::class.java, emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<Past24HourRange>? = null

    /**
     * 37 is the exact length of the result: 21 characters of prefix, 15 of class name and 1 for
     * the closing bracket.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("Past24HourRange").append(')') }

    override fun fromJson(reader: JsonReader): Past24HourRange {
        var minimum: CurrentMinimum? = null
        var maximum: CurrentMaximum? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any key not in options; both the name and its whole
                    // value have to be consumed before the loop calls hasNext again.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minimum = minimumAdapter.fromJson(reader)
                    // A repeated "Minimum" key overwrites minimum; its bit is already clear, so
                    // mask0 does not change.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    maximum = maximumAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffc.toInt()) {
            Past24HourRange(
                minimum = minimum,
                maximum = maximum
            )
        } else {
            val localConstructor: Constructor<Past24HourRange> = this.constructorRef ?:
                    Past24HourRange::class.java.getDeclaredConstructor(CurrentMinimum::class.java,
                        CurrentMaximum::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The int argument is the mask, whose set bits make the constructor use the declared
            // defaults (null here) for absent fields; null is passed for the marker parameter.
            localConstructor.newInstance(minimum, maximum, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Past24HourRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Minimum")
        this.minimumAdapter.toJson(writer, value_.minimum)
        writer.name("Maximum")
        this.maximumAdapter.toJson(writer, value_.maximum)
        writer.endObject()
    }
}
