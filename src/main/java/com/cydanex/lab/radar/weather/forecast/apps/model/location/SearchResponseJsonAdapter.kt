/*
 * Converts SearchResponse to and from a JSON object with a single key, geopositionResponseList,
 * and hands the list to an adapter that Moshi resolves for a list of GeopositionResponse. fromJson
 * tracks with a one-bit mask whether the key appeared. It constructs directly when the key
 * appeared, and otherwise goes through the cached default-arguments constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geopositionResponseList")

    /**
     * Each element is converted by whatever adapter moshi supplies for GeopositionResponse.
     */
    private val listAdapter: JsonAdapter<List<GeopositionResponse>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    GeopositionResponse::class.java), emptySet(), "geopositionResponseList")

    @Volatile
    private var constructorRef: Constructor<SearchResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var geopositionResponseList: List<GeopositionResponse>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    geopositionResponseList = listAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the list clears bit 0 and leaves 0xfffffffe. If the key is missing, the mask
        // stays -1 and the list takes its default.
        if (mask == 0xfffffffe.toInt()) {
            return SearchResponse(
                    geopositionResponseList
            )
        } else {
            // Looked up once with the signature List, Int mask and marker, then reused.
            val localConstructor: Constructor<SearchResponse> = this.constructorRef ?: SearchResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    geopositionResponseList,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        // A null value throws here instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geopositionResponseList")
        listAdapter.toJson(writer, value_.geopositionResponseList)

        writer.endObject()
    }
}
