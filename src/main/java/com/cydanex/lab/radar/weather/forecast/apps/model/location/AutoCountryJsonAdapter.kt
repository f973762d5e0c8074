/*
 * Converts AutoCountry to and from a JSON object through Moshi, pairing the keys LocalizedName,
 * EnglishName, ID and TimeZone with its properties. fromJson reads the keys into locals and clears
 * one mask bit for each key seen. It then calls the primary constructor when all four arrived, or
 * otherwise Kotlin's default-argument constructor, which is found once by reflection and kept in
 * constructorRef. toJson writes the four keys back in the same order and hands TimeZone to an
 * AutoTimeZone adapter from the Moshi instance.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCountry>() {
    /**
     * The index order here, 0 to 3, must match the when branches and bit positions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LocalizedName", "EnglishName", "ID", "TimeZone")

    /**
     * This one adapter is shared by all three String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "localizedName")

    private val nullableAutoTimeZoneAdapter: JsonAdapter<AutoTimeZone?> =
        moshi.adapter<AutoTimeZone?>(AutoTimeZone::class.java, emptySet(), "timeZone")

    @Volatile
    private var constructorRef: Constructor<AutoCountry>? = null

    override fun fromJson(reader: JsonReader): AutoCountry {
        reader.beginObject()
        // The low four bits track LocalizedName at bit 0 through TimeZone at bit 3. Reading a key
        // clears its bit, even when the value is an explicit null.
        var localMask = 0xffffffff.toInt()
        var localLocalizedName: String? = null
        var localEnglishName: String? = null
        var localID: String? = null
        var localTimeZone: AutoTimeZone? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localLocalizedName= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    localEnglishName= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
                2 -> {
                    localID= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    localTimeZone= nullableAutoTimeZoneAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise fall back to the synthetic constructor that fills in defaults
        if (localMask == 0xfffffff0.toInt()) {
            return AutoCountry(localLocalizedName, localEnglishName, localID, localTimeZone)
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // This lookup runs only when the cache is empty, so later partial objects reuse
                // the stored constructor.
                localConstructorRef = AutoCountry::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AutoTimeZone::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // localMask tells that constructor which arguments to replace with defaults, and the
            // final null fills the marker parameter.
            return localConstructorRef.newInstance(localLocalizedName, localEnglishName, localID, localTimeZone,
                localMask, null)
        }
    }

    /**
     * Writes all four names in order, and the null-valued ones depend on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AutoCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("EnglishName")
        nullableStringAdapter.toJson(writer, value_.englishName)
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value_.iD)
        writer.name("TimeZone")
        nullableAutoTimeZoneAdapter.toJson(writer, value_.timeZone)
        writer.endObject()
    }

    /**
     * 33 is the exact result length: 21 characters for the prefix, 11 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AutoCountry").append(')')
        }
    }
}
