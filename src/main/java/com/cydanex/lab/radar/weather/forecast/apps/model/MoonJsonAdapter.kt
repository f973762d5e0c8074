/*
 * Reads and writes a Moon as a JSON object with the keys EpochSet, Set, Phase, EpochRise, Age and
 * Rise, using Moshi's streaming reader and writer. fromJson matches each key against a fixed
 * options table and hands the value to a shared long, string or integer delegate adapter. It
 * records which keys appeared in a bitmask, then builds the Moon either through its normal
 * constructor or through a constructor found by reflection and cached. toJson writes all six keys
 * in a fixed order, whatever their values.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoonJsonAdapter(moshi: Moshi): JsonAdapter<Moon?>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of("EpochSet", "Set", "Phase", "EpochRise", "Age", "Rise")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "epochSet")
    /**
     * One String adapter serves Set, Phase and Rise; only the reported property name differs from
     * what the declaration shows.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "set")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "age")

    /**
     * The constructor is looked up lazily on first need; if threads race, each may do the lookup,
     * and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Moon>? = null

    override fun fromJson(reader: JsonReader): Moon {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var epochSet: Long? = null
        var set: String? = null
        var phase: String? = null
        var epochRise: Long? = null
        var age: Int? = null
        var rise: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    epochSet = longAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    set = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    phase = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    epochRise = longAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    age = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    rise = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning all six keys were present; for example,
        // JSON with only Phase and Age leaves mask at -21 and takes the reflective path.
        if (mask == -64) {
            return Moon(epochSet, set, phase, epochRise, age, rise)
        } else {
            val constructorRef = this.constructorRef ?: run {
                Moon::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java,
                    String::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask tells Moon's synthetic constructor which parameters to replace with their
            // declared defaults; the trailing null fills the marker slot.
            return constructorRef.newInstance(epochSet, set,
                phase, epochRise, age, rise, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Moon?) {
        // A null Moon cannot be written here; callers must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("EpochSet")
        longAdapter.toJson(writer, value.epochSet)
        writer.name("Set")
        stringAdapter.toJson(writer, value.set)
        writer.name("Phase")
        stringAdapter.toJson(writer, value.phase)
        writer.name("EpochRise")
        longAdapter.toJson(writer, value.epochRise)
        writer.name("Age")
        integerAdapter.toJson(writer, value.age)
        writer.name("Rise")
        stringAdapter.toJson(writer, value.rise)
        writer.endObject()
    }

    override fun toString()= buildString(26) {
        append("GeneratedJsonAdapter(Moon)")
    }
}
