/*
 * Reads and writes AqiHourlyForecastResponse as a six-key JSON object, getting its value adapters
 * from the supplied Moshi. fromJson skips unknown keys and tracks which of the first five known
 * keys appeared, using a bitmask. That mask decides whether to call the primary constructor
 * directly or to use a lazily cached reflective constructor that applies Kotlin defaults. toJson
 * always emits every key in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AqiHourlyForecastResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<AqiHourlyForecastResponse>() {
  /**
   * Each position in this list is the index returned by selectName and handled by the matching
   * when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationKey", "language",
      "status", "success", "version", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "locationKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet<Annotation>(), "isSuccess")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
      "version")

  /**
   * Built from a parameterized List<DataBean> type, so each element is decoded by the adapter
   * Moshi resolves for DataBean.
   */
  private val listDataBeanAdapter: JsonAdapter<List<DataBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataBean::class.java),
      emptySet<Annotation>(), "data")

  @Volatile
  private var constructorRef: Constructor<AqiHourlyForecastResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AqiHourlyForecastResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AqiHourlyForecastResponse {
    var isSuccess: Boolean? = false
    var version: Int? = 0
    var locationKey: String? = null
    var language: String? = null
    var status: String? = null
    var data: List<DataBean>? = null

    // Bits 0 to 4 are cleared as locationKey, language, status, success and version are read. Any
    // bit still set marks a property that should use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          locationKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          language = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          // A literal null for a non-null property raises a data error that names both the
          // property and the JSON key.
          isSuccess = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSuccess", "success", reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          // data has no default, so if the key is missing it stays null on either construction
          // path.
          data = listDataBeanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: a body with all five scalar keys but no data clears bits 0 to 4, giving -32. That
    // equals the inverse of 0x1f, so the primary constructor runs with data = null.
    if (mask0 == (0x0000001f).inv()) {
      @Suppress("UNCHECKED_CAST")
      return AqiHourlyForecastResponse(
        locationKey = locationKey,
        language = language,
        status = status,
        isSuccess = isSuccess as Boolean,
        version = version as Int,
        data = data
      )
    } else {
      // The reflective lookup uses List::class.java because generic element types are erased at
      // runtime.
      val localConstructor: Constructor<AqiHourlyForecastResponse> = this.constructorRef ?:
          AqiHourlyForecastResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask selects which arguments the synthetic constructor replaces with defaults, and the
      // final null fills its marker slot.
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

  override fun toJson(writer: JsonWriter, value_: AqiHourlyForecastResponse?) {
    // Null values are not written; callers must use nullSafe to support them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationKey")
    stringAdapter.toJson(writer, value_.locationKey)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("data")
    listDataBeanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
