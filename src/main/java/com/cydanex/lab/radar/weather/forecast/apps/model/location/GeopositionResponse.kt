/*
 * Holds one location record decoded from JSON, with names, administrative areas, time zone,
 * region, country, postal code and a nested GeoPosition. Each of the sixteen properties is a
 * nullable var defaulting to null, so any key missing from the JSON leaves its property null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeopositionResponse(@Json(name = "AdministrativeArea")
                               var administrativeArea: AdministrativeArea? = null,
                               @Json(name = "ParentCity")
                               var parentCity: ParentCity? = null,
                               @Json(name = "LocalizedName")
                               var localizedName: String? = null,
                               @Json(name = "SupplementalAdminAreas")
                               var supplementalAdminAreas: List<SupplementalAdminAreasItem>? = null,
                               @Json(name = "DataSets")
                               var dataSets: List<String>? = null,
                               @Json(name = "Rank")
                               var rank: Int? = null,
                               @Json(name = "IsAlias")
                               var isAlias: Boolean? = null,
                               @Json(name = "Type")
                               var type: String? = null,
                               @Json(name = "TimeZone")
                               var timeZone: TimeZone? = null,
                               @Json(name = "Version")
                               var version: Int? = null,
                               @Json(name = "PrimaryPostalCode")
                               var primaryPostalCode: String? = null,
                               @Json(name = "Region")
                               var region: Region? = null,
                               @Json(name = "Country")
                               var country: Country? = null,
                               @Json(name = "GeoPosition")
                               var geoPosition: GeoPosition? = null,
                               @Json(name = "Key")
                               var key: String? = null,
                               @Json(name = "EnglishName")
                               var englishName: String? = null
)
