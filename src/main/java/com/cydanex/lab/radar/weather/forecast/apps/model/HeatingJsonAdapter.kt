/*
 * Reads and writes Heating objects as JSON with the keys UnitType, Value and Unit, using Moshi's
 * Int, Float and String adapters. fromJson clears one mask bit for each key it finds. When any key
 * is missing, it builds the object through a cached reflective defaults constructor. toJson always
 * writes all three keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import java.lang.reflect.Constructor

/**
 * JSON adapter for Heating data class.
 * Handles serialization and deserialization of Heating objects.
 */
class HeatingJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Heating>() {

    /**
     * Set by the first read that lacks a key and reused after that.
     */
    @Volatile
    var constructorRef: Constructor<Heating>? = null
    
    /**
     * Positions 0 to 2 match the when branches in fromJson and the mask bits 0x1, 0x2 and 0x4.
     */
    val options: com.squareup.moshi.JsonReader.Options = 
        com.squareup.moshi.JsonReader.Options.of("UnitType", "Value", "Unit")
    
    val intAdapter: com.squareup.moshi.JsonAdapter<Int> = 
        moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")
    
    val floatAdapter: com.squareup.moshi.JsonAdapter<Float> = 
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")
    
    val stringAdapter: com.squareup.moshi.JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "unit")
    
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Heating {
        reader.beginObject()
        
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        
        // Starts with every bit set, so a missing key leaves its bit set.
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unitType = intAdapter.fromJson(reader)
                    mask = mask and -0x2
                }
                1 -> {
                    value = floatAdapter.fromJson(reader)
                    mask = mask and -0x3
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    mask = mask and -0x5
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // -0x8 is -1 with the low three bits cleared, which means all three keys were seen.
        return if (mask == -0x8) {
            Heating(unitType, value, unit)
        } else {
            // Some properties were absent: use the synthetic defaults constructor, cached after first lookup
            val constructor = constructorRef ?: Heating::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, without Unit, bit 0x4 stays set, the mask is -4 and the constructor
            // uses the default for unit. The null fills the marker argument.
            constructor.newInstance(unitType, value, unit, mask, null)
        }
    }
    
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Heating?) {
        // Null input throws; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values are still written under their keys.
        writer.beginObject()
        writer.name("UnitType")
        intAdapter.toJson(writer, value.unitType)
        writer.name("Value")
        floatAdapter.toJson(writer, value.value)
        writer.name("Unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(Heating)"
}
