/*
 * Reads and writes AirAndPollenItem JSON by hand, matching each key by its index in a fixed
 * options list and handing each value to a shared String or Int adapter. fromJson records in a bit
 * mask which properties appeared. When all five appear, it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, which it looks up by reflection once and
 * then caches. toJson writes the same five keys in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("RedundantVisibilityModifier", "DEPRECATION")
class AirAndPollenItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AirAndPollenItem>() {

    /**
     * The order here fixes the indices that fromJson's when branches use: 0 is Category through 4
     * is Type, so reordering this list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Category",
        "Value",
        "CategoryValue",
        "Name",
        "Type"
    )

    /**
     * One adapter serves all three String properties: Category, Name and Type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "category"
    )

    /**
     * The boxed Integer type lets a JSON null become a Kotlin null; both Value and CategoryValue
     * share this adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "value"
    )

    @Volatile
    private var constructorRef: Constructor<AirAndPollenItem>? = null

    override fun fromJson(reader: JsonReader): AirAndPollenItem {
        var category: String? = null
        var value: Int? = null
        var categoryValue: Int? = null
        var name: String? = null
        var type: String? = null
        // One bit per property, cleared once it is read; -32 means all five were present
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    category = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    value = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    categoryValue = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

            }
        }

        reader.endObject()

        // Worked number: -1 is all ones, and clearing bits 0 to 4 leaves binary ...11100000, which
        // is -32.
        return if (mask == -32) {
            AirAndPollenItem(
                category,
                value,
                categoryValue,
                name,
                type,
            )
        } else {
            // The defaults constructor takes the five values, the mask and a marker passed as
            // null; each set bit in the mask makes Kotlin use that parameter's default, e.g. with
            // only Category absent the mask ends at -31, bit 0 stays set, and category gets its
            // default.
            val localConstructor = constructorRef ?: AirAndPollenItem::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                category,
                value,
                categoryValue,
                name,
                type,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AirAndPollenItem?) {
        // This adapter rejects null; nullable output needs the nullSafe() wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")

        writer.beginObject()

        // Key spelling matches the options list, so written output reads back through fromJson.
        writer.name("Category")
        stringAdapter.toJson(writer, value.category)

        writer.name("Value")
        intAdapter.toJson(writer, value.value)

        writer.name("CategoryValue")
        intAdapter.toJson(writer, value.categoryValue)

        writer.name("Name")
        stringAdapter.toJson(writer, value.name)

        writer.name("Type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AirAndPollenItem)"
}
