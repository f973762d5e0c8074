/*
 * Converts between a JSON object with capitalized keys and an AreaBean, reading and writing the
 * same eight keys. fromJson puts each known key into a local, skips unknown keys, and builds the
 * bean only after the whole object has been read. toJson writes every key in a fixed order. Three
 * shared adapters do the value-level work: one for every text field, one for both epoch times and
 * one for the nested LastAction object.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AreaBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AreaBean>() {
  /**
   * Key order matters because selectName returns a position in this list. Index 2 is
   * EpochStartTime and index 7 is Summary, which must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "StartTime",
      "EpochStartTime", "EndTime", "EpochEndTime", "LastAction", "Text", "Summary")

  /**
   * This adapter is nullable, so a JSON null for Name, StartTime, EndTime, Text or Summary becomes
   * a null property rather than an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "epochStartTime")

  private val lastActionBeanAdapter: JsonAdapter<LastActionBean> =
      moshi.adapter(LastActionBean::class.java, emptySet(), "lastAction")

  override fun fromJson(reader: JsonReader): AreaBean {
    var epochStartTimeValue: Long? = null
    var epochEndTimeValue: Long? = null
    var nameValue: String? = null
    var startTimeValue: String? = null
    var endTimeValue: String? = null
    var lastActionValue: LastActionBean? = null
    var text: String? = null
    var summaryText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nameValue = stringAdapter.fromJson(reader)
        1 -> startTimeValue = stringAdapter.fromJson(reader)
        // Both epoch times are required. An explicit null fails here with unexpectedNull, while an
        // absent key fails after the loop with missingProperty.
        2 -> epochStartTimeValue = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epochStartTime", "EpochStartTime", reader)
        3 -> endTimeValue = stringAdapter.fromJson(reader)
        4 -> epochEndTimeValue = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epochEndTime", "EpochEndTime", reader)
        5 -> lastActionValue = lastActionBeanAdapter.fromJson(reader)
        6 -> text = stringAdapter.fromJson(reader)
        7 -> summaryText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. Every string field and LastAction stays null
    // when its key is absent.
    return AreaBean(
        name = nameValue,
        startTimeValue = startTimeValue,
        epochStartTime = epochStartTimeValue ?: throw
            Util.missingProperty("epochStartTime", "EpochStartTime", reader),
        endTimeText = endTimeValue,
        epochEndTime = epochEndTimeValue ?: throw
            Util.missingProperty("epochEndTime", "EpochEndTime", reader),
        lastAction = lastActionValue,
        text = text,
        summaryText = summaryText
    )
  }

  override fun toJson(writer: JsonWriter, value_: AreaBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are always emitted, so null text fields are written as null entries unless
    // the writer is set to drop them.
    writer.beginObject()
    writer.name("Name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("StartTime")
    stringAdapter.toJson(writer, value_.startTimeValue)
    writer.name("EpochStartTime")
    longAdapter.toJson(writer, value_.epochStartTime)
    writer.name("EndTime")
    stringAdapter.toJson(writer, value_.endTimeText)
    writer.name("EpochEndTime")
    longAdapter.toJson(writer, value_.epochEndTime)
    writer.name("LastAction")
    lastActionBeanAdapter.toJson(writer, value_.lastAction)
    writer.name("Text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("Summary")
    stringAdapter.toJson(writer, value_.summaryText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AreaBean)"
}
