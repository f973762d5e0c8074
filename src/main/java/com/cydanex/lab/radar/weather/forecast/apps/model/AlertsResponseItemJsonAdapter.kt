/*
 * Converts between JSON alert objects and AlertsResponseItem using Moshi. Each JSON key is matched
 * by its position in a fixed name list, and its value is read by a delegate adapter for its type.
 * A bitmask records which of the nine keys appeared. When all nine appear, the primary constructor
 * is called directly; otherwise a Kotlin default-arguments constructor is found once by
 * reflection, cached, and given the mask so that absent properties take their declared defaults.
 * Writing always emits all nine keys in one fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AlertsResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsResponseItem>() {
    /**
     * A name's index here is the case it selects in fromJson, and each case clears one mask bit;
     * those bit positions must follow the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CountryCode", "AlertID",
                "Description", "Category", "Priority", "Type", "Source", "Area", "Color")

    /**
     * One String adapter is shared by the four text fields: country code, category, type and
     * source.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "countryCode")

    /**
     * Shared by AlertID and Priority; a JSON null for either one makes fromJson throw instead of
     * storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "alertID")

    private val descriptionBeanAdapter: JsonAdapter<DescriptionBean?> =
            moshi.adapter(DescriptionBean::class.java, emptySet(), "description")

    private val listOfAreaBeanAdapter: JsonAdapter<List<AreaBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AreaBean::class.java),
            emptySet(), "areaBeans")

    private val colorAdapter: JsonAdapter<Color?> = moshi.adapter(Color::class.java, emptySet(),
            "colorBean")

    @Volatile private var constructorRef: Constructor<AlertsResponseItem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AlertsResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertsResponseItem {
        var countryCode: String? = null
        // alertID and priority start at 0 so the !! below cannot fail; when the key is absent, the
        // mask bit tells the constructor to use the declared default instead.
        var alertID: Int? = 0
        var description: DescriptionBean? = null
        var category: String? = null
        var type: String? = null
        var source: String? = null
        var areaBeans: List<AreaBean>? = null
        var colorBean: Color? = null
        var priority: Int? = 0
        // Starts with all 32 bits set, and each key read clears its own bit, so a set bit among
        // the low nine marks an omitted property. A repeated key just overwrites the earlier
        // value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the list are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    alertID = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("alertID", "AlertID", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = descriptionBeanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    category = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    priority = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("priority", "Priority", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    source = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    areaBeans = listOfAreaBeanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    colorBean = colorAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 through 8 cleared, meaning all nine keys were read.
        if (mask == 0xfffffe00.toInt()) {
            return AlertsResponseItem(
                countryCode = countryCode,
                alertID = alertID!!,
                description = description,
                category = category,
                priority = priority!!,
                type = type,
                source = source,
                areaBeans = areaBeans,
                colorBean = colorBean
            )
        }
        // Example: JSON without "Color" leaves bit 8 set, giving mask 0xffffff00, so this path
        // runs and colorBean takes its default.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Kotlin's synthetic constructor takes the nine properties, then the int mask and a
            // DefaultConstructorMarker; MutableList resolves to the same java.util.List class as
            // List.
            localConstructorRef = AlertsResponseItem::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                DescriptionBean::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Color::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // The trailing null fills the marker parameter, and only the low nine mask bits are
        // relevant to the nine properties.
        return localConstructorRef.newInstance(
            countryCode,
            alertID,
            description,
            category,
            priority,
            type,
            source,
            areaBeans,
            colorBean,
            mask,
            null
        )
    }

    /**
     * Null property values are still handed to their delegate adapters, so the writer's null
     * handling decides whether they appear. A null item itself is refused unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AlertsResponseItem?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("AlertID")
        intAdapter.toJson(writer, value_.alertID)
        writer.name("Description")
        descriptionBeanAdapter.toJson(writer, value_.description)
        writer.name("Category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("Priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("Type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("Source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("Area")
        listOfAreaBeanAdapter.toJson(writer, value_.areaBeans)
        writer.name("Color")
        colorAdapter.toJson(writer, value_.colorBean)
        writer.endObject()
    }
}
