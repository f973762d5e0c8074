/*
 * Converts AdministrativeArea to and from JSON for Moshi. fromJson walks the object's keys and
 * matches each one by position against the options table. It reads each value through a shared
 * String or Int adapter and clears that key's bit in mask0. When all seven keys were seen, it
 * calls the plain constructor. Otherwise it calls Kotlin's default-argument constructor by
 * reflection, cached in constructorRef, and passes mask0 so that missing keys take their defaults.
 * toJson writes the same seven keys in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdministrativeAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdministrativeArea>() {
    /**
     * Key order here fixes the index that selectName returns. The when branches and the mask bits
     * depend on it, because index i clears bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CountryID",
        "LocalizedType", "LocalizedName", "Level", "ID", "EnglishType", "EnglishName")

    /**
     * This one adapter reads and writes all six String properties, not only countryID.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryID")

    /**
     * The boxed Integer type lets a JSON null for Level produce a null level.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    @Volatile
    private var constructorRef: Constructor<AdministrativeArea>? = null

    override fun fromJson(reader: JsonReader): AdministrativeArea {
        var countryID: String? = null
        var localizedType: String? = null
        var localizedName: String? = null
        var level: Int? = null
        var iD: String? = null
        var englishType: String? = null
        var englishName: String? = null
        // All bits start set, and each key that is read clears its own bit. After the loop, any
        // set bit among the low seven marks a property the JSON did not contain.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localizedType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localizedName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    level = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    iD = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    englishType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // This value has bits 0 to 6 clear, meaning all seven keys appeared. A key that was
        // present with a null value still counts as seen.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AdministrativeArea(
                countryID = countryID,
                localizedType = localizedType,
                localizedName = localizedName,
                level = level,
                iD = iD,
                englishType = englishType,
                englishName = englishName
            )
        } else {
            // Example: JSON with only CountryID and Level clears bits 0 and 3, giving 0xfffffff6.
            // The default-argument constructor then fills the other five properties from their
            // defaults. Its parameters are the seven properties, the int mask and the marker.
            val localConstructor: Constructor<AdministrativeArea> = this.constructorRef ?:
                    AdministrativeArea::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Call the synthetic constructor with default arguments.
            return localConstructor.newInstance(countryID, localizedType, localizedName, level, iD,
                englishType, englishName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdministrativeArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output written here uses the names
        // fromJson reads.
        writer.beginObject()
        writer.name("CountryID")
        stringAdapter.toJson(writer, value_.countryID)
        writer.name("LocalizedType")
        stringAdapter.toJson(writer, value_.localizedType)
        writer.name("LocalizedName")
        stringAdapter.toJson(writer, value_.localizedName)
        writer.name("Level")
        intAdapter.toJson(writer, value_.level)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)
        writer.name("EnglishType")
        stringAdapter.toJson(writer, value_.englishType)
        writer.name("EnglishName")
        stringAdapter.toJson(writer, value_.englishName)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AdministrativeArea").append(')')
    }
}
