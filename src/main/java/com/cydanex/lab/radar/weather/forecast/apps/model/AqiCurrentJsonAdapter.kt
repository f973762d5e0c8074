/*
 * Converts AqiCurrent to and from a JSON object with six keys, passing each value to an adapter
 * taken from the Moshi instance given to the constructor. fromJson reads keys in any order and
 * notes in a bitmask which of the first five it saw. If all five were present it calls the normal
 * constructor; otherwise it calls a cached reflective constructor that fills in declared defaults.
 * toJson writes all six keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AqiCurrentJsonAdapter : JsonAdapter<AqiCurrent> {
  /**
   * Order matters here: selectName returns the position of the key in this list, and the numbered
   * branches in fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationKey", "language",
      "status", "success", "version", "data")

  private val stringAdapter: JsonAdapter<String?>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val intAdapter: JsonAdapter<Int>

  private val dataBeanAdapter: JsonAdapter<DataBean?>

  /**
   * Set the first time the defaults path runs and reused after that, so the reflective lookup
   * usually happens once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<AqiCurrent>? = null

  constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet<Annotation>(), "locationKey")
    booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, kotlin.collections.emptySet<Annotation>(), "isSuccess")
    intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet<Annotation>(), "version")
    dataBeanAdapter = moshi.adapter<DataBean?>(DataBean::class.java, kotlin.collections.emptySet<Annotation>(), "data")
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AqiCurrent").append(')')
  }

  override fun fromJson(reader: JsonReader): AqiCurrent {
    var locationKey: String? = null
    var language: String? = null
    var status: String? = null
    var isSuccess: Boolean? = false
    var version: Int? = 0
    var data: DataBean? = null
    // Every bit starts set. Bits 0 to 4 belong to the first five keys and are cleared when that
    // key is read, so a bit that is still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          locationKey = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          language = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          status = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          // An explicit JSON null for success or version throws instead of being stored, because
          // these properties cannot be null.
          isSuccess = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          version = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          // No bit is cleared for data, so whether it is present never affects which constructor
          // is used.
          data = this.dataBeanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: a body with only "version" leaves mask0 = -1 and not 0x10 = -17. That is not -32,
    // so the reflective path runs and the other four properties take their defaults.
    if (mask0 == (0x0000001f).inv()) {
      @Suppress("UNCHECKED_CAST")
      return AqiCurrent(
        locationKey = locationKey,
        language = language,
        status = status,
        isSuccess = isSuccess as Boolean,
        version = version as Int,
        data = data
      )
    } else {
      val localConstructor: Constructor<AqiCurrent> = this.constructorRef ?:
          AqiCurrent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DataBean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask argument tells the synthetic constructor which arguments to replace with
      // defaults, and the final null fills its marker parameter.
      return localConstructor.newInstance(
          locationKey,
          language,
          status,
          isSuccess,
          version,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AqiCurrent?) {
    if (value_ == null) {
      // Null values are rejected; to write null, wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationKey")
    this.stringAdapter.toJson(writer, value_.locationKey)
    writer.name("language")
    this.stringAdapter.toJson(writer, value_.language)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("version")
    this.intAdapter.toJson(writer, value_.version)
    writer.name("data")
    this.dataBeanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
