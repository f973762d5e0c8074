/*
 * Reads and writes Past18Hours as a JSON object, and gets a Metric adapter and an Imperial adapter
 * from the Moshi instance once, at construction. fromJson clears one bit of a mask for each known
 * key it finds. It then builds the result with the plain constructor when both keys were seen, and
 * otherwise with the default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past18HoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Past18Hours>() {
    /**
     * selectName returns a name's index in this list, so 0 means Metric and 1 means Imperial in
     * fromJson; reordering the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(), "metric")

    private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java, emptySet(), "imperial")

    @Volatile
    private var constructorRef: Constructor<Past18Hours>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("Past18Hours").append(')') }

    override fun fromJson(reader: JsonReader): Past18Hours {
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Starts with every bit set; each key found clears its bit, and a bit still set at the end
        // tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metric = metricAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imperial = imperialAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present; if only "Metric"
        // came in, mask0 is -2 and the else branch runs instead.
        return if (mask0 == 0xfffffffc.toInt()) {
            Past18Hours(
                metric = metric,
                imperial = imperial
            )
        } else {
            // The reflective lookup runs only while constructorRef is null; later calls reuse the
            // stored constructor.
            val localConstructor: Constructor<Past18Hours> = this.constructorRef ?:
                    Past18Hours::class.java.getDeclaredConstructor(Metric::class.java,
                        Imperial::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(metric, imperial, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Past18Hours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        this.metricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        this.imperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }
}
