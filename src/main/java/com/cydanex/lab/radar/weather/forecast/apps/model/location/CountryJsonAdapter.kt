/*
 * Reads and writes Country as a JSON object with LocalizedName, ID and EnglishName keys. fromJson
 * reads each known key through one shared String adapter, clears that key's bit in mask0 and skips
 * unknown keys. If all three keys appeared, it calls the constructor directly. Otherwise it calls
 * the synthetic defaults constructor, which it finds by reflection once and caches, and passes the
 * mask so the missing properties fall back to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    /**
     * Positions 0, 1 and 2 here are the selectName results handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "LocalizedName", 
        "ID", 
        "EnglishName")

    /**
     * Shared by all three String properties for both reading and writing.
     */
    private val localizedNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "localizedName")

    /**
     * Volatile so a constructor cached by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<Country>? = null

    override fun fromJson(reader: JsonReader): Country {
        var localizedName: String? = null
        var iD: String? = null
        var englishName: String? = null
        // Starts with every bit set; bits 0 to 2 are cleared as LocalizedName, ID and EnglishName
        // are read. A repeated key clears the same bit again, and its last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localizedName = this.localizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    iD = this.localizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    englishName = this.localizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, so all three low bits are cleared. Example: a body with only ID gives -1 AND
        // ~2 = -3, so the reflective path defaults LocalizedName and EnglishName.
        if (mask0 == -8) {
            return Country(localizedName, iD, englishName)
        } else {
            val localConstructor = this.constructorRef ?: Country::class.java.getDeclaredConstructor(
                    String::class.java, 
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            return localConstructor.newInstance(localizedName, iD, englishName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        this.localizedNameAdapter.toJson(writer, value.localizedName)
        writer.name("ID")
        this.localizedNameAdapter.toJson(writer, value.iD)
        writer.name("EnglishName")
        this.localizedNameAdapter.toJson(writer, value.englishName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Country)"
    }
}
