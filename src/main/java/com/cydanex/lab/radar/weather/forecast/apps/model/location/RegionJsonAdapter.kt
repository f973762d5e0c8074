/*
 * Reads and writes Region as a JSON object with the keys LocalizedName, ID and EnglishName,
 * converting every value through a single String adapter. fromJson clears one mask bit per key it
 * finds and ignores unrecognised keys. If no bit for a field remains set it builds the Region
 * directly; otherwise a reflectively found, cached default-arguments constructor receives the mask
 * and fills in the missing fields.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    /**
     * The position in this list (0, 1, 2) is the index selectName returns and the branch fromJson
     * takes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LocalizedName", "ID",
            "EnglishName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "localizedName")

    @Volatile
    private var constructorRef: Constructor<Region>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Region").append(')')
    }

    override fun fromJson(reader: JsonReader): Region {
        var localizedName: String? = null
        var iD: String? = null
        var englishName: String? = null
        // Bits 0x1, 0x2 and 0x4 stand for localizedName, iD and englishName; a bit left set means
        // that key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localizedName = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    iD = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // An unmatched name gives -1 and is not consumed, so it and its value are
                    // skipped before the loop reads on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object leaves the mask at -1, so the else branch passes all three bits and
        // every field takes its default.
        if (mask == 0xfffffff8.toInt()) {
            return Region(
                    localizedName,
                    iD,
                    englishName
            )
        } else {
            // Parameters: the three strings, the Int mask and Moshi's marker for the
            // default-arguments form.
            val localConstructor: Constructor<Region> = this.constructorRef ?: Region::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    localizedName,
                    iD,
                    englishName,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Region?) {
        // A null Region is rejected here, so callers that need null output have to wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        stringAdapter.toJson(writer, value_.localizedName)

        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)

        writer.name("EnglishName")
        stringAdapter.toJson(writer, value_.englishName)

        writer.endObject()
    }
}
