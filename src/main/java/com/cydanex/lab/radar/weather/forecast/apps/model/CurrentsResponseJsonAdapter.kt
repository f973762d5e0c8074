/*
 * Converts CurrentsResponse to and from a JSON object with one list field, currentsResponse, whose
 * items pass through a Moshi list adapter built once per instance. Reading records in a bit mask
 * whether that field appeared. If it did, the primary constructor is called. Otherwise a reflected
 * default-arguments constructor, cached across calls, applies the class's default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CurrentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentsResponse>() {
    /**
     * selectName returns 0 for currentsResponse and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentsResponse")

    private val itemsAdapter: JsonAdapter<List<CurrentsResponseItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CurrentsResponseItem::class.java), setOf(), "currentsResponse")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<CurrentsResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentsResponse {
        var itemsValue: List<CurrentsResponseItem>? = null
        // Bit 0 is cleared once "currentsResponse" has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemsValue = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs only when the field was present.
        if (mask0 == -2) {
            return CurrentsResponse(
                currentsResponse = itemsValue
            )
        } else {
            // The mask passed below still has bit 0 set, which makes the constructor use the
            // default for currentsResponse instead of itemsValue.
            val localConstructor = this.cachedConstructor ?: CurrentsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
            return localConstructor.newInstance(  // Arguments of the generated constructor:
                    itemsValue,
                    mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentsResponse")
        itemsAdapter.toJson(writer, value_.currentsResponse)
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(38).append("GeneratedJsonAdapter(").append("CurrentsResponse").append(')')).toString()
    }
}
