/*
 * Maps icon key strings to Android image resource ids for one icon set, and reports that set's
 * key, display label and whether it has night icons. The core is getIconResource, a single
 * exact-match lookup whose default branch sends any unlisted key to R.drawable.wui_unknown. The
 * key property reads the companion constant, so the set's identifier is defined in one place. The
 * class holds no state, and its methods don't depend on each other, so they can be called in any
 * order.
 */
package app.base.helpers

import androidx.annotation.DrawableRes
import com.cydanex.lab.radar.weather.forecast.apps.R

/**
 * Icon provider for the Simple Icons set.
 */
class SimpleIconsProvider : IconFont() {
    /**
     * Returns the companion's ICON_SET_NAME rather than its own literal, so the key can't drift
     * from the constant other code may compare against.
     */
    override val key: String
        get() = ICON_SET_NAME

    /**
     * The label is a fixed English literal, not read from string resources, so it stays the same
     * in every locale.
     */
    override fun getDisplayName(): String {
        return "Simple Icons"
    }

    override fun hasNightIcons(): Boolean {
        return false
    }

    @DrawableRes
    override fun getIconResource(icon: String): Int {
        val iconId: Int = when (icon) {
            "\uf00e" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf016" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf01e" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf017" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf0b2" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf019" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf018" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf015" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf06b" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf06d" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf030" -> R.mipmap.ic_icon_cartoon_sun
            "\uf00d-uv" -> R.drawable.wui_day_sunny
            "\uf086" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf023" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf02e" -> R.mipmap.ic_icon_cartoon_moon
            "\uf013" -> R.mipmap.ic_icon_cartoon_res_cloudy_day
            "\uf012" -> R.mipmap.ic_icon_cartoon_res_cloudy_day
            "\uf041" -> R.mipmap.ic_icon_cartoon_res_cloudy_day
            "\uf011" -> R.mipmap.ic_icon_cartoon_res_cloudy_day
            "\uf01c" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf006" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf068" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf07d" -> R.mipmap.ic_icon_cartoon_few_cloud_day
            "\uf07e" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf081" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf00c" -> R.mipmap.ic_icon_cartoon_clear_to_cloudy_day
            "\uf00c-nt" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf00c-pc" -> R.mipmap.ic_icon_cartoon_clear_to_cloudy_day
            "\uf00c-neutral" -> R.mipmap.ic_icon_cartoon_res_cloudy_day
            "\uf072" -> R.mipmap.ic_icon_cartoon_sun
            "\uf072-nt" -> R.mipmap.ic_icon_cartoon_moon
            "\uf072-neutral" -> R.drawable.wi_thermometer_up
            "\uf0c4" -> R.mipmap.ic_icon_cartoon_sun
            "\uf0c4-nt" -> R.mipmap.ic_icon_cartoon_moon
            "\uf0c4-neutral" -> R.drawable.wi_windy
            "\uf085" -> R.drawable.wi_windy
            "\uf085-nt" -> R.drawable.wi_windy
            "\uf0b6" -> R.mipmap.ic_icon_cartoon_fog
            "\uf0b6-nt" -> R.mipmap.ic_icon_cartoon_fog
            "\uf0b6-neutral" -> R.mipmap.ic_icon_cartoon_fog
            "\uf00d-uv1" -> R.drawable.wui_day_sunny
            "\uf00d-uv2" -> R.drawable.wui_day_sunny
            "\uf00d-uv3" -> R.drawable.wui_day_sunny
            "\uf00d-uv4" -> R.drawable.wui_day_sunny
            "\uf00d-uv5" -> R.drawable.wui_day_sunny
            "\uf00d-uv6" -> R.drawable.wui_day_sunny
            "\uf00d-uv7" -> R.drawable.wui_day_sunny
            "\uf00d-uv8" -> R.drawable.wui_day_sunny
            "\uf00d-uv9" -> R.drawable.wui_day_sunny
            "\uf00d-uv10" -> R.drawable.wui_day_sunny
            "\uf00d-uv11" -> R.drawable.wui_day_sunny
            "\u2eed" -> R.drawable.ic_ragweed_pollen
            "\u2eee" -> R.drawable.ic_outline_tree
            "\u2eef" -> R.drawable.ic_baseline_grass

            "\uf000" -> R.mipmap.ic_icon_cartoon_few_cloud_day
            "\uf001" -> R.mipmap.ic_icon_cartoon_few_cloud_day
            "\uf002" -> R.mipmap.ic_icon_cartoon_few_cloud_day
            "\uf003" -> R.mipmap.ic_icon_cartoon_fog
            "\uf004" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf005" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf02c" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf007" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf008" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf009" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf00a" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf00b" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf021" -> R.drawable.wi_windy
            "\uf022" -> R.mipmap.ic_icon_cartoon_cloudy_night
            "\uf024" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf025" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf026" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf027" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf028" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf029" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf02a" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf06a" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf064" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf065" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf067" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf04e" -> R.drawable.wi_raindrops
            "\uf045" -> R.drawable.wi_fahrenheit
            "\uf055" -> R.drawable.wi_thermometer
            "\uf051" -> R.drawable.wi_sunrise
            "\uf052" -> R.drawable.wi_sunset
            "\uf073" -> R.drawable.wi_hurricane
            "\uf056" -> R.drawable.wi_tornado
            "\uf050" -> R.drawable.wi_strong_wind
            "\uf0b1" -> R.drawable.wi_wind_direction
            "\uf058" -> R.drawable.wi_direction_up
            "\uf044" -> R.drawable.wi_direction_down
            "\uf03c" -> R.drawable.wi_celsius
            "\uf062" -> R.drawable.wi_smoke
            "\uf074" -> R.drawable.wi_smog
            "\uf04a" -> R.mipmap.ic_icon_cartoon_fog
            "\uf082" -> R.drawable.wi_sandstorm
            "\uf078" -> R.drawable.wi_raindrop
            "\uf079" -> R.drawable.wi_barometer
            "\uf07a" -> R.drawable.wi_humidity
            "\uf07b" -> R.drawable.wui_unknown
            "\uf0b5" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf0b5-storm" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf07c" -> R.drawable.wi_flood
            "\uf076" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf01b" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf01b-tstorms" -> R.mipmap.ic_icon_cartoon_large_snow
            "\uf01a" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf010" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf01d" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf014" -> R.mipmap.ic_icon_cartoon_fog
            "\uf02b" -> R.mipmap.ic_icon_cartoon_large_rain
            "\uf02d" -> R.mipmap.ic_icon_cartoon_thunder
            "\uf063" -> R.drawable.wi_dust
            "\uf084" -> R.drawable.wi_umbrella
            "\uf0b4" -> R.mipmap.ic_icon_cartoon_sleet
            "\uf095" -> R.drawable.wi_moon_new
            "\uf098" -> R.drawable.wi_moon_waxing_crescent_3
            "\uf09c" -> R.drawable.wi_moon_first_quarter
            "\uf09f" -> R.drawable.wi_moon_waxing_gibbous_3
            "\uf0a3" -> R.drawable.wi_moon_full
            "\uf0a6" -> R.drawable.wi_moon_waning_gibbous_3
            "\uf0aa" -> R.drawable.wi_moon_third_quarter
            "\uf0ad" -> R.drawable.wi_moon_waning_crescent_3
            "\uf0b7" -> R.drawable.wi_wind_beaufort_0
            "\uf0b8" -> R.drawable.wi_wind_beaufort_1
            "\uf0b9" -> R.drawable.wi_wind_beaufort_2
            "\uf0ba" -> R.drawable.wi_wind_beaufort_3
            "\uf0bb" -> R.drawable.wi_wind_beaufort_4
            "\uf0bc" -> R.drawable.wi_wind_beaufort_5
            "\uf0bd" -> R.drawable.wi_wind_beaufort_6
            "\uf0be" -> R.drawable.wi_wind_beaufort_7
            "\uf0bf" -> R.drawable.wi_wind_beaufort_8
            "\uf0c0" -> R.drawable.wi_wind_beaufort_9
            "\uf0c1" -> R.drawable.wi_wind_beaufort_10
            "\uf0c2" -> R.drawable.wi_wind_beaufort_11
            "\uf0c3" -> R.drawable.wi_wind_beaufort_12
            "\uf0c7" -> R.drawable.wi_fire
            "\uf0c8" -> R.drawable.wi_volcano
            "\uf0c9" -> R.drawable.wi_moonrise
            "\uf0ca" -> R.drawable.wi_moonset
            "\uf0d2" -> R.drawable.wi_moon_alt_waxing_crescent_3
            "\uf0d6" -> R.drawable.wi_moon_alt_first_quarter
            "\uf0d9" -> R.drawable.wi_moon_alt_waxing_gibbous_3
            "\uf0dd" -> R.drawable.wi_moon_alt_full
            "\uf0e0" -> R.drawable.wi_moon_alt_waning_gibbous_3
            "\uf0e4" -> R.drawable.wi_moon_alt_third_quarter
            "\uf0e7" -> R.drawable.wi_moon_alt_waning_crescent_3
            "\uf0eb" -> R.drawable.wi_moon_alt_new
            else -> R.drawable.wui_unknown
        }
        return iconId
    }

	/**
	 * Holding the name in a companion lets callers read SimpleIconsProvider.ICON_SET_NAME without
	 * creating an instance.
	 */
	companion object {

		/**
		 * Because it is const, the value is inlined at compile time wherever it is used. The key
		 * property returns exactly this string, so editing it changes the identifier this set
		 * reports.
		 */
		const val ICON_SET_NAME = "SimpleIcons"
	}
}
