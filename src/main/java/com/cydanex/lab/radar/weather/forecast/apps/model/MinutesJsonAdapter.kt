/*
 * Maps Minutes to and from a JSON object with the keys Summary, Summaries and Intervals. It
 * delegates the nested object to a DataSummary adapter and each array to a list adapter built from
 * a parameterized List type. fromJson clears one mask bit per key read. It builds Minutes directly
 * when all three appear, and otherwise through the default-argument constructor, which leaves the
 * absent properties null. toJson emits the three names in the same fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR")
class MinutesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Minutes>() {
    /**
     * The order here fixes the selectName indices matched by the when branches below, so Summary
     * must stay 0, Summaries 1 and Intervals 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Summary", "Summaries", "Intervals")
    private val summaryAdapter: JsonAdapter<DataSummary?>
    private val summariesAdapter: JsonAdapter<List<Summarie>?>
    private val intervalsAdapter: JsonAdapter<List<Interval>?>
    @Volatile
    private var constructorRef: Constructor<Minutes>? = null

    override fun fromJson(reader: JsonReader): Minutes {
        var summary: DataSummary? = null
        var summaries: List<Summarie>? = null
        var intervals: List<Interval>? = null
        // A cleared bit means the key was read, even as JSON null. A set bit tells the default
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    summary = summaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    summaries = summariesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    intervals = intervalsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a JSON object with all three keys reaches 0xfffffff8. An object holding just
        // "Intervals" leaves the mask at 0xfffffffb, with bits 0 and 1 set, so Summary and
        // Summaries fall back to null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Minutes(
                Summary = summary,
                Summaries = summaries,
                Intervals = intervals
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Generic parameters are erased in the JVM signature, so both list parameters are
                // matched as List::class.java.
                localConstructor = Minutes::class.java.getDeclaredConstructor(
                    DataSummary::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    this@MinutesJsonAdapter.constructorRef = this
                }
            }
            return localConstructor.newInstance(
                summary,
                summaries,
                intervals,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Minutes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Summary")
        summaryAdapter.toJson(writer, value.Summary)
        writer.name("Summaries")
        summariesAdapter.toJson(writer, value.Summaries)
        writer.name("Intervals")
        intervalsAdapter.toJson(writer, value.Intervals)
        writer.endObject()
    }

    /**
     * The capacity is 21 for the prefix, 7 for "Minutes" and 1 for the parenthesis, giving 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Minutes").append(')')
    }

    init {
        val summaryAdapter = moshi.adapter<DataSummary?>(
            DataSummary::class.java,
            emptySet(),
            "Summary"
        )
        this.summaryAdapter = summaryAdapter
        // The parameterized List<Summarie> type lets Moshi supply a list adapter that reads each
        // array element with the Summarie adapter.
        val summariesAdapter = moshi.adapter<List<Summarie>?>(
            Types.newParameterizedType(
                List::class.java,
                Summarie::class.java
            ),
            emptySet(),
            "Summaries"
        )
        this.summariesAdapter = summariesAdapter
        val intervalsAdapter = moshi.adapter<List<Interval>?>(
            Types.newParameterizedType(
                List::class.java,
                Interval::class.java
            ),
            emptySet(),
            "Intervals"
        )
        this.intervalsAdapter = intervalsAdapter
    }
}
