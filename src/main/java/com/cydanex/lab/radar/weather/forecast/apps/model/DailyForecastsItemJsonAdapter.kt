/*
 * Reads and writes one daily forecast JSON object as a DailyForecastsItem. The constructor asks
 * the given Moshi for a delegate adapter for each property type. fromJson matches each key to an
 * index in options, passes the value to the matching delegate, and clears that key's bit in a
 * mask. When the object ends, the mask decides between the plain constructor and a reflected
 * default-argument constructor cached in constructorRef. toJson writes all fifteen keys back in a
 * fixed order through the same delegates.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyForecastsItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DailyForecastsItem>() {

	@Volatile
	private var constructorRef: Constructor<DailyForecastsItem>? = null

	/**
	 * Position here is the index that selectName returns, so Temperature is 0 and MobileLink is
	 * 14. Reordering these names means reordering the when branches and their mask bits too.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"Temperature",
		"Night",
		"EpochDate",
		"Moon",
		"DegreeDaySummary",
		"RealFeelTemperatureShade",
		"AirAndPollen",
		"HoursOfSun",
		"Sun",
		"Sources",
		"Date",
		"RealFeelTemperature",
		"Day",
		"Link",
		"MobileLink"
	)

	/**
	 * Delegates are fetched once per adapter instance, so every fromJson and toJson call reuses
	 * them.
	 */
	private val temperatureAdapter: JsonAdapter<DailyTemperature?> = moshi.adapter(
		DailyTemperature::class.java,
		emptySet(),
		"temperature"
	)

	private val nightAdapter: JsonAdapter<Night?> = moshi.adapter(
		Night::class.java,
		emptySet(),
		"night"
	)

	/**
	 * The boxed Long type gives an adapter that accepts JSON null and returns null, which a
	 * primitive long could not hold.
	 */
	private val epochDateAdapter: JsonAdapter<Long?> = moshi.adapter(
		Long::class.javaObjectType,
		emptySet(),
		"epochDate"
	)

	private val moonAdapter: JsonAdapter<Moon?> = moshi.adapter(
		Moon::class.java,
		emptySet(),
		"moon"
	)

	private val degreeDaySummaryAdapter: JsonAdapter<DegreeDaySummary?> = moshi.adapter(
		DegreeDaySummary::class.java,
		emptySet(),
		"degreeDaySummary"
	)

	private val realFeelTemperatureShadeAdapter: JsonAdapter<RealFeelTemperatureShade?> = moshi.adapter(
		RealFeelTemperatureShade::class.java,
		emptySet(),
		"realFeelTemperatureShade"
	)

	/**
	 * Builds the type List<AirAndPollenItem>, so Moshi supplies a collection adapter that reads a
	 * JSON array one element at a time.
	 */
	private val airAndPollenAdapter: JsonAdapter<List<AirAndPollenItem>?> = moshi.adapter(
		Types.newParameterizedType(
			MutableList::class.java,
			AirAndPollenItem::class.java
		),
		emptySet(),
		"airAndPollen"
	)

	private val hoursOfSunAdapter: JsonAdapter<Float?> = moshi.adapter(
		Float::class.javaObjectType,
		emptySet(),
		"hoursOfSun"
	)

	private val sunAdapter: JsonAdapter<Sun?> = moshi.adapter(
		Sun::class.java,
		emptySet(),
		"sun"
	)

	private val sourcesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
		Types.newParameterizedType(
			MutableList::class.java,
			String::class.java
		),
		emptySet(),
		"sources"
	)

	/**
	 * Shared by Date, Link and MobileLink, since all three are String? properties.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"date"
	)

	private val realFeelTemperatureAdapter: JsonAdapter<DailyRealFeelTemperature?> = moshi.adapter(
		DailyRealFeelTemperature::class.java,
		emptySet(),
		"realFeelTemperature"
	)

	private val dayAdapter: JsonAdapter<Day?> = moshi.adapter(
		Day::class.java,
		emptySet(),
		"day"
	)

	override fun fromJson(reader: JsonReader): DailyForecastsItem {
		// Each local stays null until its key is read; if a key appears twice, the later value
		// overwrites the earlier one.
		var temperature: DailyTemperature? = null
		var night: Night? = null
		var epochDate: Long? = null
		var moon: Moon? = null
		var degreeDaySummary: DegreeDaySummary? = null
		var realFeelTemperatureShade: RealFeelTemperatureShade? = null
		var airAndPollen: List<AirAndPollenItem>? = null
		var hoursOfSun: Float? = null
		var sun: Sun? = null
		var sources: List<String>? = null
		var date: String? = null
		var realFeelTemperature: DailyRealFeelTemperature? = null
		var day: Day? = null
		var link: String? = null
		var mobileLink: String? = null
		// Each bit still set marks a field that was absent from the JSON
		var mask0 = -1
		// Fails with a JsonDataException when the next token is not an object, such as an array or
		// a string.
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Drops an unknown key together with its whole value, nested objects included,
					// so extra fields in the response do not stop parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					temperature = temperatureAdapter.fromJson(reader)
					// Index i clears bit 1 shl i; for example, index 4 (DegreeDaySummary) clears
					// 0x10.
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					night = nightAdapter.fromJson(reader)
					mask0 = mask0 and 2.inv()
				}
				2 -> {
					epochDate = epochDateAdapter.fromJson(reader)
					mask0 = mask0 and 4.inv()
				}
				3 -> {
					moon = moonAdapter.fromJson(reader)
					mask0 = mask0 and 8.inv()
				}
				4 -> {
					degreeDaySummary = degreeDaySummaryAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					realFeelTemperatureShade = realFeelTemperatureShadeAdapter.fromJson(reader)
					mask0 = mask0 and 0x20.inv()
				}
				6 -> {
					airAndPollen = airAndPollenAdapter.fromJson(reader)
					mask0 = mask0 and 0x40.inv()
				}
				7 -> {
					hoursOfSun = hoursOfSunAdapter.fromJson(reader)
					mask0 = mask0 and 0x80.inv()
				}
				8 -> {
					sun = sunAdapter.fromJson(reader)
					mask0 = mask0 and 0x100.inv()
				}
				9 -> {
					sources = sourcesAdapter.fromJson(reader)
					mask0 = mask0 and 0x200.inv()
				}
				10 -> {
					date = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x400.inv()
				}
				11 -> {
					realFeelTemperature = realFeelTemperatureAdapter.fromJson(reader)
					mask0 = mask0 and 0x800.inv()
				}
				12 -> {
					day = dayAdapter.fromJson(reader)
					mask0 = mask0 and 0x1000.inv()
				}
				13 -> {
					link = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2000.inv()
				}
				14 -> {
					mobileLink = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4000.inv()
				}
			}
		}
		// Consumes the closing brace so the reader sits after this object, ready for the next
		// element when items come inside an array.
		reader.endObject()
		// -32768 is -1 with its low 15 bits cleared, which means all fifteen keys appeared, even
		// if some had null values; only then is the ordinary constructor called without
		// reflection.
		if (mask0 == -32768) {
			return DailyForecastsItem(
				temperature = temperature,
				night = night,
				epochDate = epochDate,
				moon = moon,
				degreeDaySummary = degreeDaySummary,
				realFeelTemperatureShade = realFeelTemperatureShade,
				airAndPollen = airAndPollen,
				hoursOfSun = hoursOfSun,
				sun = sun,
				sources = sources,
				date = date,
				realFeelTemperature = realFeelTemperature,
				day = day,
				link = link,
				mobileLink = mobileLink,
			)
		}
		// Some fields were missing: use the synthetic constructor that applies default values
		val localConstructor: Constructor<DailyForecastsItem> = this.constructorRef
			?: DailyForecastsItem::class.java.getDeclaredConstructor(
				DailyTemperature::class.java,
				Night::class.java,
				Long::class.javaObjectType,
				Moon::class.java,
				DegreeDaySummary::class.java,
				RealFeelTemperatureShade::class.java,
				List::class.java,
				Float::class.javaObjectType,
				Sun::class.java,
				List::class.java,
				String::class.java,
				DailyRealFeelTemperature::class.java,
				Day::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }
		// Bits still set in mask0 make the constructor use the property default for that slot. For
		// example, if only Temperature and Date were read, mask0 is -1 and ~0x401, or -1026, so
		// the other 13 fields take their defaults. Since every default is null, an absent key and
		// an explicit null end up alike. The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
		return localConstructor.newInstance(
			temperature,
			night,
			epochDate,
			moon,
			degreeDaySummary,
			realFeelTemperatureShade,
			airAndPollen,
			hoursOfSun,
			sun,
			sources,
			date,
			realFeelTemperature,
			day,
			link,
			mobileLink,
			mask0,
			null
		)
	}

	/**
	 * A top-level null is rejected here; an adapter wrapped with nullSafe() emits JSON null
	 * instead.
	 */
	override fun toJson(writer: JsonWriter, value_: DailyForecastsItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Keys are always written in this fixed order, whatever order they were read in, and
		// unknown keys skipped by fromJson are not written back.
		writer.name("Temperature")
		temperatureAdapter.toJson(writer, value_.temperature)
		writer.name("Night")
		nightAdapter.toJson(writer, value_.night)
		writer.name("EpochDate")
		epochDateAdapter.toJson(writer, value_.epochDate)
		writer.name("Moon")
		moonAdapter.toJson(writer, value_.moon)
		writer.name("DegreeDaySummary")
		degreeDaySummaryAdapter.toJson(writer, value_.degreeDaySummary)
		writer.name("RealFeelTemperatureShade")
		realFeelTemperatureShadeAdapter.toJson(writer, value_.realFeelTemperatureShade)
		writer.name("AirAndPollen")
		airAndPollenAdapter.toJson(writer, value_.airAndPollen)
		writer.name("HoursOfSun")
		hoursOfSunAdapter.toJson(writer, value_.hoursOfSun)
		writer.name("Sun")
		sunAdapter.toJson(writer, value_.sun)
		writer.name("Sources")
		sourcesAdapter.toJson(writer, value_.sources)
		writer.name("Date")
		stringAdapter.toJson(writer, value_.date)
		writer.name("RealFeelTemperature")
		realFeelTemperatureAdapter.toJson(writer, value_.realFeelTemperature)
		writer.name("Day")
		dayAdapter.toJson(writer, value_.day)
		writer.name("Link")
		stringAdapter.toJson(writer, value_.link)
		writer.name("MobileLink")
		stringAdapter.toJson(writer, value_.mobileLink)
		// Closes the object opened by beginObject; each name above is followed by exactly one
		// value, as JsonWriter requires.
		writer.endObject()
	}

	override fun toString(): String {
		// Gives the label shown when the adapter is printed; 40 is only the initial buffer
		// capacity.
		return buildString(40) { append("GeneratedJsonAdapter(DailyForecastsItem)") }
	}
}
