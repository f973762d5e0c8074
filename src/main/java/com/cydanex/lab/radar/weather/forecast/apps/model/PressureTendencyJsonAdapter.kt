/*
 * Converts PressureTendency to and from a JSON object with the string keys Code and LocalizedText.
 * fromJson matches keys by name, skips unknown ones and clears one mask bit per key it finds. When
 * both keys were found it builds the object directly; otherwise it goes through the reflective
 * default-argument constructor cached in constructorRef. toJson writes both keys through one
 * shared string adapter.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureTendencyJsonAdapter(moshi: Moshi) : JsonAdapter<PressureTendency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Code", "LocalizedText")

    /**
     * Both properties are String?, so this single adapter serves Code and LocalizedText for both
     * reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<PressureTendency>? = null

    /**
     * 38 is the length of the result: 21 characters of prefix, 16 of the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(
        38) {
        append("GeneratedJsonAdapter(").append("PressureTendency").append(
            ')') }

    override fun fromJson(reader: JsonReader): PressureTendency {
        var code: String? = null
        var localizedText: String? = null
        // Each bit that stays set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    localizedText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits 0x1 and 0x2 were cleared. An object with only LocalizedText leaves
        // the mask at -3 and falls through to the reflective constructor.
        if (mask0 == -4) {
            return PressureTendency(
                code = code,
                localizedText = localizedText,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<PressureTendency> = this.constructorRef
            ?: PressureTendency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            code,
            localizedText,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value; wrap this adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, pressureTendency: PressureTendency?) {
        if (pressureTendency == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, pressureTendency.code)
        writer.name("LocalizedText")
        stringAdapter.toJson(writer, pressureTendency.localizedText)
        writer.endObject()
    }
}
