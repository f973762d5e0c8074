/*
 * Reads and writes Headline objects as JSON objects with nine capitalised keys through Moshi.
 * fromJson matches each key to its index in options, reads the value through one of three shared
 * type adapters and records in a bit mask which keys appeared. The mask then picks either the
 * plain constructor or a cached reflective defaults constructor to build the result. toJson writes
 * all nine keys in a fixed order through the same adapters.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import java.lang.reflect.Constructor

/**
 * JSON adapter for Headline data class.
 * Handles serialization and deserialization of Headline objects.
 */
class HeadlineJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Headline>() {

    /**
     * Caches the reflective defaults constructor, and volatile makes one thread's lookup visible
     * to others; if two threads race, each just repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<Headline>? = null
    
    /**
     * The index of each name here is the branch number in fromJson's when and the mask bit it
     * clears, so reordering the names requires matching changes in both places.
     */
    val options: com.squareup.moshi.JsonReader.Options = 
        com.squareup.moshi.JsonReader.Options.of(
            "Category",
            "EndEpochDate",
            "EffectiveEpochDate",
            "Severity",
            "Text",
            "EndDate",
            "Link",
            "EffectiveDate",
            "MobileLink"
        )
    
    /**
     * Shared by all six string properties, while longAdapter serves both epoch fields.
     */
    val stringAdapter: com.squareup.moshi.JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "category")
    
    val longAdapter: com.squareup.moshi.JsonAdapter<Long> = 
        moshi.adapter(Long::class.javaObjectType, emptySet(), "endEpochDate")
    
    val intAdapter: com.squareup.moshi.JsonAdapter<Int> = 
        moshi.adapter(Int::class.javaObjectType, emptySet(), "severity")
    
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Headline {
        reader.beginObject()
        
        var category: String? = null
        var endEpochDate: Long? = null
        var effectiveEpochDate: Long? = null
        var severity: Int? = null
        var text: String? = null
        var endDate: String? = null
        var link: String? = null
        var effectiveDate: String? = null
        var mobileLink: String? = null
        
        // All bits start set and branch i clears bit i, so any bit still set after the loop marks
        // a key that never appeared, even if some other key was repeated.
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    mask = mask and -0x2
                }
                1 -> {
                    endEpochDate = longAdapter.fromJson(reader)
                    mask = mask and -0x3
                }
                2 -> {
                    effectiveEpochDate = longAdapter.fromJson(reader)
                    mask = mask and -0x5
                }
                3 -> {
                    severity = intAdapter.fromJson(reader)
                    mask = mask and -0x9
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and -0x11
                }
                5 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask = mask and -0x21
                }
                6 -> {
                    link = stringAdapter.fromJson(reader)
                    mask = mask and -0x41
                }
                7 -> {
                    effectiveDate = stringAdapter.fromJson(reader)
                    mask = mask and -0x81
                }
                8 -> {
                    mobileLink = stringAdapter.fromJson(reader)
                    mask = mask and -0x101
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Nine cleared low bits give 0xFFFFFE00, which is -0x200. A JSON null value still clears
        // its bit, so that property reaches the constructor as null and not as its default.
        return if (mask == -0x200) {
            Headline(
                category,
                endEpochDate,
                effectiveEpochDate,
                severity,
                text,
                endDate,
                link,
                effectiveDate,
                mobileLink
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor, cached after first lookup
            val constructor = constructorRef ?: Headline::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults.
            // For example, without Link (index 6), bit 0x40 stays set, the mask is -0x1C0 and link
            // takes its default. The trailing null fills the marker parameter.
            constructor.newInstance(
                category,
                endEpochDate,
                effectiveEpochDate,
                severity,
                text,
                endDate,
                link,
                effectiveDate,
                mobileLink,
                mask,
                null
            )
        }
    }
    
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Headline?) {
        // A null value throws here; wrapping this adapter with nullSafe() makes it emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its property is null, in the same order as options.
        writer.beginObject()
        writer.name("Category")
        stringAdapter.toJson(writer, value.category)
        writer.name("EndEpochDate")
        longAdapter.toJson(writer, value.endEpochDate)
        writer.name("EffectiveEpochDate")
        longAdapter.toJson(writer, value.effectiveEpochDate)
        writer.name("Severity")
        intAdapter.toJson(writer, value.severity)
        writer.name("Text")
        stringAdapter.toJson(writer, value.text)
        writer.name("EndDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("Link")
        stringAdapter.toJson(writer, value.link)
        writer.name("EffectiveDate")
        stringAdapter.toJson(writer, value.effectiveDate)
        writer.name("MobileLink")
        stringAdapter.toJson(writer, value.mobileLink)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(Headline)"
}
