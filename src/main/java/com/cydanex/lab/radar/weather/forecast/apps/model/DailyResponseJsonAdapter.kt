/*
 * Reads and writes DailyResponse as a JSON object keyed Headline and DailyForecasts, with nested
 * values handled by adapters taken from Moshi at construction. fromJson records the keys it sees
 * in a bit mask, then calls the plain constructor or a reflected defaults constructor; toJson
 * writes both keys in fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Headline", "DailyForecasts")

    private val nullableHeadlineAdapter: JsonAdapter<Headline?> = moshi.adapter(Headline::class.java,
            emptySet(), "headline")

    /**
     * Built from a parameterized List type so that each array element is decoded as a
     * DailyForecastsItem.
     */
    private val nullableListOfNullableDailyForecastsItemAdapter:
            JsonAdapter<List<DailyForecastsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DailyForecastsItem::class.java), emptySet(), "dailyForecasts")

    @Volatile
    private var constructorRef: Constructor<DailyResponse>? = null

    override fun fromJson(reader: JsonReader): DailyResponse {
        reader.beginObject()
        var headline: Headline? = null
        var dailyForecasts: List<DailyForecastsItem>? = null
        // All bits start set; reading a key clears its bit, even when its value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = nullableHeadlineAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A repeated DailyForecasts key replaces the earlier list rather than adding
                    // to it.
                    dailyForecasts = nullableListOfNullableDailyForecastsItemAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. If only Headline was read the mask is
        // 0xFFFFFFFE, and the set bit 1 makes dailyForecasts take its default, null.
        return if (mask == 0xFFFFFFFC.toInt()) {
            DailyResponse(
                    headline = headline,
                    dailyForecasts = dailyForecasts
            )
        } else {
            val localConstructor: Constructor<DailyResponse> =
                this.constructorRef ?:
                DailyResponse::class.java.getDeclaredConstructor(Headline::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter that sets this defaults constructor apart
            // from the plain one.
            localConstructor.newInstance(headline, dailyForecasts, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Headline")
        nullableHeadlineAdapter.toJson(writer, value.headline)
        writer.name("DailyForecasts")
        nullableListOfNullableDailyForecastsItemAdapter.toJson(writer, value.dailyForecasts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyResponse)"
}
