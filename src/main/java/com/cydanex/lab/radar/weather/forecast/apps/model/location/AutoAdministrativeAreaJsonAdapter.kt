/*
 * Converts AutoAdministrativeArea to and from JSON for Moshi. fromJson matches keys against
 * options, reads each value with one String adapter and clears that key's bit in mask0. If all
 * three keys appeared, it uses the plain constructor. Otherwise it uses the reflective
 * default-argument constructor, cached in constructorRef. toJson writes the three keys in a fixed
 * order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoAdministrativeAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoAdministrativeArea>() {
    /**
     * Position in this list is the index selectName returns and also the mask bit that index
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LocalizedName",
        "EnglishName", "ID")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "localizedName")

    @Volatile
    private var constructorRef: Constructor<AutoAdministrativeArea>? = null

    override fun fromJson(reader: JsonReader): AutoAdministrativeArea {
        var localizedName: String? = null
        var englishName: String? = null
        var iD: String? = null
        // Starts with every bit set. Each key that is read clears bit 0, 1 or 2.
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
                    localizedName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    iD = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This value has bits 0 to 2 clear, meaning all three keys appeared. Example: JSON with
        // only "ID" clears bit 2 alone, giving 0xfffffffb, so the reflective branch runs and
        // localizedName and englishName take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AutoAdministrativeArea(
                localizedName = localizedName,
                englishName = englishName,
                iD = iD
            )
        } else {
            // The constructor takes the three strings, the int mask and the marker. It is looked
            // up once and then reused on later calls.
            val localConstructor: Constructor<AutoAdministrativeArea> = this.constructorRef
                ?: AutoAdministrativeArea::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the synthetic constructor with default arguments.
            return localConstructor.newInstance(localizedName, englishName, iD, mask0, null)
        }
    }

    /**
     * A null value is rejected here; writing nullable values needs the nullSafe() wrapper named in
     * the exception message.
     */
    override fun toJson(writer: JsonWriter, value_: AutoAdministrativeArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        stringAdapter.toJson(writer, value_.localizedName)
        writer.name("EnglishName")
        stringAdapter.toJson(writer, value_.englishName)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AutoAdministrativeArea").append(')')
    }
}
