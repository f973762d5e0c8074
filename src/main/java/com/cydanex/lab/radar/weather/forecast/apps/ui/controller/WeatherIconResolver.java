/*
 * Turns a weather condition code and a day/night flag into Android drawable or color resource ids
 * for several visual styles, and also picks moon-phase icons and converts wind speed to a
 * Beaufort-style level. Every weather lookup takes the same path: normalizeIconCode pads the raw
 * code and may add a night suffix, then getIconIndex looks the result up in the static
 * iconCodeToIndex map. That gives a category index from 0 to 21, or -1 when the code is unknown.
 * Each resolver then switches on that index to pick its own image or color. getIconForStyle and
 * getBackgroundForStyle read the user's stored style number from AppPreferences2 on every call and
 * forward to one of those resolvers. The only shared state is the static map, which is filled once
 * when the class is initialized.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import app.ads.AppPreferences2;

/**
 * No instance fields exist. A weather result depends only on its arguments and the static map,
 * plus the stored style for the two dispatchers; getMoonPhaseIcon also depends on the Context's
 * current string resources.
 */
public final class WeatherIconResolver {

    /**
     * Shared instance for callers. Instances carry no state, so any instance gives the same
     * answers; the implicit public constructor is still available.
     */
    @NonNull
    public static final WeatherIconResolver INSTANCE = new WeatherIconResolver();

    // ============================================================
    // 常量定义
    // ============================================================

    @NonNull
    public static final ArrayMap<String, Integer> iconCodeToIndex = new ArrayMap<>();

    /**
     * Indexes 0 to 21 name the visual categories that every resolver below switches on, and -1 is
     * kept for unknown codes. They must stay compile-time constants because they are used as case
     * labels. A new index needs a case in each resolver, or it falls to that resolver's default
     * (or to 0 in getLargeSceneIcon).
     */
    private static final int INDEX_CLEAR_DAY = 0;
    private static final int INDEX_CLEAR_NIGHT = 1;
    private static final int INDEX_FEW_CLOUDS_DAY = 2;
    private static final int INDEX_FEW_CLOUDS_NIGHT = 3;
    private static final int INDEX_SCATTERED_CLOUDS_DAY = 4;
    private static final int INDEX_SCATTERED_CLOUDS_NIGHT = 5;
    private static final int INDEX_BROKEN_CLOUDS_DAY = 6;
    private static final int INDEX_BROKEN_CLOUDS_NIGHT = 7;
    private static final int INDEX_FOG_DAY = 8;
    private static final int INDEX_FOG_NIGHT = 9;
    /**
     * Only code "05" maps here.
     */
    private static final int INDEX_HAZY = 10;
    private static final int INDEX_RAIN = 11;
    /**
     * Reached from "22", "22n", "24" and "24n", so day or night makes no difference for these
     * codes.
     */
    private static final int INDEX_BLIZZARD = 12;
    private static final int INDEX_THUNDERSTORM = 13;
    private static final int INDEX_SHOWER_DAY = 14;
    private static final int INDEX_SHOWER_NIGHT = 15;
    private static final int INDEX_SLEET = 16;
    /**
     * Reached only from "19" and "19n".
     */
    private static final int INDEX_DRIZZLE = 17;
    private static final int INDEX_RAIN_MIXED = 18;
    /**
     * Reached only from code "43", whatever isDay is.
     */
    private static final int INDEX_RAIN_MIXED_NIGHT = 19;
    /**
     * Reached only from code "23".
     */
    private static final int INDEX_THUNDERSTORM_HAIL = 20;
    /**
     * Reached only from code "44", whatever isDay is.
     */
    private static final int INDEX_THUNDERSTORM_NIGHT = 21;

    // 天气代码常量
    @NonNull
    public static final String dayNightCode18 = "18";
    /**
     * Together with dayNightCode18 above and the eight below, these are the same ten codes that
     * normalizeIconCode suffixes with "n" at night. That switch matches on its own literals, so
     * editing one of these strings does not change normalization.
     */
    @NonNull
    public static final String dayNightCode19 = "19";
    @NonNull
    public static final String dayNightCode30 = "30";
    @NonNull
    public static final String dayNightCode31 = "31";
    @NonNull
    public static final String dayNightCode32 = "32";
    @NonNull
    public static final String dayNightCode22 = "22";
    @NonNull
    public static final String dayNightCode24 = "24";
    @NonNull
    public static final String dayNightCode08 = "08";
    @NonNull
    public static final String dayNightCode11 = "11";
    @NonNull
    public static final String dayNightCode07 = "07";

    static {
        // The explicit "-1" key lets the marker that normalizeIconCode returns for an empty id
        // resolve through the map to -1. The map field is declared and created above this block,
        // and static initializers run in textual order, so the map exists before these puts run.
        iconCodeToIndex.put("-1", -1);

        // Codes 01 and 02 share clear day, 03 and 04 share few clouds, 05 is hazy and 06 is
        // scattered clouds. None of them has an "n" form, so they give a day index even when isDay
        // is false.
        iconCodeToIndex.put("01", INDEX_CLEAR_DAY);
        iconCodeToIndex.put("02", INDEX_CLEAR_DAY);
        iconCodeToIndex.put("03", INDEX_FEW_CLOUDS_DAY);
        iconCodeToIndex.put("04", INDEX_FEW_CLOUDS_DAY);
        iconCodeToIndex.put("05", INDEX_HAZY);
        iconCodeToIndex.put("06", INDEX_SCATTERED_CLOUDS_DAY);
        iconCodeToIndex.put("07", INDEX_BROKEN_CLOUDS_DAY);
        // Keys ending in "n" only come from normalizeIconCode when isDay is false. For example,
        // "8" at night pads to "08", becomes "08n" and resolves to 7.
        iconCodeToIndex.put("07n", INDEX_BROKEN_CLOUDS_NIGHT);
        iconCodeToIndex.put("08", INDEX_BROKEN_CLOUDS_DAY);
        iconCodeToIndex.put("08n", INDEX_BROKEN_CLOUDS_NIGHT);
        // No keys exist for "09" or "10", so those codes resolve to -1 and take each resolver's
        // fallback.
        iconCodeToIndex.put("11", INDEX_FOG_DAY);
        iconCodeToIndex.put("11n", INDEX_FOG_NIGHT);
        iconCodeToIndex.put("12", INDEX_RAIN);
        iconCodeToIndex.put("13", INDEX_SHOWER_DAY);
        iconCodeToIndex.put("14", INDEX_SHOWER_DAY);
        iconCodeToIndex.put("15", INDEX_THUNDERSTORM);
        iconCodeToIndex.put("16", INDEX_THUNDERSTORM);
        iconCodeToIndex.put("17", INDEX_THUNDERSTORM);
        // "18" and "18n" both give RAIN, so the night suffix changes nothing for this code; 19, 22
        // and 24 behave the same way.
        iconCodeToIndex.put("18", INDEX_RAIN);
        iconCodeToIndex.put("18n", INDEX_RAIN);
        iconCodeToIndex.put("19", INDEX_DRIZZLE);
        iconCodeToIndex.put("19n", INDEX_DRIZZLE);
        iconCodeToIndex.put("20", INDEX_RAIN_MIXED);
        iconCodeToIndex.put("21", INDEX_RAIN_MIXED);
        iconCodeToIndex.put("22", INDEX_BLIZZARD);
        iconCodeToIndex.put("22n", INDEX_BLIZZARD);
        iconCodeToIndex.put("23", INDEX_THUNDERSTORM_HAIL);
        iconCodeToIndex.put("24", INDEX_BLIZZARD);
        iconCodeToIndex.put("24n", INDEX_BLIZZARD);
        iconCodeToIndex.put("25", INDEX_SLEET);
        iconCodeToIndex.put("26", INDEX_SLEET);
        iconCodeToIndex.put("27", INDEX_SLEET);
        iconCodeToIndex.put("28", INDEX_SLEET);
        iconCodeToIndex.put("29", INDEX_SLEET);
        // For codes 30 to 32 the suffix decides the result: without "n" they give clear day (0),
        // with it clear night (1).
        iconCodeToIndex.put("30", INDEX_CLEAR_DAY);
        iconCodeToIndex.put("30n", INDEX_CLEAR_NIGHT);
        iconCodeToIndex.put("31", INDEX_CLEAR_DAY);
        iconCodeToIndex.put("31n", INDEX_CLEAR_NIGHT);
        iconCodeToIndex.put("32", INDEX_CLEAR_DAY);
        iconCodeToIndex.put("32n", INDEX_CLEAR_NIGHT);
        // Codes 33 to 44 have no "n" form and give a night or neutral index whatever isDay says.
        // For example, "35" with isDay true still resolves to 3.
        iconCodeToIndex.put("33", INDEX_CLEAR_NIGHT);
        iconCodeToIndex.put("34", INDEX_CLEAR_NIGHT);
        iconCodeToIndex.put("35", INDEX_FEW_CLOUDS_NIGHT);
        iconCodeToIndex.put("36", INDEX_SCATTERED_CLOUDS_NIGHT);
        iconCodeToIndex.put("37", INDEX_BROKEN_CLOUDS_NIGHT);
        iconCodeToIndex.put("38", INDEX_BROKEN_CLOUDS_NIGHT);
        iconCodeToIndex.put("39", INDEX_SHOWER_NIGHT);
        iconCodeToIndex.put("40", INDEX_SHOWER_NIGHT);
        iconCodeToIndex.put("41", INDEX_THUNDERSTORM);
        iconCodeToIndex.put("42", INDEX_THUNDERSTORM);
        iconCodeToIndex.put("43", INDEX_RAIN_MIXED_NIGHT);
        iconCodeToIndex.put("44", INDEX_THUNDERSTORM_NIGHT);
    }

    /**
     * Makes a map key from a raw code. An empty id becomes "-1", a one-character id gets a leading
     * "0", and the ten codes that have separate night keys get "n" appended when isDay is false.
     * Only length 1 is padded, so "7" becomes "07", while "007" or "7n" pass through unchanged and
     * miss the map.
     */
    public String normalizeIconCode(@NonNull String iconId, boolean isDay) {
        // Returns before the padding step, and the result then matches the map's explicit -1
        // entry.
        if (iconId.length() == 0) return "-1";

        // Example: "1" becomes "01" (clear day). "0", which the background methods use in place of
        // null, becomes "00", which has no map entry and so yields -1.
        String code = iconId.length() == 1 ? "0" + iconId : iconId;

        // Only codes that have an "n" key in the map are listed here, so a night key added to the
        // map also needs its code added to these cases, or it will never be produced.
        switch (code) {
            case "07":
            case "08":
            case "11":
            case "18":
            case "19":
            case "22":
            case "24":
            case "30":
            case "31":
            case "32":
                // Example: "30" with isDay false becomes "30n" and resolves to index 1; with isDay
                // true it stays "30" and resolves to 0.
                code = isDay ? code : code + "n";
                break;
        }
        return code;
    }

    /**
     * Compares the phase label with localized string resources, so the caller must pass text built
     * from the same resources under the same locale. The match is exact and case-sensitive through
     * equals, and null or any unmatched text returns the new-moon drawable.
     */
    @DrawableRes
    public int getMoonPhaseIcon(@NonNull Context context, @Nullable String dayNightCode) {
        int drawableId = R.mipmap.ic_moon_icion_new;

        // Returns early because every comparison below calls equals on this parameter.
        if (dayNightCode == null) return drawableId;

        // Each branch reads its resource when it is reached, and the first equal label wins. If
        // two phase strings were identical in some locale, the earlier branch would always take
        // that label.
        if (dayNightCode.equals(context.getString(R.string.str_p_phase_new))) {
            drawableId = R.mipmap.ic_moon_icion_new;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_full))) {
            drawableId = R.mipmap.ic_moon_icion_full;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_phase_last))) {
            drawableId = R.mipmap.ic_moon_icion_last_quarter;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_phase_first))) {
            drawableId = R.mipmap.ic_moon_icion_first_quarter;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_waning_crescent))) {
            drawableId = R.mipmap.ic_moon_icion_waning_crescent;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_waning_gibbous))) {
            drawableId = R.mipmap.ic_moon_icion_waning_gibbous;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_waxing_crescent))) {
            drawableId = R.mipmap.ic_moon_icion_waxing_crescent;
        } else if (dayNightCode.equals(context.getString(R.string.str_p_gibbous))) {
            drawableId = R.mipmap.ic_moon_icion_waxing_gibbous;
        }
        return drawableId;
    }

    /**
     * Picks the large scene icon for the index from getIconIndex. Blizzard, sleet, both mixed-rain
     * categories, hail thunderstorm, night thunderstorm and drizzle all share one snow drawable.
     * Day and night share the broken-cloud drawable and the fog drawable.
     */
    @DrawableRes
    public int getLargeSceneIcon(@NonNull String iconId, boolean isDay) {
        // The switch has no default, so an index of -1 leaves this at 0, which is returned as it
        // is. Every other resolver gives a real fallback image instead.
        int drawableId = 0;
        switch (getIconIndex(iconId, isDay)) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_large_scene_clear_day; // 晴
                break;
            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_large_scene_clear_night; // 晴 夜
                break;
            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_few_clouds_day; // 少云 白天
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_few_clouds_night; // FEW_CLOUDS_NIGHT
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_scattered_clouds_day; // 多云 白天
                break;
            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_scattered_clouds_night;// SCATTERED_CLOUDS_NIGHT
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_broken_clouds; // 阴
                break;
            case INDEX_FOG_DAY:
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_large_scene_fog; // 雾
                break;
            case INDEX_HAZY:
                drawableId = R.mipmap.ic_large_scene_hazy; // 霾
                break;
            case INDEX_RAIN:
                drawableId = R.mipmap.ic_large_scene_rain; // 雨
                break;
            case INDEX_BLIZZARD:
            case INDEX_SLEET:
            case INDEX_RAIN_MIXED:
            case INDEX_RAIN_MIXED_NIGHT:
            case INDEX_THUNDERSTORM_HAIL:
            case INDEX_THUNDERSTORM_NIGHT:
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_large_scene_snow; // 雪
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_large_scene_thunderstorm; // 雷暴
                break;
            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_large_scene_shower; // 阵雨
                break;
            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_large_scene_shower_night; // 阵雨 夜
                break;
        }
        return drawableId;
    }

    @DrawableRes
    public int getIconForStyle(@NonNull String iconId, boolean isDay) {
        // Reads the stored icon style on every call, so a style change applies to the next lookup.
        switch (AppPreferences2.instance.getIconType()) {
            case 0:
                return getSimpleIcon(iconId, isDay);

            case 2:
                return getLargeSceneIcon(iconId, isDay);

            case 1:
                return getCartoonIcon(iconId, isDay);

            // Any stored value other than 0, 1 or 2 gets the cartoon set, the same as 1.
            default:
                return getCartoonIcon(iconId, isDay);
        }
    }

    /**
     * Cartoon icon for the shared category index. Hail thunderstorm and night thunderstorm share
     * the light snow image, and sleet, both mixed rains and drizzle share the sleet image.
     */
    @DrawableRes
    public int getCartoonIcon(
            @NonNull String iconId,
            boolean isDay
    ) {
        int drawableId;

        // The index comes from getIconIndex, so a code with no map entry arrives here as -1.
        switch (getIconIndex(iconId, isDay)) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_icon_cartoon_sun;
                break;

            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_moon;
                break;

            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_icon_cartoon_few_cloud_day;
                break;

            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_few_cloud_night;
                break;

            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_icon_cartoon_clear_to_cloudy_day;
                break;

            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_clear_to_cloudy_night;
                break;

            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_icon_cartoon_res_cloudy_day;
                break;

            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_cloudy_night;
                break;

            case INDEX_FOG_DAY:
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_fog;
                break;

            case INDEX_HAZY:
                drawableId = R.mipmap.ic_icon_cartoon_haze;
                break;

            case INDEX_RAIN:
                drawableId = R.mipmap.ic_icon_cartoon_large_rain;
                break;

            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_icon_cartoon_large_snow;
                break;

            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_icon_cartoon_thunder;
                break;

            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_icon_cartoon_sun_shower_day;
                break;

            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_moon_shower_night;
                break;

            case INDEX_SLEET:
            case INDEX_RAIN_MIXED:
            case INDEX_RAIN_MIXED_NIGHT:
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_icon_cartoon_sleet;
                break;

            case INDEX_THUNDERSTORM_HAIL:
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_icon_cartoon_light_snow;
                break;

            // Covers -1. For example, "09" has no map entry, gives -1 and returns the few-clouds
            // day image.
            default:
                drawableId = R.mipmap.ic_icon_cartoon_few_cloud_day;
                break;
        }

        return drawableId;
    }

    /**
     * Chooses a screen background by the stored background type: 0 large scene, 2 large simple, 6
     * a plain color, 1 cartoon. Any other type returns null, which the boxed Integer return
     * allows, so callers must handle null. Type 6 returns a color resource id rather than a
     * drawable, so the caller must know the type to apply the value correctly.
     */
    @DrawableRes
    @Nullable
    public Integer getBackgroundForStyle(@Nullable String iconId, boolean isDay) {
        // Read on each call, like the icon style, so a change shows on the next lookup.
        switch (AppPreferences2.instance.getBgType()) {
            case 0:
                return getLargeSceneBackground(iconId, isDay);

            case 2:
                return getLargeSimpleBackground(iconId, isDay);

            case 6:
                return getBackgroundColor(iconId, isDay);

            case 1:
                return getCartoonBackground(iconId, isDay);

            // Types outside 0, 1, 2 and 6 get no background at all, rather than a fallback.
            default:
                return null;
        }
    }

    /**
     * Full-screen background for the large simple style. Several categories reuse images: sleet
     * reuses the rain image, and thunderstorm and mixed-rain night share the big-rain night image.
     */
    @DrawableRes
    public int getLargeSimpleBackground(@Nullable String iconId, boolean isDay) {
        int drawableId;

        // A null id becomes "0", which normalizes to "00", finds no map entry and falls to the
        // clear-day default. Passing null straight through would throw from length() inside
        // normalizeIconCode.
        int index = getIconIndex(iconId == null ? "0" : iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_large_simple_bg_clear_day;
                break;

            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_clear_night;
                break;

            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_simple_bg_partly_cloudy_day;
                break;

            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_partly_cloud_night;
                break;

            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_simple_bg_heavy_cloud_day;
                break;

            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_hevay_cloud_night;
                break;

            case INDEX_BROKEN_CLOUDS_DAY:
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_cloudy;
                break;

            case INDEX_FOG_DAY:
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_fog;
                break;

            case INDEX_HAZY:
                drawableId = R.mipmap.ic_large_simple_bg_haze;
                break;

            case INDEX_RAIN:
                drawableId = R.mipmap.ic_large_simple_bg_rain;
                break;

            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_large_simple_bg_snow2;
                break;

            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_large_simple_bg_big_rain_night;
                break;

            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_small_snow_night;
                break;

            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_large_simple_bg_small_rain_day;
                break;

            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_small_rain;
                break;

            case INDEX_SLEET:
                drawableId = R.mipmap.ic_large_simple_bg_rain;
                break;

            case INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_large_simple_bg_rain_middle;
                break;

            case INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_large_simple_bg_big_rain_night;
                break;

            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_large_simple_bg_rain_sunny;
                break;

            case INDEX_THUNDERSTORM_HAIL:
                drawableId = R.mipmap.ic_large_simple_bg_small_snow_day;
                break;

            // Reached for -1, so unknown codes and null ids show the clear-day background.
            default:
                drawableId = R.mipmap.ic_large_simple_bg_clear_day;
                break;
        }

        return drawableId;
    }

    /**
     * Cartoon screen background. Shower day and mixed rain share one image, shower night and
     * mixed-rain night share another, and hail thunderstorm and night thunderstorm both use light
     * snow.
     */
    @DrawableRes
    public int getCartoonBackground(@Nullable String iconId, boolean isDay) {
        int drawableId;
        // Null is handled the same way as in getLargeSimpleBackground: "0" becomes "00", then -1,
        // then the default.
        int index = getIconIndex(iconId == null ? "0" : iconId, isDay);

        switch (index) {
            // The class-qualified constants here have the same values as the unqualified ones used
            // in the other switches.
            case WeatherIconResolver.INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_sunny_day;
                break;
            case WeatherIconResolver.INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon__sunny_night;
                break;
            case WeatherIconResolver.INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_few_cloud;
                break;
            case WeatherIconResolver.INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_few_cloud_night;
                break;
            case WeatherIconResolver.INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_cloud_to_clear_day;
                break;
            case WeatherIconResolver.INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_cloud_to_clear_night;
                break;
            case WeatherIconResolver.INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_cloudy_day;
                break;
            case WeatherIconResolver.INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_cloudy_night;
                break;
            case WeatherIconResolver.INDEX_FOG_DAY:
            case WeatherIconResolver.INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_fog;
                break;
            case WeatherIconResolver.INDEX_HAZY:
                drawableId = R.mipmap.ic_bg_cartoon_haze_night;
                break;
            case WeatherIconResolver.INDEX_RAIN:
                drawableId = R.mipmap.ic_bg_cartoon_large_rain;
                break;
            case WeatherIconResolver.INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_bg_cartoon_large_snow;
                break;
            case WeatherIconResolver.INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_bg_cartoon_thunder_rain;
                break;
            case WeatherIconResolver.INDEX_SHOWER_DAY:
            // Mixed rain by day is shown with the shower image, not a separate mixed-rain image.
            case WeatherIconResolver.INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_bg_cartoon_shoer;
                break;
            case WeatherIconResolver.INDEX_SHOWER_NIGHT:
            case WeatherIconResolver.INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_thunder_rain_night;
                break;
            case WeatherIconResolver.INDEX_SLEET:
                drawableId = R.mipmap.ic_bg_cartoon_rain_and_snow;
                break;
            case WeatherIconResolver.INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_bg_cartoon_thunder;
                break;
            case WeatherIconResolver.INDEX_THUNDERSTORM_HAIL:
            case WeatherIconResolver.INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_light_snow;
                break;
            // Unknown codes and null ids get the sunny-day cartoon background.
            default:
                drawableId = R.mipmap.ic_bg_cartoon_sunny_day;
                break;
        }
        return drawableId;
    }

    /**
     * Large scene screen background. Unlike getLargeSceneIcon, it has separate day and night
     * images for broken clouds and for fog.
     */
    @DrawableRes
    public int getLargeSceneBackground(@Nullable String iconId, boolean isDay) {
        int drawableId;

        // Null becomes "0" here too, and so ends in the default.
        int index = getIconIndex(iconId == null ? "0" : iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_clear_day2;
                break;
            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_clear_night_bg_new2;
                break;
            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_few_cloud_day;
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_few_cloud_night;
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_scattered_clouds_day;
                break;
            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_scattered_clouds_night;
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_broken_clouds_day;
                break;
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_cloudy_bg_new;
                break;
            case INDEX_FOG_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_fog_day1;
                break;
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_fog_night;
                break;
            case INDEX_HAZY:
                drawableId = R.mipmap.ic_large_scene_bg_haze_bg_new;
                break;
            case INDEX_RAIN:
                drawableId = R.mipmap.ic_large_scene_bg_bg_rain;
                break;
            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_large_scene_bg_snow;
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_large_scene_bg_rain_storm;
                break;
            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_shower;
                break;
            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_shower_night;
                break;
            case INDEX_SLEET:
                drawableId = R.mipmap.ic_large_scene_bg_rain_flurries;
                break;
            // Mixed rain and mixed-rain night both use the same flurries image, so isDay has no
            // effect for these two categories.
            case INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_large_scene_bg_flurries_day;
                break;
            case INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_flurries_day;
                break;
            // Drizzle and hail thunderstorm reuse the blizzard snow image.
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_large_scene_bg_snow;
                break;
            case INDEX_THUNDERSTORM_HAIL:
                drawableId = R.mipmap.ic_large_scene_bg_snow;
                break;
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_cloud_snow_night;
                break;
            // Unknown codes and null ids get the same clear-day image as INDEX_CLEAR_DAY.
            default:
                drawableId = R.mipmap.ic_large_scene_bg_clear_day2;
                break;
        }
        return drawableId;
    }

    /**
     * Returns a color resource, not a drawable. Five night categories collapse to one night color,
     * the wintry and mixed categories share the snow color, and rain shares its color with both
     * showers.
     */
    @ColorRes
    public int getBackgroundColor(@Nullable String iconId, boolean isDay) {
        int drawableId;

        // Null becomes "0", resolves to -1 and gets the clear color from the default.
        int index = getIconIndex(iconId == null ? "0" : iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.color.color_background_clear; // 晴空背景
                break;
            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.color.color_background_few_chouds; // 少云背景
                break;
            // Night thunderstorm, shower night and mixed-rain night are not in this group; they
            // take the snow or rain colors below.
            case INDEX_CLEAR_NIGHT:
            case INDEX_FEW_CLOUDS_NIGHT:
            case INDEX_SCATTERED_CLOUDS_NIGHT:
            case INDEX_BROKEN_CLOUDS_NIGHT:
            case INDEX_FOG_NIGHT:
                drawableId = R.color.color_background_night; // 黑夜
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.color.color_background_scattered_clouds; // 多云背景
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.color.color_background_brocken_clouds; // 阴天背景
                break;
            case INDEX_FOG_DAY:
                drawableId = R.color.color_background_fog; // 雾
                break;
            case INDEX_HAZY:
                drawableId = R.color.color_background_hazy; // 霾
                break;
            case INDEX_BLIZZARD:
            case INDEX_SLEET:
            case INDEX_RAIN_MIXED:
            case INDEX_RAIN_MIXED_NIGHT:
            case INDEX_DRIZZLE:
            case INDEX_THUNDERSTORM_HAIL:
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.color.color_background_snow; // 雪
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.color.color_background_thunderstorm; // 雷暴
                break;
            case INDEX_RAIN:
            case INDEX_SHOWER_DAY:
            case INDEX_SHOWER_NIGHT:
                drawableId = R.color.color_background_rain; // 雨
                break;
            // Last label, so no break is needed. Unknown -1 gets the clear-sky color, the same as
            // clear day.
            default:
                drawableId = R.color.color_background_clear;
        }

        return drawableId;
    }

    /**
     * Ignores both arguments and always returns the black color resource. No lookup runs.
     */
    public
    @ColorRes
    int getBlackColor(@NonNull String iconId, boolean isDay) {
        return R.color.black;
    }

    /**
     * Simple icon set. There are no cases for FEW_CLOUDS_DAY or SCATTERED_CLOUDS_DAY, so like
     * unknown -1 they reach the default cloud icon. For example, "03" by day gives index 2 and the
     * default. The three cloudy night categories share one partly cloudy night icon.
     */
    @DrawableRes
    public int getSimpleIcon(@NonNull String iconId, boolean isDay) {
        int drawableId;
        int index = getIconIndex(iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_simple_icon_sunnny_svg; // 晴朗（白天）
                break;
            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_night_svg; //The night
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
            case INDEX_SCATTERED_CLOUDS_NIGHT:
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_night_partlycloundy_svg; //the night partly cloudy
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_simple_icon_overcast2_svg;
                break;
            case INDEX_FOG_DAY:
                drawableId = R.mipmap.ic_simple_icon_fog_day_svg;
                break;
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_fog_night_svg;
                break;
            case INDEX_HAZY:
                drawableId = R.mipmap.ic_simple_icon_haze_svg;
                break;
            case INDEX_RAIN:
                drawableId = R.mipmap.ic_simple_icon_heavyrain_svg;
                break;
            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_simple_icon_heavysnow_svg;
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_simple_icon_thundershower_svg;
                break;
            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_simple_icon_shower_day_svg;
                break;
            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_shower_night_svg;
                break;
            case INDEX_SLEET:
                drawableId = R.mipmap.ic_simple_icon_sleet_svg;
                break;
            case INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_simple_icon_partly_cloudy_day_flurries_rain;
                break;
            case INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_partly_cloudy_night_flurries_rain;
                break;
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_simple_icon_wi_drizzle;
                break;
            case INDEX_THUNDERSTORM_HAIL:
                drawableId = R.mipmap.ic_simple_icon_daytimesnow_svg;
                break;
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_simple_icon_nightsnow_svg;
                break;
            // Covers -1 as well as the two daytime cloud categories that have no case above.
            default:
                drawableId = R.mipmap.ic_simple_icon_clound_svg;
        }

        return drawableId;
    }

    /**
     * The lookup every weather resolver uses: normalize the code, then read the map. An empty id
     * reaches -1 through the "-1" key; codes with no key give null from ArrayMap.get. A null
     * iconId is not checked here and throws from normalizeIconCode.
     */
    public int getIconIndex(@NonNull String iconId, boolean isDay) {
        String code = normalizeIconCode(iconId, isDay);
        Integer index = iconCodeToIndex.get(code);
        // A missing key gives null, which is turned into -1 here; unboxing the null Integer
        // straight into an int would throw NullPointerException.
        return index != null ? index : -1; // -1 表示未知天气
    }

    /**
     * Widget version of getLargeSimpleBackground, with the same category grouping but widget-sized
     * images. iconId is not replaced when null here, so a null would throw from length() in
     * normalizeIconCode.
     */
    @DrawableRes
    public int getLargeSimpleWidgetBackground(@NonNull String iconId, boolean isDay) {
        int backgroundIcon;
        int index = getIconIndex(iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_clear_day;
                break;
            case INDEX_CLEAR_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_clear_night;
                break;
            case INDEX_FEW_CLOUDS_DAY:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_partly_cloudy_day;
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_partly_cloud_night;
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_heavy_cloud_day;
                break;
            case INDEX_SCATTERED_CLOUDS_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_hevay_cloud_night;
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
            case INDEX_BROKEN_CLOUDS_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_cloudy;
                break;
            case INDEX_FOG_DAY:
            case INDEX_FOG_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_fog;
                break;
            case INDEX_HAZY:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_haze;
                break;
            case INDEX_RAIN:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_rain;
                break;
            case INDEX_BLIZZARD:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_snow;
                break;
            // As on the screen background, thunderstorm and mixed-rain night share the big-rain
            // night image.
            case INDEX_THUNDERSTORM:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_big_rain_night;
                break;
            case INDEX_THUNDERSTORM_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_small_snow_night;
                break;
            case INDEX_SHOWER_DAY:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_small_rain_day;
                break;
            case INDEX_SHOWER_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_small_rain;
                break;
            case INDEX_SLEET:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_rain;
                break;
            case INDEX_RAIN_MIXED:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_rain_middle;
                break;
            case INDEX_RAIN_MIXED_NIGHT:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_big_rain_night;
                break;
            case INDEX_DRIZZLE:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_rain_sunny;
                break;
            case INDEX_THUNDERSTORM_HAIL:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_small_snow_day;
                break;
            // Unknown -1 shows the clear-day widget image.
            default:
                backgroundIcon = R.mipmap.ic_large_simple_bg_widget_clear_day;
                break;
        }
        return backgroundIcon;

    }

    /**
     * Follows getCartoonBackground category by category, except that hazy shares the fog widget
     * image instead of having its own haze image.
     */
    @DrawableRes
    public int getCartoonWidgetBackground(@NonNull String iconId, boolean isDay) {
        int drawableId;
        int index = getIconIndex(iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_widget_sunny_day;
                break;
            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_sunny_night;
                break;
            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_widget_few_cloud;
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_few_cloud_night;
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_widget_cloud_to_clear_day;
                break;
            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_cloud_to_clear_night;
                break;
            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_bg_cartoon_widget_cloudy_day;
                break;
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_cloudy_night;
                break;
            case INDEX_FOG_DAY:
            case INDEX_FOG_NIGHT:
            case INDEX_HAZY:
                drawableId = R.mipmap.ic_bg_cartoon_widget_fog;
                break;
            case INDEX_RAIN:
                drawableId = R.mipmap.ic_bg_cartoon_widget_large_rain;
                break;
            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_bg_cartoon_widget_large_snow;
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_bg_cartoon_widget_thunder_rain;
                break;
            case INDEX_SHOWER_DAY:
            case INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_bg_cartoon_widget_shoer;
                break;
            case INDEX_SHOWER_NIGHT:
            case INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_thunder_rain_night;
                break;
            case INDEX_SLEET:
                drawableId = R.mipmap.ic_bg_cartoon_widget_rain_and_snow;
                break;
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_bg_cartoon_widget_thunder;
                break;
            case INDEX_THUNDERSTORM_HAIL:
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_bg_cartoon_widget_light_snow;
                break;
            // Unknown -1 shows the sunny-day widget image.
            default:
                drawableId = R.mipmap.ic_bg_cartoon_widget_sunny_day;
                break;
        }
        return drawableId;
    }

    /**
     * Widget version of getLargeSceneBackground. Blizzard, drizzle and hail thunderstorm all share
     * one small-snow widget image, and both mixed-rain categories share the flurries widget image.
     */
    @DrawableRes
    public int getLargeSceneWidgetBackground(@NonNull String iconId, boolean isDay) {
        int drawableId;
        int index = getIconIndex(iconId, isDay);
        switch (index) {
            case INDEX_CLEAR_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_clear_day;
                break;
            case INDEX_CLEAR_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_widget_clear_night;
                break;
            case INDEX_FEW_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_partly_cloudy_day;
                break;
            case INDEX_FEW_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_widget_partly_cloud_night;
                break;
            case INDEX_SCATTERED_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_heavy_cloud_day;
                break;
            case INDEX_SCATTERED_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_widget_hevay_cloud_night;
                break;
            // Unlike the large simple widget, broken clouds get separate day and night widget
            // images here.
            case INDEX_BROKEN_CLOUDS_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_cloudy;
                break;
            case INDEX_BROKEN_CLOUDS_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_widget_cloudy2;
                break;
            case INDEX_FOG_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_fog;
                break;
            case INDEX_FOG_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_widget_fog2;
                break;
            case INDEX_HAZY:
                drawableId = R.mipmap.ic_large_scene_bg_widget_haze;
                break;
            case INDEX_RAIN:
                drawableId = R.mipmap.ic_large_scene_bg_widget_rain;
                break;
            case INDEX_BLIZZARD:
                drawableId = R.mipmap.ic_large_scene_bg_widget_small_snow;
                break;
            case INDEX_THUNDERSTORM:
                drawableId = R.mipmap.ic_large_scene_bg_rain_storm_widget;
                break;
            case INDEX_SHOWER_DAY:
                drawableId = R.mipmap.ic_large_scene_bg_shower_widget;
                break;
            case INDEX_SHOWER_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_shower_night_widget;
                break;
            case INDEX_SLEET:
                drawableId = R.mipmap.ic_large_scene_bg_rain_flurries_widget;
                break;
            case INDEX_RAIN_MIXED:
                drawableId = R.mipmap.ic_large_scene_bg_flurries_day_widget;
                break;
            case INDEX_RAIN_MIXED_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_flurries_day_widget;
                break;
            case INDEX_DRIZZLE:
                drawableId = R.mipmap.ic_large_scene_bg_widget_small_snow;
                break;
            case INDEX_THUNDERSTORM_HAIL:
                drawableId = R.mipmap.ic_large_scene_bg_widget_small_snow;
                break;
            case INDEX_THUNDERSTORM_NIGHT:
                drawableId = R.mipmap.ic_large_scene_bg_cloud_snow_night_widget;
                break;
            // Unknown -1 shows the clear-day widget image.
            default:
                drawableId = R.mipmap.ic_large_scene_bg_widget_clear_day;
                break;
        }
        return drawableId;
    }

    /**
     * 蒲福风级
     */
    public int toBeaufortScale(float speedMS) {
        // Maps a speed in metres per second to a level from 0 to 17 using half-open bands [low,
        // high), except the top band, which includes its upper edge. Starting at 0 means negative
        // speeds, NaN and anything above 61.2 also return 0, the same as calm air.
        int scale = 0;
        // The float argument is widened to double for each comparison with these double literals.
        // 0.3f is slightly above 0.3 as a double, so it lands in level 1, not 0.
        if (speedMS >= 0f && speedMS < 0.3) {
            scale = 0;
        } else if (speedMS >= 0.3 && speedMS < 1.6) {
            scale = 1;
        } else if (speedMS >= 1.6 && speedMS < 3.4) {
            scale = 2;
        } else if (speedMS >= 3.4 && speedMS < 5.5) {
            scale = 3;
        } else if (speedMS >= 5.5 && speedMS < 8.0) {
            scale = 4;
        } else if (speedMS >= 8.0 && speedMS < 10.8) {
            // Example: 9.0 fails every earlier upper bound and first satisfies 8.0 <= speed <
            // 10.8, giving level 5.
            scale = 5;
        } else if (speedMS >= 10.8 && speedMS < 13.9) {
            scale = 6;
        } else if (speedMS >= 13.9 && speedMS < 17.2) {
            scale = 7;
        } else if (speedMS >= 17.2 && speedMS < 20.8) {
            scale = 8;
        } else if (speedMS >= 20.8 && speedMS < 24.5) {
            scale = 9;
        } else if (speedMS >= 24.5 && speedMS < 28.5) {
            scale = 10;
        } else if (speedMS >= 28.5 && speedMS < 32.7) {
            scale = 11;
        } else if (speedMS >= 32.7 && speedMS < 37.0) {
            // Levels 13 to 17 go on past level 12 for speeds of 37.0 and above.
            scale = 12;
        } else if (speedMS >= 37.0 && speedMS < 41.5) {
            scale = 13;
        } else if (speedMS >= 41.5 && speedMS < 46.2) {
            scale = 14;
        } else if (speedMS >= 46.2 && speedMS < 51.0) {
            scale = 15;
        } else if (speedMS >= 51.0 && speedMS < 56.1) {
            // The upper bound is inclusive here: 61.2 gives 17, while 61.3 matches no branch and
            // returns the starting 0.
            scale = 16;
        } else if (speedMS >= 56.1 && speedMS <= 61.2) {
            scale = 17;
        }
        // Every band above level 0 requires speedMS >= its lower edge, so only values inside one
        // band change scale, and the bands never overlap.
        return scale;
    }

}
