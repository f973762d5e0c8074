/*
 * Converts PollutantsBean to and from JSON for Moshi. fromJson walks the object once and maps each
 * of six keys through options to a delegate adapter. It rejects null for the two Double fields and
 * records which keys appeared in a six-bit mask. That mask decides whether the plain constructor
 * is used or the reflective defaults constructor fills in the rest. toJson writes all six keys in
 * declaration order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PollutantsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PollutantsBean>() {
  /**
   * selectName returns the position in this list: 0 for concentration through 5 for type, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("concentration", "index", "name",
      "plumeLabsIndex", "source", "type")

  private val concentrationBeanAdapter: JsonAdapter<ConcentrationBean?> =
      moshi.adapter(ConcentrationBean::class.java, emptySet(), "concentration")

  /**
   * One adapter serves both Double fields, just as stringAdapter serves name, source and type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "index")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<PollutantsBean>? = null

  override fun fromJson(reader: JsonReader): PollutantsBean {
    var concentration: ConcentrationBean? = null
    // Declared nullable but only ever assigned non-null values, so the !! on the full-presence
    // path cannot throw.
    var index: Double? = 0.0
    var name: String? = null
    var plumeLabsIndex: Double? = 0.0
    var source: String? = null
    var type: String? = null

    // Bits 0 to 5 follow the options order; each key found clears its bit, so the bits still set
    // name the parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          concentration = concentrationBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null result here throws the exception built by Util.unexpectedNull instead of being
          // stored.
          index = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("index", "index", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          plumeLabsIndex = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plumeLabsIndex", "plumeLabsIndex", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          source = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are present.
      return PollutantsBean(
          concentration = concentration,
          index = index!!,
          name = name,
          plumeLabsIndex = plumeLabsIndex!!,
          source = source,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PollutantsBean::class.java.getDeclaredConstructor(
          ConcentrationBean::class.java, Double::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: JSON with only "index" and "type" clears bits 1 and 5, giving 0xffffffdd, so
      // concentration, name, plumeLabsIndex and source take their defaults. Boxed Doubles are
      // unboxed into the primitive parameters.
      return localConstructor.newInstance(
          concentration,
          index,
          name,
          plumeLabsIndex,
          source,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PollutantsBean?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("concentration")
    concentrationBeanAdapter.toJson(writer, value.concentration)
    writer.name("index")
    doubleAdapter.toJson(writer, value.index)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("plumeLabsIndex")
    doubleAdapter.toJson(writer, value.plumeLabsIndex)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 36 = 21 + 14 + 1, the length of "GeneratedJsonAdapter(PollutantsBean)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PollutantsBean").append(')') }
}
