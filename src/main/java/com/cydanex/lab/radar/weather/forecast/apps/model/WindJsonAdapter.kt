/*
 * Maps Wind to and from a JSON object keyed "Speed" and "Direction", passing the values to Speed
 * and Direction adapters from Moshi. Parsing records the keys that are present in a bit mask, so
 * missing keys fall back to Wind's own defaults through its synthetic defaults constructor. That
 * constructor is looked up by reflection and then reused from constructorRef. Serialising writes
 * both keys every time.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WindJsonAdapter(moshi: Moshi) : JsonAdapter<Wind>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Speed","Direction")
    private val speedAdapter: JsonAdapter<Speed> = moshi.adapter(Speed::class.java, emptySet(), "speed")
    private val directionAdapter: JsonAdapter<Direction> = moshi.adapter(Direction::class.java, emptySet(), "direction")
    @Volatile
    private var constructorRef:
            Constructor<Wind>? = null

    override fun fromJson(reader: JsonReader): Wind {
        reader.beginObject()
        var speed:  Speed? = null
        var direction:  Direction? = null
        var mask0 = -1
        while (reader.hasNext()){
            // Keys may arrive in any order. If a known key repeats, the later value replaces the
            // earlier one and its mask bit is cleared again with no other effect.
            when(reader.selectName(options)){
                0 ->  {
                    speed =  speedAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    direction =  directionAdapter.fromJson(reader)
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
            return Wind(speed,direction)
        } else {
        val localConstructor: Constructor<Wind> = this.constructorRef ?:
        Wind::class.java.getDeclaredConstructor(Speed::class.java, Direction::class.java,  Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(speed, direction, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Wind?) {
        // Null is rejected here rather than written, so callers that may pass null need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Speed")
        speedAdapter.toJson(writer, value_.speed)
        writer.name("Direction")
        directionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 4
     * for "Wind" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Wind").append(')') }

}
