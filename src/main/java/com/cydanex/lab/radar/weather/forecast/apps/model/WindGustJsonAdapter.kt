/*
 * Reads and writes WindGust as a JSON object with "Speed" and "Direction" keys, handing each value
 * to a Speed or Direction adapter from Moshi. fromJson tracks which keys it has seen in a bit
 * mask. When both appear it calls the primary constructor; otherwise it calls the synthetic
 * constructor that takes the mask and puts the null defaults in place of the missing keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WindGustJsonAdapter(moshi: Moshi) : JsonAdapter<WindGust>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Speed","Direction")
    private val speedAdapter: JsonAdapter<Speed> = moshi.adapter(Speed::class.java, emptySet(), "speed")
    private val directionAdapter: JsonAdapter<Direction> = moshi.adapter(Direction::class.java, emptySet(), "direction")
    @Volatile
    private var constructorRef:
            Constructor<WindGust>? = null

    override fun fromJson(reader: JsonReader): WindGust {
        reader.beginObject()

        var speed:  Speed? = null
        var direction:  Direction? = null
        // Bit 0 stands for Speed and bit 1 for Direction, and reading both leaves 0xfffffffc (-4).
        // With only Direction present the mask is 0xfffffffd (-3), so speed falls back to null.
        var mask0 = -1
        while (reader.hasNext()){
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
                    // For an unmatched key selectName returns -1 without consuming anything, so
                    // both the name and its whole value must be skipped to leave the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties read: call the primary constructor, otherwise let the defaults constructor fill the gaps
        if (mask0 == 0xfffffffc.toInt()){
            return WindGust(speed,direction)
        } else {
        val localConstructor: Constructor<WindGust> = this.constructorRef ?:
        WindGust::class.java.getDeclaredConstructor(Speed::class.java, Direction::class.java,  Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which exists only to give
            // the synthetic constructor a distinct signature.
            return localConstructor.newInstance(speed , direction , mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WindGust?) {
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

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("WindGust").append(')') }

}
