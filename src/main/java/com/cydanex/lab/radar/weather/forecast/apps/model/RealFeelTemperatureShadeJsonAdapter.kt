/*
 * Maps a JSON object with optional Minimum and Maximum keys to RealFeelTemperatureShade. Each
 * nested object goes to an adapter for Minimum or Maximum taken from the Moshi instance. fromJson
 * clears one mask bit for each key it sees. With both keys present it uses the two-argument
 * constructor; otherwise it uses a lazily cached reflective constructor that receives the mask.
 * toJson writes both keys in the same order and throws on a null instance.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Сгенерированный JsonAdapter для [RealFeelTemperatureShade]. Отсутствующие
 * в JSON ключи заменяются значениями по умолчанию через [DefaultConstructorMarker].
 */
class RealFeelTemperatureShadeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RealFeelTemperatureShade>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Minimum",
        "Maximum",
    )

    private val minimumAdapter: JsonAdapter<Minimum?> =
        moshi.adapter(Minimum::class.java, emptySet(), "minimum")
    private val maximumAdapter: JsonAdapter<Maximum?> =
        moshi.adapter(Maximum::class.java, emptySet(), "maximum")

    override fun toString(): String = "GeneratedJsonAdapter(RealFeelTemperatureShade)"

    @Volatile
    private var constructorRef: Constructor<RealFeelTemperatureShade>? = null

    override fun fromJson(reader: JsonReader): RealFeelTemperatureShade {
        var minimum: Minimum? = null
        var maximum: Maximum? = null
        // Minimum clears bit 1 and Maximum clears bit 2. The mask reaches -1 and not 3 = -4 only
        // when both keys were read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimum = minimumAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    maximum = maximumAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -4) {
            return RealFeelTemperatureShade(minimum, maximum)
        }

        val localConstructor = constructorRef ?: RealFeelTemperatureShade::class.java.getDeclaredConstructor(
            Minimum::class.java,
            Maximum::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        // For example, an object with only Maximum leaves the mask at -1 and not 2 = -3. Bit 1 is
        // still set, so minimum takes its null default.
        return localConstructor.newInstance(minimum, maximum, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RealFeelTemperatureShade?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Both keys are written even when a property is null, and the nested adapter decides how
        // that null is output.
        writer.beginObject()
        writer.name("Minimum")
        minimumAdapter.toJson(writer, value_.minimum)
        writer.name("Maximum")
        maximumAdapter.toJson(writer, value_.maximum)
        writer.endObject()
    }
}
