/*
 * Converts between JSON objects and Summarie values for Moshi. fromJson reads the ten known keys
 * in any order, skips other keys, and records in a bitmask which keys it saw. That mask decides
 * whether the ordinary constructor or Kotlin's default-arguments constructor, found by reflection,
 * builds the result. The reflected constructor is looked up on first need and then cached, and
 * toJson writes all ten keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {"StartMinute":1,"EndMinute":7,"CountMinute":7,"MinuteText":"","MinutesText":"","WidgetPhrase":"","ShortPhrase":"","BriefPhrase":"","LongPhrase":"","IconCode":26}
 */
class SummarieJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Summarie>() {
    /**
     * The index of each name is what selectName returns, which is both the case number and the bit
     * number in fromJson, so reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StartMinute", "EndMinute", "CountMinute", "MinuteText", "MinutesText", "WidgetPhrase", "ShortPhrase", "BriefPhrase", "LongPhrase", "IconCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "StartMinute")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "MinuteText")
    @Volatile
    private var constructorRef: Constructor<Summarie>? = null
    override fun fromJson(reader: JsonReader): Summarie {
        // The Int fields start at 0 instead of null because the reflective call passes them as
        // primitive ints, which would fail on null; when a key is missing, the mask makes Summarie
        // use its own default instead.
        var startMinute: Int? = 0
        var endMinute: Int? = 0
        var countMinute: Int? = 0
        var minuteText: String? = null
        var minutesText: String? = null
        var widgetPhrase: String? = null
        var shortPhrase: String? = null
        var briefPhrase: String? = null
        var longPhrase: String? = null
        var iconCode: Int? = 0
        // All bits start set; bit n is cleared once key n is read, so after the loop any set bit
        // among the low ten marks a missing key.
        var flags = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for an Int field ends parsing with an exception; a repeated key
                    // overwrites the earlier value.
                    startMinute = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("StartMinute", "StartMinute", reader)
                    flags = flags and 0xfffffffe.toInt()
                }
                1 -> {
                    endMinute = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("EndMinute", "EndMinute", reader)
                    flags = flags and 0xfffffffd.toInt()
                }
                2 -> {
                    countMinute = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CountMinute", "CountMinute", reader)
                    flags = flags and 0xfffffffb.toInt()
                }
                3 -> {
                    // Text fields keep a JSON null as null and still clear their bit, which
                    // overrides any default.
                    minuteText = stringAdapter.fromJson(reader)
                    flags = flags and 0xfffffff7.toInt()
                }
                4 -> {
                    minutesText = stringAdapter.fromJson(reader)
                    flags = flags and 0xffffffef.toInt()
                }
                5 -> {
                    widgetPhrase = stringAdapter.fromJson(reader)
                    flags = flags and 0xffffffdf.toInt()
                }
                6 -> {
                    shortPhrase = stringAdapter.fromJson(reader)
                    flags = flags and 0xffffffbf.toInt()
                }
                7 -> {
                    briefPhrase = stringAdapter.fromJson(reader)
                    flags = flags and 0xffffff7f.toInt()
                }
                8 -> {
                    longPhrase = stringAdapter.fromJson(reader)
                    flags = flags and 0xfffffeff.toInt()
                }
                9 -> {
                    iconCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("IconCode", "IconCode", reader)
                    flags = flags and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits cleared, meaning every key was present; the !!
        // below cannot fail because these variables start at 0 and only take non-null values.
        return if (flags == 0xfffffc00.toInt()) {
            Summarie(
                StartMinute = startMinute!!,
                EndMinute = endMinute!!,
                CountMinute = countMinute!!,
                MinuteText = minuteText,
                MinutesText = minutesText,
                WidgetPhrase = widgetPhrase,
                ShortPhrase = shortPhrase,
                BriefPhrase = briefPhrase,
                LongPhrase = longPhrase,
                IconCode = iconCode!!
            )
        } else {
            // Parameter types mirror Summarie's constructor, followed by the int mask and Kotlin's
            // marker type; for example, JSON with only StartMinute leaves flags at 0xfffffffe, and
            // bits 1 to 9 make the other nine fields take their defaults.
            val localConstructor = this.constructorRef ?: Summarie::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(startMinute, endMinute, countMinute, minuteText, minutesText, widgetPhrase, shortPhrase, briefPhrase, longPhrase, iconCode, flags, null)
        }
    }

    /**
     * The adapter itself rejects null; callers writing nullable values must wrap it with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Summarie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StartMinute")
        intAdapter.toJson(writer, value_.StartMinute)
        writer.name("EndMinute")
        intAdapter.toJson(writer, value_.EndMinute)
        writer.name("CountMinute")
        intAdapter.toJson(writer, value_.CountMinute)
        writer.name("MinuteText")
        stringAdapter.toJson(writer, value_.MinuteText)
        writer.name("MinutesText")
        stringAdapter.toJson(writer, value_.MinutesText)
        writer.name("WidgetPhrase")
        stringAdapter.toJson(writer, value_.WidgetPhrase)
        writer.name("ShortPhrase")
        stringAdapter.toJson(writer, value_.ShortPhrase)
        writer.name("BriefPhrase")
        stringAdapter.toJson(writer, value_.BriefPhrase)
        writer.name("LongPhrase")
        stringAdapter.toJson(writer, value_.LongPhrase)
        writer.name("IconCode")
        intAdapter.toJson(writer, value_.IconCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Summarie)"
    }
}
