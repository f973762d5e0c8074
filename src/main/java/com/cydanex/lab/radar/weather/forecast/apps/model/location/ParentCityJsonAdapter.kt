/*
 * Converts ParentCity to and from a JSON object keyed LocalizedName, Key and EnglishName, reading
 * each value through one shared String adapter. fromJson keeps a bit mask of which keys it saw. If
 * all three appeared it calls the plain constructor; otherwise it calls Kotlin's default-arguments
 * constructor, which it looks up by reflection and caches. toJson writes all three keys in that
 * fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParentCityJsonAdapter(moshi: Moshi) : JsonAdapter<ParentCity>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and fromJson's when branches depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LocalizedName", "Key",
            "EnglishName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "localizedName")

    @Volatile
    private var constructorRef: Constructor<ParentCity>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ParentCity").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentCity {
        var localizedName: String? = null
        var key: String? = null
        var englishName: String? = null
        // The mask starts with all bits set and each field read clears its own bit, so a bit still
        // set marks a field to fill from its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localizedName = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and then its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all three keys were seen the mask is 0xfffffff8. With only Key present it is
        // 0xfffffffd, and localizedName and englishName fall back to their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return ParentCity(
                    localizedName,
                    key,
                    englishName
            )
        } else {
            // The constructor is cached after the first lookup; threads that race here may each
            // look it up and store an equivalent constructor.
            val localConstructor: Constructor<ParentCity> = this.constructorRef ?: ParentCity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    localizedName,
                    key,
                    englishName,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentCity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LocalizedName")
        stringAdapter.toJson(writer, value_.localizedName)

        writer.name("Key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("EnglishName")
        stringAdapter.toJson(writer, value_.englishName)

        writer.endObject()
    }
}
