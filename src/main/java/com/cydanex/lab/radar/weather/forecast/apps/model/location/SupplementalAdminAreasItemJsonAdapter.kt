/*
 * Converts a JSON object with the keys LocalizedName, Level and EnglishName to and from a
 * SupplementalAdminAreasItem through Moshi. fromJson accepts the keys in any order, skips unknown
 * keys and records in a bit mask which of the three it saw. toJson always writes all three keys,
 * nulls included. When a key is missing, fromJson builds the item through Kotlin's
 * default-argument constructor instead, which it finds by reflection once and then caches in
 * constructorRef.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupplementalAdminAreasItemJsonAdapter(moshi: Moshi) : JsonAdapter<SupplementalAdminAreasItem>() {
    /**
     * The position of each name here is the index selectName returns, so cases 0, 1 and 2 in
     * fromJson map to these keys in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LocalizedName", "Level", "EnglishName")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "localizedName"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "level"
    )

    @Volatile
    private var constructorRef: Constructor<SupplementalAdminAreasItem>? = null

    override fun fromJson(reader: JsonReader): SupplementalAdminAreasItem {
        // All bits start set, and each key that is read clears its own bit: bit 0 for
        // LocalizedName, bit 1 for Level and bit 2 for EnglishName. For example, a JSON object
        // with only Level gives -1 and 0xfffffffd, which is -3.
        var mask = -1
        var localizedName: String? = null
        var level: Int? = null
        var englishName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localizedName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 has the three low bits cleared, so every key was present and the plain constructor is
        // enough. Otherwise, the bits that are still set tell the default-argument constructor
        // which parameters take their defaults; a mask of -3 keeps the defaults for both names.
        return if (mask == -8) {
            SupplementalAdminAreasItem(localizedName, level, englishName)
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = SupplementalAdminAreasItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            localConstructorRef.newInstance(localizedName, level, englishName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SupplementalAdminAreasItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        stringAdapter.toJson(writer, value.localizedName)
        writer.name("Level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("EnglishName")
        stringAdapter.toJson(writer, value.englishName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupplementalAdminAreasItem)"
    }
}
