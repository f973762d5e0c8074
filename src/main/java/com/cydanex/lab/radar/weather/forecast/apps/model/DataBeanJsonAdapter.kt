/*
 * Converts DataBean to and from a JSON object field by field. The per-type adapters are looked up
 * once from the Moshi instance when the adapter is built. fromJson walks the keys once, finds each
 * key's index in the options table and stores its value in a local variable. It builds the
 * DataBean only after the object closes. toJson writes the same ten fields in a fixed order
 * through the same adapters.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataBean>() {
    /**
     * The positions here are the indices in fromJson's when branches, so reordering or adding a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
            "categoryColor", "date", "dominantPollutant", "epochDate", "hazardStatement", "link",
            "overallIndex", "overallPlumeLabsIndex", "pollutants")

    /**
     * One String adapter serves all seven string fields; the last argument only names the field in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "category")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "epochDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "overallIndex")

    private val pollutantsListAdapter: JsonAdapter<List<PollutantsBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PollutantsBean::class.java),
            emptySet(), "pollutants")

    /**
     * Keys absent from the input keep the local defaults, so a missing epochDate gives 0 and a
     * missing overallIndex 0.0. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): DataBean {
        var category: String? = null
        var categoryColor: String? = null
        var date: String? = null
        var dominantPollutant: String? = null
        var epochDate: Int = 0
        var hazardStatement: String? = null
        var link: String? = null
        var overallIndex: Double = 0.0
        var overallPlumeLabsIndex: Double = 0.0
        var pollutants: List<PollutantsBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = stringAdapter.fromJson(reader)
                1 -> categoryColor = stringAdapter.fromJson(reader)
                2 -> date = stringAdapter.fromJson(reader)
                3 -> dominantPollutant = stringAdapter.fromJson(reader)
                // The primitive fields reject an explicit JSON null with a JsonDataException that
                // names the field and path. The nullable string and list fields accept null.
                4 -> epochDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epochDate",
                        "epochDate", reader)
                5 -> hazardStatement = stringAdapter.fromJson(reader)
                6 -> link = stringAdapter.fromJson(reader)
                7 -> overallIndex = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("overallIndex", "overallIndex", reader)
                8 -> overallPlumeLabsIndex = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("overallPlumeLabsIndex", "overallPlumeLabsIndex", reader)
                9 -> pollutants = pollutantsListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The DataBean is built only after endObject, so a malformed object fails before any
        // instance exists.
        return DataBean(
            category = category,
            categoryColor = categoryColor,
            date = date,
            dominantPollutant = dominantPollutant,
            epochDate = epochDate,
            hazardStatement = hazardStatement,
            link = link,
            overallIndex = overallIndex,
            overallPlumeLabsIndex = overallPlumeLabsIndex,
            pollutants = pollutants
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The ten names are written in options order; whether null values stay in the output
        // depends on the JsonWriter's serializeNulls setting.
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("categoryColor")
        stringAdapter.toJson(writer, value_.categoryColor)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("dominantPollutant")
        stringAdapter.toJson(writer, value_.dominantPollutant)
        writer.name("epochDate")
        intAdapter.toJson(writer, value_.epochDate)
        writer.name("hazardStatement")
        stringAdapter.toJson(writer, value_.hazardStatement)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("overallIndex")
        doubleAdapter.toJson(writer, value_.overallIndex)
        writer.name("overallPlumeLabsIndex")
        doubleAdapter.toJson(writer, value_.overallPlumeLabsIndex)
        writer.name("pollutants")
        pollutantsListAdapter.toJson(writer, value_.pollutants)
        writer.endObject()
    }

    /**
     * A capacity of 30 fits the result exactly: 21 characters of prefix, 8 for DataBean and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataBean").append(')')
    }
}
