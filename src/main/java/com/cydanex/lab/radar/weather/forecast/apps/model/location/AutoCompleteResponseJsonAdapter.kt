/*
 * Reads and writes AutoCompleteResponse as a JSON object through Moshi, linking seven capitalised
 * keys to its properties. Adapters taken from the Moshi instance at construction handle each value
 * type, and some are shared between properties of the same type. fromJson gathers values into
 * locals and a bitmask of the keys it saw. It then builds the object either directly or through
 * Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the same keys back in declaration order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteResponse>() {

    /**
     * The order of these names fixes the index selectName returns, from 0 for Version to 6 for
     * AdministrativeArea. The when branches and mask bits in fromJson rely on that order, so a new
     * key needs both a new name here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Version", "Key", "Type", "Rank", "LocalizedName",
        "Country", "AdministrativeArea")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "version")

    /**
     * One String adapter serves Key, Type and LocalizedName, and the Int adapter above serves both
     * Version and Rank.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "key")

    private val nullableAutoCountryAdapter: JsonAdapter<AutoCountry?> =
        moshi.adapter<AutoCountry?>(AutoCountry::class.java, emptySet(), "country")

    private val nullableAutoAdministrativeAreaAdapter: JsonAdapter<AutoAdministrativeArea?> =
        moshi.adapter<AutoAdministrativeArea?>(AutoAdministrativeArea::class.java, emptySet(),
            "administrativeArea")

    @Volatile
    private var constructorRef: Constructor<AutoCompleteResponse>? = null

    override fun fromJson(reader: JsonReader): AutoCompleteResponse {
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, from bit 0 for Version up to
        // bit 6 for AdministrativeArea. A low bit that is still set therefore means that key was
        // absent.
        var localMask = 0xffffffff.toInt()
        var localVersion: Int? = null
        var localKey: String? = null
        var localType: String? = null
        var localRank: Int? = null
        var localLocalizedName: String? = null
        var localCountry: AutoCountry? = null
        var localAdministrativeArea: AutoAdministrativeArea? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as read and clears the bit, and a
                    // repeated key overwrites the earlier value.
                    localVersion= nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    localKey= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
                2 -> {
                    localType= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    localRank= nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    localLocalizedName= nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
                5 -> {
                    localCountry= nullableAutoCountryAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffdf.toInt()
                }
                6 -> {
                    localAdministrativeArea= nullableAutoAdministrativeAreaAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise fall back to the synthetic constructor that fills in defaults
        if (localMask == 0xffffff80.toInt()) {
            return AutoCompleteResponse(
                localVersion,
                localKey,
                localType,
                localRank,
                localLocalizedName,
                localCountry,
                localAdministrativeArea
            )
        } else {
            // For example, if only Key and Rank are present, bits 1 and 3 are cleared, giving
            // 0xfffffff5. The default-argument constructor then takes bits 0, 2, 4, 5 and 6 as
            // missing and uses the declared null defaults for those properties.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The parameter list must match that constructor exactly: the seven property types
                // in order, then an int mask, then the marker type.
                localConstructorRef = AutoCompleteResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    AutoCountry::class.java,
                    AutoAdministrativeArea::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // The mask says which arguments to replace with defaults, and the trailing null fills
            // the marker parameter.
            return localConstructorRef.newInstance(
                localVersion,
                localKey,
                localType,
                localRank,
                localLocalizedName,
                localCountry,
                localAdministrativeArea,
                localMask,
                null
            )
        }
    }

    /**
     * Writes all seven names in a fixed order. Whether the null-valued ones appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AutoCompleteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("Key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("Type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("Rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("LocalizedName")
        nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("Country")
        nullableAutoCountryAdapter.toJson(writer, value_.country)
        writer.name("AdministrativeArea")
        nullableAutoAdministrativeAreaAdapter.toJson(writer, value_.administrativeArea)
        writer.endObject()
    }

    /**
     * A capacity of 42 equals the result's length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AutoCompleteResponse").append(')')
        }
    }
}
