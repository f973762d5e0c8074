/*
 * Maps icon key strings to Android drawable or mipmap resource IDs for one IconFont variant. It
 * also reports that the variant is not animated and gives it a fixed display name and identifier.
 * getIconResource switches on the key's hashCode, confirms the exact key with equals, and returns
 * the matched resource ID, or the fallback when nothing matches. The keys are either a single
 * character or that character followed by a hyphenated suffix such as "-nt", "-neutral", "-pc" or
 * "-uv" with digits. The class holds no fields, so calls can come in any order and give the same
 * answer each time.
 */
package app.base.helpers;

import androidx.annotation.DrawableRes;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Each member returns a constant or a value looked up from a fixed table of cases, so one instance
 * can serve any number of callers without setup.
 */
public final class RealIconMapper extends IconFont {
    /**
     * Always answers false; nothing in this class changes that.
     */
    @Override
    public boolean isAnimated() {
        return false;
    }

    /**
     * Resolves a key in two steps. The switch uses the key's hash to jump to at most one case, and
     * the equals test inside that case confirms the exact text. Results mix R.drawable and
     * R.mipmap IDs; both are plain ints to the caller.
     */
    @DrawableRes
    @Override
    public int getIconResource(@NotNull String icon) {
        // A null key fails here with a NullPointerException naming the parameter "icon", before
        // hashCode could be called on it.
        Intrinsics.checkNotNullParameter(icon, "icon");
        // -1 marks "no case matched". It stays -1 when no label equals the hash, or when a label
        // matches but the text differs, and the check after the switch relies on that.
        int resId = -1;
        // Returned when the icon has no mapping
        int i = R.drawable.wui_unknown;
        switch (icon.hashCode()) {
            case -1851137583:
                if (!icon.equals("\uf0b5-storm")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case -876010234:
                if (!icon.equals("\uf00c-neutral")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case -788232596:
                if (!icon.equals("\uf01b-tstorms")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case -552771732:
                if (!icon.equals("\uf072-neutral")) {
                    break;
                }
                resId = R.drawable.wi_thermometer_up;
                break;
            case -1544216000:
                if (!icon.equals("\uf00d-uv10")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case -1544215999:
                if (!icon.equals("\uf00d-uv11")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 12013:
                if (!icon.equals("\u2eed")) {
                    break;
                }
                resId = R.drawable.ic_ragweed_pollen;
                break;
            case 12014:
                if (!icon.equals("\u2eee")) {
                    break;
                }
                resId = R.drawable.ic_outline_tree;
                break;
            case 12015:
                if (!icon.equals("\u2eef")) {
                    break;
                }
                resId = R.drawable.ic_baseline_grass;
                break;
            case 61440:
                if (!icon.equals("\uf000")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_day;
                break;
            case 61441:
                if (!icon.equals("\uf001")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_day;
                break;
            case 61442:
                if (!icon.equals("\uf002")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_day;
                break;
            case 61443:
                if (!icon.equals("\uf003")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 61444:
                if (!icon.equals("\uf004")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61445:
                if (!icon.equals("\uf005")) {
                    break;
                }
                // Several unrelated codes share the thunderstorm scene, so a changed mapping here
                // does not affect the others.
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61446:
                if (!icon.equals("\uf006")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_shower;
                break;
            case 61447:
                if (!icon.equals("\uf007")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61448:
                if (!icon.equals("\uf008")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61449:
                if (!icon.equals("\uf009")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61450:
                if (!icon.equals("\uf00a")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61451:
                if (!icon.equals("\uf00b")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61452:
                if (!icon.equals("\uf00c")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_few_clouds_day;
                break;
            case 61454:
                if (!icon.equals("\uf00e")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61456:
                if (!icon.equals("\uf010")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61457:
                if (!icon.equals("\uf011")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61458:
                if (!icon.equals("\uf012")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61459:
                if (!icon.equals("\uf013")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61460:
                if (!icon.equals("\uf014")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 61461:
                if (!icon.equals("\uf015")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61462:
                if (!icon.equals("\uf016")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61463:
                if (!icon.equals("\uf017")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61464:
                if (!icon.equals("\uf018")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61465:
                if (!icon.equals("\uf019")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61466:
                if (!icon.equals("\uf01a")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61467:
                if (!icon.equals("\uf01b")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61468:
                if (!icon.equals("\uf01c")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61469:
                if (!icon.equals("\uf01d")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61470:
                if (!icon.equals("\uf01e")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61473:
                if (!icon.equals("\uf021")) {
                    break;
                }
                resId = R.drawable.wi_windy;
                break;
            case 61474:
                if (!icon.equals("\uf022")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_night;
                break;
            case 61475:
                if (!icon.equals("\uf023")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_night;
                break;
            case 61476:
                if (!icon.equals("\uf024")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61477:
                if (!icon.equals("\uf025")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61478:
                if (!icon.equals("\uf026")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_shower_night;
                break;
            case 61479:
                if (!icon.equals("\uf027")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61480:
                if (!icon.equals("\uf028")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61481:
                if (!icon.equals("\uf029")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61482:
                if (!icon.equals("\uf02a")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61483:
                if (!icon.equals("\uf02b")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_rain;
                break;
            case 61484:
                if (!icon.equals("\uf02c")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61485:
                if (!icon.equals("\uf02d")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_thunderstorm;
                break;
            case 61486:
                if (!icon.equals("\uf02e")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_night;
                break;
            case 61488:
                if (!icon.equals("\uf030")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_day;
                break;
            case 61500:
                if (!icon.equals("\uf03c")) {
                    break;
                }
                // The Celsius and Fahrenheit drawables come from two separate codes, 61500 and
                // 61509.
                resId = R.drawable.wi_celsius;
                break;
            case 61505:
                if (!icon.equals("\uf041")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61508:
                if (!icon.equals("\uf044")) {
                    break;
                }
                // The down and up direction drawables come from codes 61508 and 61528.
                resId = R.drawable.wi_direction_down;
                break;
            case 61509:
                if (!icon.equals("\uf045")) {
                    break;
                }
                resId = R.drawable.wi_fahrenheit;
                break;
            case 61514:
                if (!icon.equals("\uf04a")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 61518:
                if (!icon.equals("\uf04e")) {
                    break;
                }
                resId = R.drawable.wi_raindrops;
                break;
            case 61520:
                if (!icon.equals("\uf050")) {
                    break;
                }
                resId = R.drawable.wi_strong_wind;
                break;
            case 61521:
                if (!icon.equals("\uf051")) {
                    break;
                }
                resId = R.drawable.wi_sunrise;
                break;
            case 61522:
                if (!icon.equals("\uf052")) {
                    break;
                }
                resId = R.drawable.wi_sunset;
                break;
            case 61525:
                if (!icon.equals("\uf055")) {
                    break;
                }
                resId = R.drawable.wi_thermometer;
                break;
            case 61526:
                if (!icon.equals("\uf056")) {
                    break;
                }
                resId = R.drawable.wi_tornado;
                break;
            case 61528:
                if (!icon.equals("\uf058")) {
                    break;
                }
                resId = R.drawable.wi_direction_up;
                break;
            case 61538:
                if (!icon.equals("\uf062")) {
                    break;
                }
                resId = R.drawable.wi_smoke;
                break;
            case 61539:
                if (!icon.equals("\uf063")) {
                    break;
                }
                resId = R.drawable.wi_dust;
                break;
            case 61540:
                if (!icon.equals("\uf064")) {
                    break;
                }
                // Codes 61540 through 61558 with a label all give the snow scene, except 61554,
                // 61555 and 61556. Codes in the gaps, such as 61542, fall to default.
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61541:
                if (!icon.equals("\uf065")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61543:
                if (!icon.equals("\uf067")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61544:
                if (!icon.equals("\uf068")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61546:
                if (!icon.equals("\uf06a")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61547:
                if (!icon.equals("\uf06b")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61549:
                if (!icon.equals("\uf06d")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61554:
                if (!icon.equals("\uf072")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_day;
                break;
            case 61555:
                if (!icon.equals("\uf073")) {
                    break;
                }
                resId = R.drawable.wi_hurricane;
                break;
            case 61556:
                if (!icon.equals("\uf074")) {
                    break;
                }
                resId = R.drawable.wi_smog;
                break;
            case 61558:
                if (!icon.equals("\uf076")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61560:
                if (!icon.equals("\uf078")) {
                    break;
                }
                resId = R.drawable.wi_raindrop;
                break;
            case 61561:
                if (!icon.equals("\uf079")) {
                    break;
                }
                // Barometer and humidity drawables sit on adjacent codes 61561 and 61562.
                resId = R.drawable.wi_barometer;
                break;
            case 61562:
                if (!icon.equals("\uf07a")) {
                    break;
                }
                resId = R.drawable.wi_humidity;
                break;
            case 61563:
                if (!icon.equals("\uf07b")) {
                    break;
                }
                // This explicit match returns the same ID as the fallback, so a caller cannot tell
                // this key from an unknown one by the result alone.
                resId = R.drawable.wui_unknown;
                break;
            case 61564:
                if (!icon.equals("\uf07c")) {
                    break;
                }
                resId = R.drawable.wi_flood;
                break;
            case 61565:
                if (!icon.equals("\uf07d")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_day;
                break;
            case 61566:
                if (!icon.equals("\uf07e")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61569:
                if (!icon.equals("\uf081")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 61570:
                if (!icon.equals("\uf082")) {
                    break;
                }
                // Sandstorm, umbrella and windy drawables come from codes 61570, 61572 and 61573.
                // 61571 has no case and falls to default.
                resId = R.drawable.wi_sandstorm;
                break;
            case 61572:
                if (!icon.equals("\uf084")) {
                    break;
                }
                resId = R.drawable.wi_umbrella;
                break;
            case 61573:
                if (!icon.equals("\uf085")) {
                    break;
                }
                resId = R.drawable.wi_windy;
                break;
            case 61574:
                if (!icon.equals("\uf086")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_scattered_clouds_night;
                break;
            case 61589:
                if (!icon.equals("\uf095")) {
                    break;
                }
                // Eight moon-phase codes, from 61589 to 61613, each map to one wi_moon_* drawable.
                // Codes between them, such as 61590, are not matched and return the fallback.
                resId = R.drawable.wi_moon_new;
                break;
            case 61592:
                if (!icon.equals("\uf098")) {
                    break;
                }
                resId = R.drawable.wi_moon_waxing_crescent_3;
                break;
            case 61596:
                if (!icon.equals("\uf09c")) {
                    break;
                }
                resId = R.drawable.wi_moon_first_quarter;
                break;
            case 61599:
                if (!icon.equals("\uf09f")) {
                    break;
                }
                resId = R.drawable.wi_moon_waxing_gibbous_3;
                break;
            case 61603:
                if (!icon.equals("\uf0a3")) {
                    break;
                }
                resId = R.drawable.wi_moon_full;
                break;
            case 61606:
                if (!icon.equals("\uf0a6")) {
                    break;
                }
                resId = R.drawable.wi_moon_waning_gibbous_3;
                break;
            case 61610:
                if (!icon.equals("\uf0aa")) {
                    break;
                }
                resId = R.drawable.wi_moon_third_quarter;
                break;
            case 61613:
                if (!icon.equals("\uf0ad")) {
                    break;
                }
                resId = R.drawable.wi_moon_waning_crescent_3;
                break;
            case 61617:
                if (!icon.equals("\uf0b1")) {
                    break;
                }
                resId = R.drawable.wi_wind_direction;
                break;
            case 61618:
                if (!icon.equals("\uf0b2")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61620:
                if (!icon.equals("\uf0b4")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61621:
                if (!icon.equals("\uf0b5")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_snow;
                break;
            case 61622:
                if (!icon.equals("\uf0b6")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 61623:
                if (!icon.equals("\uf0b7")) {
                    break;
                }
                // Thirteen consecutive codes, from 61623 to 61635, follow the rule code = 61623 +
                // n → wi_wind_beaufort_n. For example, 61630 is 61623 + 7 and returns
                // wi_wind_beaufort_7.
                resId = R.drawable.wi_wind_beaufort_0;
                break;
            case 61624:
                if (!icon.equals("\uf0b8")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_1;
                break;
            case 61625:
                if (!icon.equals("\uf0b9")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_2;
                break;
            case 61626:
                if (!icon.equals("\uf0ba")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_3;
                break;
            case 61627:
                if (!icon.equals("\uf0bb")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_4;
                break;
            case 61628:
                if (!icon.equals("\uf0bc")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_5;
                break;
            case 61629:
                if (!icon.equals("\uf0bd")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_6;
                break;
            case 61630:
                if (!icon.equals("\uf0be")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_7;
                break;
            case 61631:
                if (!icon.equals("\uf0bf")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_8;
                break;
            case 61632:
                if (!icon.equals("\uf0c0")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_9;
                break;
            case 61633:
                if (!icon.equals("\uf0c1")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_10;
                break;
            case 61634:
                if (!icon.equals("\uf0c2")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_11;
                break;
            case 61635:
                if (!icon.equals("\uf0c3")) {
                    break;
                }
                resId = R.drawable.wi_wind_beaufort_12;
                break;
            case 61636:
                if (!icon.equals("\uf0c4")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_day;
                break;
            case 61639:
                if (!icon.equals("\uf0c7")) {
                    break;
                }
                // Fire, volcano, moonrise and moonset use codes 61639 to 61642 in that order.
                resId = R.drawable.wi_fire;
                break;
            case 61640:
                if (!icon.equals("\uf0c8")) {
                    break;
                }
                resId = R.drawable.wi_volcano;
                break;
            case 61641:
                if (!icon.equals("\uf0c9")) {
                    break;
                }
                resId = R.drawable.wi_moonrise;
                break;
            case 61642:
                if (!icon.equals("\uf0ca")) {
                    break;
                }
                resId = R.drawable.wi_moonset;
                break;
            case 61650:
                if (!icon.equals("\uf0d2")) {
                    break;
                }
                // Eight codes, from 61650 to 61675, map to the wi_moon_alt_* drawables. They form
                // a second phase series beside the wi_moon_* one above.
                resId = R.drawable.wi_moon_alt_waxing_crescent_3;
                break;
            case 61654:
                if (!icon.equals("\uf0d6")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_first_quarter;
                break;
            case 61657:
                if (!icon.equals("\uf0d9")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_waxing_gibbous_3;
                break;
            case 61661:
                if (!icon.equals("\uf0dd")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_full;
                break;
            case 61664:
                if (!icon.equals("\uf0e0")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_waning_gibbous_3;
                break;
            case 61668:
                if (!icon.equals("\uf0e4")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_third_quarter;
                break;
            case 61671:
                if (!icon.equals("\uf0e7")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_waning_crescent_3;
                break;
            case 61675:
                if (!icon.equals("\uf0eb")) {
                    break;
                }
                resId = R.drawable.wi_moon_alt_new;
                break;
            case 920017904:
                if (!icon.equals("\uf00d-uv1")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017905:
                if (!icon.equals("\uf00d-uv2")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017906:
                if (!icon.equals("\uf00d-uv3")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017907:
                if (!icon.equals("\uf00d-uv4")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017908:
                if (!icon.equals("\uf00d-uv5")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017909:
                if (!icon.equals("\uf00d-uv6")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017910:
                if (!icon.equals("\uf00d-uv7")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017911:
                if (!icon.equals("\uf00d-uv8")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 920017912:
                if (!icon.equals("\uf00d-uv9")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 1094376368:
                if (!icon.equals("\uf0b6-neutral")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 1559817662:
                if (!icon.equals("\uf0c4-neutral")) {
                    break;
                }
                resId = R.drawable.wi_windy;
                break;
            case 1830763303:
                if (!icon.equals("\uf00c-nt")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_broken_clouds;
                break;
            case 1830763348:
                if (!icon.equals("\uf00c-pc")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_few_clouds_day;
                break;
            case 1830793313:
                if (!icon.equals("\uf00d-uv")) {
                    break;
                }
                resId = R.drawable.wui_day_sunny;
                break;
            case 1833801985:
                if (!icon.equals("\uf072-nt")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_night;
                break;
            case 1834368014:
                if (!icon.equals("\uf085-nt")) {
                    break;
                }
                resId = R.drawable.wi_windy;
                break;
            case 1835827773:
                if (!icon.equals("\uf0b6-nt")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_fog;
                break;
            case 1836244847:
                if (!icon.equals("\uf0c4-nt")) {
                    break;
                }
                resId = R.mipmap.ic_large_scene_clear_night;
                break;
            default:
                break;
        }
        // Both a hash miss and an equals mismatch end here with -1 and are turned into the
        // fallback ID, so the method never returns -1.
        if (resId == -1) {
            return i;
        }
        // Only IDs set by a fully matched case reach this return.
        return resId;
    }

    /**
     * Returns the same fixed label on every call, with no lookup or locale handling.
     */
    @NotNull
    @Override
    public String getDisplayName() {
        return "Real Icons";
    }

    @NotNull
    @Override
    public String getIdentifier() {
        return "RealIcons";
    }
}
