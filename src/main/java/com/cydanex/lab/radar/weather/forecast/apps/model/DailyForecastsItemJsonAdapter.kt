package com.cydanex.lab.radar.weather.forecast.apps.model

import adapters.c_2

import java.lang.reflect.Constructor

import y6.a0_2
import y6.h_2
import y6.k_2
import y6.r_2
import y6.v_2

class DailyForecastsItemJsonAdapter(
	moshi: v_2
) : h_2<DailyForecastsItem>() {

	/**
	 * Cached after the first lookup. If two threads race, each looks up the same constructor, so
	 * the later write changes nothing.
	 */
	@Volatile
	private var constructorRef: Constructor<DailyForecastsItem>? = null

	private val options: k_2.b_2 = k_2.b_2.a(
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

	private val temperatureAdapter: h_2<DailyTemperature?> = moshi.g(
		DailyTemperature::class.java,
		emptySet(),
		"temperature"
	)

	private val nightAdapter: h_2<Night?> = moshi.g(
		Night::class.java,
		emptySet(),
		"night"
	)

	/**
	 * Boxed Long so a null can be held; hoursOfSun uses the boxed Float for the same reason.
	 */
	private val epochDateAdapter: h_2<Long?> = moshi.g(
		Long::class.javaObjectType,
		emptySet(),
		"epochDate"
	)

	private val moonAdapter: h_2<Moon?> = moshi.g(
		Moon::class.java,
		emptySet(),
		"moon"
	)

	private val degreeDaySummaryAdapter: h_2<DegreeDaySummary?> = moshi.g(
		DegreeDaySummary::class.java,
		emptySet(),
		"degreeDaySummary"
	)

	private val realFeelTemperatureShadeAdapter: h_2<RealFeelTemperatureShade?> = moshi.g(
		RealFeelTemperatureShade::class.java,
		emptySet(),
		"realFeelTemperatureShade"
	)

	private val airAndPollenAdapter: h_2<List<AirAndPollenItem>?> = moshi.g(
		a0_2.m(
			MutableList::class.java,
			AirAndPollenItem::class.java
		),
		emptySet(),
		"airAndPollen"
	)

	private val hoursOfSunAdapter: h_2<Float?> = moshi.g(
		Float::class.javaObjectType,
		emptySet(),
		"hoursOfSun"
	)

	private val sunAdapter: h_2<Sun?> = moshi.g(
		Sun::class.java,
		emptySet(),
		"sun"
	)

	private val sourcesAdapter: h_2<List<String>?> = moshi.g(
		a0_2.m(
			MutableList::class.java,
			String::class.java
		),
		emptySet(),
		"sources"
	)

	/**
	 * Shared by date, link and mobileLink, since all three are String?.
	 */
	private val stringAdapter: h_2<String?> = moshi.g(
		String::class.java,
		emptySet(),
		"date"
	)

	private val realFeelTemperatureAdapter: h_2<DailyRealFeelTemperature?> = moshi.g(
		DailyRealFeelTemperature::class.java,
		emptySet(),
		"realFeelTemperature"
	)

	private val dayAdapter: h_2<Day?> = moshi.g(
		Day::class.java,
		emptySet(),
		"day"
	)

	override fun d(reader: k_2): DailyForecastsItem {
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
		reader.b()
		while (reader.g()) {
			// The options list, these when branches and the mask bits must all agree. Index n
			// clears bit 1 shl n, so Day (12) clears 0x1000.
			when (reader.z0(options)) {
				-1 -> {
					// Index -1 matches no field, so nothing is assigned and mask0 keeps all its
					// bits.
					reader.Y0()
					reader.c1()
				}
				0 -> {
					temperature = temperatureAdapter.d(reader)
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					night = nightAdapter.d(reader)
					mask0 = mask0 and 2.inv()
				}
				2 -> {
					epochDate = epochDateAdapter.d(reader)
					mask0 = mask0 and 4.inv()
				}
				3 -> {
					moon = moonAdapter.d(reader)
					mask0 = mask0 and 8.inv()
				}
				4 -> {
					degreeDaySummary = degreeDaySummaryAdapter.d(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					realFeelTemperatureShade = realFeelTemperatureShadeAdapter.d(reader)
					mask0 = mask0 and 0x20.inv()
				}
				6 -> {
					airAndPollen = airAndPollenAdapter.d(reader)
					mask0 = mask0 and 0x40.inv()
				}
				7 -> {
					hoursOfSun = hoursOfSunAdapter.d(reader)
					mask0 = mask0 and 0x80.inv()
				}
				8 -> {
					sun = sunAdapter.d(reader)
					mask0 = mask0 and 0x100.inv()
				}
				9 -> {
					sources = sourcesAdapter.d(reader)
					mask0 = mask0 and 0x200.inv()
				}
				10 -> {
					date = stringAdapter.d(reader)
					mask0 = mask0 and 0x400.inv()
				}
				11 -> {
					realFeelTemperature = realFeelTemperatureAdapter.d(reader)
					mask0 = mask0 and 0x800.inv()
				}
				12 -> {
					day = dayAdapter.d(reader)
					mask0 = mask0 and 0x1000.inv()
				}
				13 -> {
					link = stringAdapter.d(reader)
					mask0 = mask0 and 0x2000.inv()
				}
				14 -> {
					mobileLink = stringAdapter.d(reader)
					mask0 = mask0 and 0x4000.inv()
				}
			}
		}
		reader.d()
		// All 15 low bits cleared means every key appeared. -1 with bits 0..14 cleared is
		// 0xFFFF8000, which is -32768 as an Int. Only then is the plain constructor used.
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
				c_2.c
			).also { this.constructorRef = it }
		// Bits still set in mask0 make the constructor use the property default for that slot. For
		// example, if only Temperature and Date were read, mask0 is -1 and ~0x401, or -1026, so
		// the other 13 fields take their defaults. Since every default is null, an absent key and
		// an explicit null end up alike. The trailing null fills the c_2.c slot.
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

	override fun n(writer: r_2, value_: DailyForecastsItem?) {
		// A null item is rejected rather than written.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All 15 keys are written in this fixed order whatever their values, mirroring the options
		// list.
		writer.c()
		writer.H("Temperature")
		temperatureAdapter.n(writer, value_.temperature)
		writer.H("Night")
		nightAdapter.n(writer, value_.night)
		writer.H("EpochDate")
		epochDateAdapter.n(writer, value_.epochDate)
		writer.H("Moon")
		moonAdapter.n(writer, value_.moon)
		writer.H("DegreeDaySummary")
		degreeDaySummaryAdapter.n(writer, value_.degreeDaySummary)
		writer.H("RealFeelTemperatureShade")
		realFeelTemperatureShadeAdapter.n(writer, value_.realFeelTemperatureShade)
		writer.H("AirAndPollen")
		airAndPollenAdapter.n(writer, value_.airAndPollen)
		writer.H("HoursOfSun")
		hoursOfSunAdapter.n(writer, value_.hoursOfSun)
		writer.H("Sun")
		sunAdapter.n(writer, value_.sun)
		writer.H("Sources")
		sourcesAdapter.n(writer, value_.sources)
		writer.H("Date")
		stringAdapter.n(writer, value_.date)
		writer.H("RealFeelTemperature")
		realFeelTemperatureAdapter.n(writer, value_.realFeelTemperature)
		writer.H("Day")
		dayAdapter.n(writer, value_.day)
		writer.H("Link")
		stringAdapter.n(writer, value_.link)
		writer.H("MobileLink")
		stringAdapter.n(writer, value_.mobileLink)
		writer.h()
	}

	override fun toString(): String {
		return buildString(40) { append("GeneratedJsonAdapter(DailyForecastsItem)") }
	}
}
