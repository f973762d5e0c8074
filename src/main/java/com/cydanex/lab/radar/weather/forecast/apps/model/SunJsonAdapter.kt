/*
 * Converts Sun values to and from JSON for Moshi. fromJson reads the four keys in any order,
 * ignores unknown keys, and clears one bit of a mask per key read. If all four were seen, it calls
 * Sun's constructor directly; otherwise it calls Kotlin's default-arguments constructor, found by
 * reflection and cached. toJson writes the four keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SunJsonAdapter(
    moshi: Moshi
) : JsonAdapter<com.cydanex.lab.radar.weather.forecast.apps.model.Sun>() {
    /**
     * The index in this list is the case number in fromJson and the bit cleared for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EpochSet", "Set", "EpochRise", "Rise")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "epochSet")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "set")
    @Volatile
    private var constructorRef: Constructor<com.cydanex.lab.radar.weather.forecast.apps.model.Sun>? = null
    override fun fromJson(reader: JsonReader): com.cydanex.lab.radar.weather.forecast.apps.model.Sun {
        var epochSet: Long? = null
        var set: String? = null
        var epochRise: Long? = null
        var rise: String? = null
        // Example: {"Set":"x","Rise":"y"} clears bits 1 and 3, leaving 0xfffffff5, so the set bits
        // 0 and 2 make epochSet and epochRise take their defaults.
        var flags = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null is accepted for every Sun field and still counts as present.
                    epochSet = longAdapter.fromJson(reader)
                    flags = flags and 0xfffffffe.toInt()
                }
                1 -> {
                    set = stringAdapter.fromJson(reader)
                    flags = flags and 0xfffffffd.toInt()
                }
                2 -> {
                    epochRise = longAdapter.fromJson(reader)
                    flags = flags and 0xfffffffb.toInt()
                }
                3 -> {
                    rise = stringAdapter.fromJson(reader)
                    flags = flags and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are all cleared, that is, every key appeared.
        return if (flags == 0xfffffff0.toInt()) {
            com.cydanex.lab.radar.weather.forecast.apps.model.Sun(epochSet, set, epochRise, rise)
        } else {
            // The lookup happens once per adapter and is kept in constructorRef; the trailing null
            // passed below fills Kotlin's marker parameter.
            val localConstructor = this.constructorRef ?: com.cydanex.lab.radar.weather.forecast.apps.model.Sun::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(epochSet, set, epochRise, rise, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: com.cydanex.lab.radar.weather.forecast.apps.model.Sun?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EpochSet")
        longAdapter.toJson(writer, value_.epochSet)
        writer.name("Set")
        stringAdapter.toJson(writer, value_.set)
        writer.name("EpochRise")
        longAdapter.toJson(writer, value_.epochRise)
        writer.name("Rise")
        stringAdapter.toJson(writer, value_.rise)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Sun)"
    }
}
