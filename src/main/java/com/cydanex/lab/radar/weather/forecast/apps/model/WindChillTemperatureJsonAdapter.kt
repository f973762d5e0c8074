/*
 * Converts WindChillTemperature to and from a JSON object with "Metric" and "Imperial" keys,
 * passing each value to a Metric or Imperial adapter obtained from Moshi. fromJson accepts the
 * keys in any order and records which ones appeared in a bit mask. With that mask it chooses
 * between the primary constructor and a reflective defaults constructor. toJson writes both keys
 * every time, in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WindChillTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<WindChillTemperature>() {
    /**
     * Option indexes 0 and 1 are the branches matched in fromJson, so the order of these names
     * must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Metric","Imperial")
    private val metricAdapter: JsonAdapter<Metric> = moshi.adapter(Metric::class.java, emptySet(), "metric")
    private val imperialAdapter: JsonAdapter<Imperial> = moshi.adapter(Imperial::class.java, emptySet(), "imperial")
    /**
     * Filled by the first reflective lookup and reused afterwards; volatile so that a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef:
            Constructor<WindChillTemperature>? = null

    override fun fromJson(reader: JsonReader): WindChillTemperature {
        reader.beginObject()

        var metric:  Metric? = null
        var imperial:  Imperial? = null
        // Starts with every bit set. Reading Metric clears bit 0 and reading Imperial clears bit
        // 1, so a bit still set marks a parameter the defaults constructor must fill. Example:
        // with only Metric present the mask ends as -2 (0xfffffffe).
        var mask0 = -1
        while (reader.hasNext()){
            when(reader.selectName(options)){
                0 ->  {
                    metric =  metricAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    imperial =  imperialAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties read: call the primary constructor, otherwise let the defaults constructor fill the gaps
        if (mask0 == 0xfffffffc.toInt()){
            return WindChillTemperature(metric,imperial)
        } else {
        val localConstructor: Constructor<WindChillTemperature> = this.constructorRef ?:
        WindChillTemperature::class.java.getDeclaredConstructor(Metric::class.java, Imperial::class.java,  Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(metric , imperial , mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WindChillTemperature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        metricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        imperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("WindChillTemperature").append(')') }

}
