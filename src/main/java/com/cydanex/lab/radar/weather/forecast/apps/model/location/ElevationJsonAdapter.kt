/*
 * Reads and writes Elevation as a JSON object with Metric and Imperial keys, and hands each nested
 * object to the adapter Moshi supplies for its type. fromJson records in mask0 which keys
 * appeared. It uses the primary constructor only when both keys appeared. Otherwise it passes the
 * mask to a defaults constructor, which it finds by reflection and caches after first use. toJson
 * always writes both keys, Metric first.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElevationJsonAdapter(moshi: Moshi) : JsonAdapter<Elevation>() {
    /**
     * Index 0 is Metric and index 1 is Imperial, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Metric", 
        "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java,
        emptySet(), "metric")

    private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
        emptySet(), "imperial")

    /**
     * Volatile so a constructor cached by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<Elevation>? = null

    override fun fromJson(reader: JsonReader): Elevation {
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Bit 0 stands for Metric and bit 1 for Imperial; a bit still set after the loop means
        // that property is left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    metric = this.metricAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    imperial = this.imperialAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ~3. Example: a body with only Metric gives -1 AND ~1 = -2, so the defaults
        // constructor runs and imperial stays null.
        if (mask0 == -4) {
            return Elevation(metric, imperial)
        } else {
            val localConstructor = this.constructorRef ?: Elevation::class.java.getDeclaredConstructor(
                    Metric::class.java, 
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            return localConstructor.newInstance(metric, imperial, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Elevation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        this.metricAdapter.toJson(writer, value.metric)
        writer.name("Imperial")
        this.imperialAdapter.toJson(writer, value.imperial)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Elevation)"
    }
}
