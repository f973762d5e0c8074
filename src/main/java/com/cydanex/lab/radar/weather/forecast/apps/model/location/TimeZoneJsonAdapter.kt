/*
 * Reads and writes a TimeZone as a JSON object with the keys NextOffsetChange, GmtOffset, Code,
 * IsDaylightSaving and Name. fromJson accepts the keys in any order, skips unknown keys and clears
 * one mask bit for each key it reads. When all five keys appear, it calls the constructor
 * directly; otherwise it uses a reflected default-argument constructor, cached in constructorRef.
 * toJson writes all five keys, including nulls, and rejects a null TimeZone.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeZoneJsonAdapter(moshi: Moshi) : JsonAdapter<TimeZone>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("NextOffsetChange", "GmtOffset", "Code", "IsDaylightSaving", "Name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "nextOffsetChange"
    )
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "gmtOffset")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDaylightSaving")

    @Volatile
    private var constructorRef: Constructor<TimeZone>? = null

    override fun fromJson(reader: JsonReader): TimeZone {
        // Bits 0 to 4 follow the key order in options. A JSON object with only GmtOffset and Name
        // gives -1 & 0xfffffffd & 0xffffffef, which is -19.
        var mask = -1
        var nextOffsetChange: String? = null
        var gmtOffset = 0f
        var code: String? = null
        var isDaylightSaving: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextOffsetChange = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // gmtOffset is a non-null Float, so a null from floatAdapter is turned into an
                    // error. If the key is missing, gmtOffset stays 0f and its mask bit stays set.
                    gmtOffset = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gmtOffset", "GmtOffset",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isDaylightSaving = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // are both skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32, or 0xffffffe0, has all five low bits cleared, which means every key was read.
        return if (mask == -32) {
            TimeZone(nextOffsetChange, gmtOffset, code, isDaylightSaving, name)
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The parameter types match TimeZone's five properties, followed by the int mask
                // and the marker that Kotlin adds to default-argument constructors. Any change to
                // TimeZone's properties has to be matched here, in options and in the mask bits.
                localConstructorRef = TimeZone::class.java.getDeclaredConstructor(
                    String::class.java,
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // Bits that are still set in the mask make the constructor use TimeZone's own defaults
            // for those parameters, which ignores the local values passed for them.
            localConstructorRef.newInstance(
                nextOffsetChange,
                gmtOffset,
                code,
                isDaylightSaving,
                name,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, zone: TimeZone?) {
        if (zone == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NextOffsetChange")
        nullableStringAdapter.toJson(writer, zone.nextOffsetChange)
        writer.name("GmtOffset")
        floatAdapter.toJson(writer, zone.gmtOffset)
        writer.name("Code")
        nullableStringAdapter.toJson(writer, zone.code)
        writer.name("IsDaylightSaving")
        nullableBooleanAdapter.toJson(writer, zone.isDaylightSaving)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, zone.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimeZone)"
    }
}
