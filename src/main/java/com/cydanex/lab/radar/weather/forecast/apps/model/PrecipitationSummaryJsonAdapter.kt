/*
 * Converts PrecipitationSummary to and from a JSON object whose eight keys each hold one nested
 * value. fromJson reads the object once and hands each known key to the adapter for its type. It
 * records which keys appeared in a bit mask. When all eight appeared it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes the same eight keys through the same adapters, which are
 * built once from the given Moshi.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrecipitationSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrecipitationSummary>() {
    /**
     * The position of each name here is both the index selectName returns and the bit fromJson
     * clears: Past6Hours is 0 and bit 0x1, Precipitation is 1 and 0x2, and so on up to Past12Hours
     * at 7 and 0x80. Reordering this list means rewriting the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Past6Hours", "Precipitation", "Past9Hours",
        "Past3Hours", "PastHour", "Past18Hours", "Past24Hours", "Past12Hours")

    /**
     * Each nested type gets its own adapter, resolved once here and reused for every read and
     * write.
     */
    private val past6HoursAdapter: JsonAdapter<Past6Hours?> =
        moshi.adapter(Past6Hours::class.java, emptySet(), "past6Hours")

    private val precipitationAdapter: JsonAdapter<Precipitation?> =
        moshi.adapter(Precipitation::class.java, emptySet(), "precipitation")

    private val past9HoursAdapter: JsonAdapter<Past9Hours?> =
        moshi.adapter(Past9Hours::class.java, emptySet(), "past9Hours")

    private val past3HoursAdapter: JsonAdapter<Past3Hours?> =
        moshi.adapter(Past3Hours::class.java, emptySet(), "past3Hours")

    private val pastHourAdapter: JsonAdapter<PastHour?> =
        moshi.adapter(PastHour::class.java, emptySet(), "pastHour")

    private val past18HoursAdapter: JsonAdapter<Past18Hours?> =
        moshi.adapter(Past18Hours::class.java, emptySet(), "past18Hours")

    private val past24HoursAdapter: JsonAdapter<Past24Hours?> =
        moshi.adapter(Past24Hours::class.java, emptySet(), "past24Hours")

    private val past12HoursAdapter: JsonAdapter<Past12Hours?> =
        moshi.adapter(Past12Hours::class.java, emptySet(), "past12Hours")

    @Volatile
    private var constructorRef: Constructor<PrecipitationSummary>? = null

    /**
     * The capacity 42 matches the 21 + 20 + 1 characters of the result, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PrecipitationSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): PrecipitationSummary {
        // Each bit that stays set marks a property absent from the JSON
        var mask0 = -1
        // Every property starts null, so a key that never appears leaves its variable null.
        var past6Hours: Past6Hours? = null
        var precipitation: Precipitation? = null
        var past9Hours: Past9Hours? = null
        var past3Hours: Past3Hours? = null
        var pastHour: PastHour? = null
        var past18Hours: Past18Hours? = null
        var past24Hours: Past24Hours? = null
        var past12Hours: Past12Hours? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1, and that key and its whole value, object or array
            // included, are skipped, so unknown fields never stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    past6Hours = past6HoursAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its value is JSON
                    // null, and a repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    precipitation = precipitationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    past9Hours = past9HoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    past3Hours = past3HoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pastHour = pastHourAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    past18Hours = past18HoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    past24Hours = past24HoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    past12Hours = past12HoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all 32 bits set) and clearing the low eight bits gives 0xFFFFFF00,
        // which is -256. Any missing key leaves a low bit set; for example, without PastHour the
        // mask is -240.
        if (mask0 == -256) {
            return PrecipitationSummary(
                past6Hours = past6Hours,
                precipitation = precipitation,
                past9Hours = past9Hours,
                past3Hours = past3Hours,
                pastHour = pastHour,
                past18Hours = past18Hours,
                past24Hours = past24Hours,
                past12Hours = past12Hours,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<PrecipitationSummary> = this.constructorRef
            ?: PrecipitationSummary::class.java.getDeclaredConstructor(Past6Hours::class.java,
                Precipitation::class.java, Past9Hours::class.java, Past3Hours::class.java, PastHour::class.java,
                Past18Hours::class.java, Past24Hours::class.java, Past12Hours::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the eight values, then the mask telling the constructor which
        // parameters to replace with their declared defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            past6Hours,
            precipitation,
            past9Hours,
            past3Hours,
            pastHour,
            past18Hours,
            past24Hours,
            past12Hours,
            mask0,
            null
        )
    }

    /**
     * Rejects a null summary with NullPointerException instead of writing JSON null; callers that
     * need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, precipitationSummary: PrecipitationSummary?) {
        if (precipitationSummary == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Keys are written in the same order as options, though fromJson matches by name and
        // accepts them in any order.
        writer.name("Past6Hours")
        past6HoursAdapter.toJson(writer, precipitationSummary.past6Hours)
        writer.name("Precipitation")
        precipitationAdapter.toJson(writer, precipitationSummary.precipitation)
        writer.name("Past9Hours")
        past9HoursAdapter.toJson(writer, precipitationSummary.past9Hours)
        writer.name("Past3Hours")
        past3HoursAdapter.toJson(writer, precipitationSummary.past3Hours)
        writer.name("PastHour")
        pastHourAdapter.toJson(writer, precipitationSummary.pastHour)
        writer.name("Past18Hours")
        past18HoursAdapter.toJson(writer, precipitationSummary.past18Hours)
        writer.name("Past24Hours")
        past24HoursAdapter.toJson(writer, precipitationSummary.past24Hours)
        writer.name("Past12Hours")
        past12HoursAdapter.toJson(writer, precipitationSummary.past12Hours)
        writer.endObject()
    }
}
