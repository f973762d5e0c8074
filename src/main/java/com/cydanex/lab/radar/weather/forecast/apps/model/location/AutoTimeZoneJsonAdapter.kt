/*
 * Converts AutoTimeZone to and from a JSON object with five capitalized keys. fromJson walks the
 * object once: it matches each key against the options table, hands the value to the adapter for
 * its type, and clears that property's bit in mask0. When every key appeared, it calls the primary
 * constructor directly. Otherwise it finds the synthetic Kotlin defaults constructor by reflection
 * once, caches it, and passes it the mask so the missing properties take their defaults. toJson
 * writes the same five keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoTimeZoneJsonAdapter(moshi: Moshi) : JsonAdapter<AutoTimeZone>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is NextOffsetChange and 4 is
     * Name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NextOffsetChange", 
        "GmtOffset", 
        "Code", 
        "IsDaylightSaving", 
        "Name")

    /**
     * One String adapter serves NextOffsetChange, Code and Name when reading and writing.
     */
    private val nextOffsetChangeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextOffsetChange")

    private val gmtOffsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gmtOffset")

    private val isDaylightSavingAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDaylightSaving")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; if two threads parse
     * at once, each may repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AutoTimeZone>? = null

    override fun fromJson(reader: JsonReader): AutoTimeZone {
        var nextOffsetChange: String? = null
        var gmtOffset: Int? = null
        var code: String? = null
        var isDaylightSaving: Boolean? = null
        var name: String? = null
        // Starts with all bits set; bits 0 to 4 are cleared as the matching key is read, and a bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    nextOffsetChange = this.nextOffsetChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    gmtOffset = this.gmtOffsetAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    code = this.nextOffsetChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    isDaylightSaving = this.isDaylightSavingAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    name = this.nextOffsetChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is ~31, so bits 0 to 4 are all cleared. Example: a body with only GmtOffset leaves
        // -1 AND ~2 = -3, so the defaults path runs and the other four properties become null.
        if (mask0 == -32) {
            return AutoTimeZone(nextOffsetChange, gmtOffset, code, isDaylightSaving, name)
        } else {
            val localConstructor = this.constructorRef ?: AutoTimeZone::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // mask0 is passed whole; only its low five bits name the parameters to default, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(nextOffsetChange, gmtOffset, code,
                isDaylightSaving, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AutoTimeZone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NextOffsetChange")
        this.nextOffsetChangeAdapter.toJson(writer, value.nextOffsetChange)
        writer.name("GmtOffset")
        this.gmtOffsetAdapter.toJson(writer, value.gmtOffset)
        writer.name("Code")
        this.nextOffsetChangeAdapter.toJson(writer, value.code)
        writer.name("IsDaylightSaving")
        this.isDaylightSavingAdapter.toJson(writer, value.isDaylightSaving)
        writer.name("Name")
        this.nextOffsetChangeAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AutoTimeZone)"
    }
}
