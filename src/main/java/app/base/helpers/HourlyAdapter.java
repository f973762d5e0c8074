/*
 * Resolves glyph strings into Android resource IDs drawn from both R.mipmap and R.drawable, as one
 * IconFont variant. Each string is either a single character or a character followed by a suffix
 * such as "-nt", "-pc", "-neutral", "-storm" or "-uv5". getIconRes hashes the input once, jumps to
 * the case with that hashCode label, confirms the exact string with equals, and returns the mapped
 * ID or R.drawable.wui_unknown. The class keeps no fields, so its results do not depend on the
 * order of calls. isTinted, getName and getKey return fixed values that identify this variant to
 * the IconFont API.
 */
package app.base.helpers;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Final and without fields, so every instance behaves the same; each override returns either a
 * constant or a pure function of its argument.
 */
public final class HourlyAdapter extends IconFont {
    /**
     * Returns false on every call, whatever glyph is being resolved, so the answer is the same for
     * all resources this class maps.
     */
    @Override
    public boolean isTinted() {
        return false;
    }

    // Maps a weather-font glyph to its bitmap icon; unmatched glyphs fall back to the unknown icon.
    @Override
    @DrawableRes
    public int getIconRes(@NotNull String icon) {
        // Throws before any lookup when icon is null, which backs the @NotNull contract at
        // runtime. An empty string passes this check and later falls back to the unknown icon,
        // because its hashCode is 0 and no case has that label.
        Intrinsics.checkNotNullParameter(icon, "icon");
        // -1 is the not-found sentinel. A case writes it only after equals succeeds, so a string
        // with no label, or one that shares a hash with a listed string, leaves it at -1 for the
        // fallback in the final return.
        int it = -1;
        // Dispatch works by hashCode first and equals second, because different strings can share
        // a hash. Labels must be exact String.hashCode values, computed as
        // s[0]*31^(n-1)+...+s[n-1] in wrapping int arithmetic. Adding a glyph whose hash already
        // appears as a label means adding another equals test inside that existing case, since
        // labels cannot repeat.
        switch (icon.hashCode()) {
            // Suffixed strings get large or negative labels because the 31-multiplier hash wraps
            // at 32 bits. The cases are not in numeric order, and their order does not affect
            // which one is taken.
            case -1851137583:
                if (icon.equals("\uf0b5-storm")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            // The label is negative because the hash of this ten-character string overflows int
            // and wraps. Any new suffixed entry needs its label computed the same way, not by
            // hand-adding offsets.
            case -876010234:
                if (icon.equals("\uf00c-neutral")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case -788232596:
                if (icon.equals("\uf01b-tstorms")) {
                    it = R.mipmap.ic_simple_icon_heavysnow_svg;
                }
                break;
            case -552771732:
                if (icon.equals("\uf072-neutral")) {
                    it = R.drawable.wi_thermometer_up;
                }
                break;
            case 61454:
                // The equals test still matters for single-character labels. A longer string can
                // also hash to 61454, and without this check it would receive this icon instead of
                // the fallback.
                if (icon.equals("\uf00e")) {
                    it = R.mipmap.ic_simple_icon_shower_day_svg;
                }
                break;
            case 61456:
                if (icon.equals("\uf010")) {
                    it = R.mipmap.ic_simple_icon_shower_day_svg;
                }
                break;
            case 61457:
                if (icon.equals("\uf011")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61458:
                if (icon.equals("\uf012")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61459:
                if (icon.equals("\uf013")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61460:
                if (icon.equals("\uf014")) {
                    it = R.mipmap.ic_simple_icon_fog_night_svg;
                }
                break;
            case 61461:
                if (icon.equals("\uf015")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61462:
                if (icon.equals("\uf016")) {
                    it = R.mipmap.ic_simple_icon_thundershower_svg;
                }
                break;
            case 61463:
                if (icon.equals("\uf017")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61464:
                if (icon.equals("\uf018")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61465:
                if (icon.equals("\uf019")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61466:
                if (icon.equals("\uf01a")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61467:
                if (icon.equals("\uf01b")) {
                    it = R.mipmap.ic_simple_icon_heavysnow_svg;
                }
                break;
            case 61468:
                if (icon.equals("\uf01c")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61469:
                if (icon.equals("\uf01d")) {
                    it = R.mipmap.ic_simple_icon_thundershower_svg;
                }
                break;
            case 61470:
                if (icon.equals("\uf01e")) {
                    it = R.mipmap.ic_simple_icon_thundershower_svg;
                }
                break;
            case 61488:
                if (icon.equals("\uf030")) {
                    it = R.mipmap.ic_simple_icon_sunnny_svg;
                }
                break;
            case 61500:
                if (icon.equals("\uf03c")) {
                    it = R.drawable.wi_celsius;
                }
                break;
            case 61505:
                if (icon.equals("\uf041")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61514:
                if (icon.equals("\uf04a")) {
                    it = R.mipmap.ic_simple_icon_fog_night_svg;
                }
                break;
            case 61518:
                if (icon.equals("\uf04e")) {
                    it = R.drawable.wi_raindrops;
                }
                break;
            case 61528:
                if (icon.equals("\uf058")) {
                    it = R.drawable.wi_direction_up;
                }
                break;
            case 61546:
                if (icon.equals("\uf06a")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61547:
                if (icon.equals("\uf06b")) {
                    it = R.mipmap.ic_simple_icon_daytimesnow_svg;
                }
                break;
            case 61549:
                if (icon.equals("\uf06d")) {
                    it = R.mipmap.ic_simple_icon_nightsnow_svg;
                }
                break;
            case 61554:
                if (icon.equals("\uf072")) {
                    it = R.mipmap.ic_simple_icon_sunnny_svg;
                }
                break;
            case 61555:
                if (icon.equals("\uf073")) {
                    it = R.drawable.wi_hurricane;
                }
                break;
            case 61556:
                if (icon.equals("\uf074")) {
                    it = R.drawable.wi_smog;
                }
                break;
            case 61558:
                if (icon.equals("\uf076")) {
                    it = R.mipmap.ic_simple_icon_heavysnow_svg;
                }
                break;
            case 61560:
                if (icon.equals("\uf078")) {
                    it = R.drawable.wi_raindrop;
                }
                break;
            case 61561:
                if (icon.equals("\uf079")) {
                    it = R.drawable.wi_barometer;
                }
                break;
            case 61562:
                if (icon.equals("\uf07a")) {
                    it = R.drawable.wi_humidity;
                }
                break;
            case 61563:
                if (icon.equals("\uf07b")) {
                    it = R.drawable.wui_unknown;
                }
                break;
            case 61564:
                if (icon.equals("\uf07c")) {
                    it = R.drawable.wi_flood;
                }
                break;
            case 61565:
                if (icon.equals("\uf07d")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 61566:
                if (icon.equals("\uf07e")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61569:
                if (icon.equals("\uf081")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 61570:
                if (icon.equals("\uf082")) {
                    it = R.drawable.wi_sandstorm;
                }
                break;
            case 61572:
                if (icon.equals("\uf084")) {
                    it = R.drawable.wi_umbrella;
                }
                break;
            case 61573:
                if (icon.equals("\uf085")) {
                    it = R.drawable.wi_windy;
                }
                break;
            case 61574:
                if (icon.equals("\uf086")) {
                    it = R.mipmap.ic_simple_icon_night_partlycloundy_svg;
                }
                break;
            case 61589:
                if (icon.equals("\uf095")) {
                    it = R.drawable.wi_moon_new;
                }
                break;
            case 61592:
                if (icon.equals("\uf098")) {
                    it = R.drawable.wi_moon_waxing_crescent_3;
                }
                break;
            case 61596:
                if (icon.equals("\uf09c")) {
                    it = R.drawable.wi_moon_first_quarter;
                }
                break;
            case 61599:
                if (icon.equals("\uf09f")) {
                    it = R.drawable.wi_moon_waxing_gibbous_3;
                }
                break;
            case 61603:
                if (icon.equals("\uf0a3")) {
                    it = R.drawable.wi_moon_full;
                }
                break;
            case 61606:
                if (icon.equals("\uf0a6")) {
                    it = R.drawable.wi_moon_waning_gibbous_3;
                }
                break;
            case 61610:
                if (icon.equals("\uf0aa")) {
                    it = R.drawable.wi_moon_third_quarter;
                }
                break;
            case 61613:
                if (icon.equals("\uf0ad")) {
                    it = R.drawable.wi_moon_waning_crescent_3;
                }
                break;
            case 61617:
                if (icon.equals("\uf0b1")) {
                    it = R.drawable.wi_wind_direction;
                }
                break;
            case 61618:
                if (icon.equals("\uf0b2")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61620:
                if (icon.equals("\uf0b4")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61621:
                if (icon.equals("\uf0b5")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61622:
                if (icon.equals("\uf0b6")) {
                    it = R.mipmap.ic_simple_icon_haze_svg;
                }
                break;
            case 61623:
                if (icon.equals("\uf0b7")) {
                    it = R.drawable.wi_wind_beaufort_0;
                }
                break;
            case 61624:
                if (icon.equals("\uf0b8")) {
                    it = R.drawable.wi_wind_beaufort_1;
                }
                break;
            case 61625:
                if (icon.equals("\uf0b9")) {
                    it = R.drawable.wi_wind_beaufort_2;
                }
                break;
            case 61626:
                if (icon.equals("\uf0ba")) {
                    it = R.drawable.wi_wind_beaufort_3;
                }
                break;
            case 61627:
                if (icon.equals("\uf0bb")) {
                    it = R.drawable.wi_wind_beaufort_4;
                }
                break;
            case 61628:
                if (icon.equals("\uf0bc")) {
                    it = R.drawable.wi_wind_beaufort_5;
                }
                break;
            case 61629:
                if (icon.equals("\uf0bd")) {
                    it = R.drawable.wi_wind_beaufort_6;
                }
                break;
            case 61630:
                if (icon.equals("\uf0be")) {
                    it = R.drawable.wi_wind_beaufort_7;
                }
                break;
            case 61631:
                if (icon.equals("\uf0bf")) {
                    it = R.drawable.wi_wind_beaufort_8;
                }
                break;
            case 61632:
                if (icon.equals("\uf0c0")) {
                    it = R.drawable.wi_wind_beaufort_9;
                }
                break;
            case 61633:
                if (icon.equals("\uf0c1")) {
                    it = R.drawable.wi_wind_beaufort_10;
                }
                break;
            case 61634:
                if (icon.equals("\uf0c2")) {
                    it = R.drawable.wi_wind_beaufort_11;
                }
                break;
            case 61635:
                if (icon.equals("\uf0c3")) {
                    it = R.drawable.wi_wind_beaufort_12;
                }
                break;
            case 61636:
                if (icon.equals("\uf0c4")) {
                    it = R.mipmap.ic_simple_icon_sunnny_svg;
                }
                break;
            case 61639:
                if (icon.equals("\uf0c7")) {
                    it = R.drawable.wi_fire;
                }
                break;
            case 61640:
                if (icon.equals("\uf0c8")) {
                    it = R.drawable.wi_volcano;
                }
                break;
            case 61641:
                if (icon.equals("\uf0c9")) {
                    it = R.drawable.wi_moonrise;
                }
                break;
            case 61642:
                if (icon.equals("\uf0ca")) {
                    it = R.drawable.wi_moonset;
                }
                break;
            case 61650:
                if (icon.equals("\uf0d2")) {
                    it = R.drawable.wi_moon_alt_waxing_crescent_3;
                }
                break;
            case 61654:
                if (icon.equals("\uf0d6")) {
                    it = R.drawable.wi_moon_alt_first_quarter;
                }
                break;
            case 61657:
                if (icon.equals("\uf0d9")) {
                    it = R.drawable.wi_moon_alt_waxing_gibbous_3;
                }
                break;
            case 61661:
                if (icon.equals("\uf0dd")) {
                    it = R.drawable.wi_moon_alt_full;
                }
                break;
            case 61664:
                if (icon.equals("\uf0e0")) {
                    it = R.drawable.wi_moon_alt_waning_gibbous_3;
                }
                break;
            case 61668:
                if (icon.equals("\uf0e4")) {
                    it = R.drawable.wi_moon_alt_third_quarter;
                }
                break;
            case 61671:
                if (icon.equals("\uf0e7")) {
                    it = R.drawable.wi_moon_alt_waning_crescent_3;
                }
                break;
            case 61675:
                if (icon.equals("\uf0eb")) {
                    it = R.drawable.wi_moon_alt_new;
                }
                break;
            case 920017904:
                if (icon.equals("\uf00d-uv1")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017905:
                if (icon.equals("\uf00d-uv2")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017906:
                if (icon.equals("\uf00d-uv3")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017907:
                if (icon.equals("\uf00d-uv4")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017908:
                if (icon.equals("\uf00d-uv5")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017909:
                if (icon.equals("\uf00d-uv6")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017910:
                if (icon.equals("\uf00d-uv7")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017911:
                if (icon.equals("\uf00d-uv8")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 920017912:
                if (icon.equals("\uf00d-uv9")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 1094376368:
                if (icon.equals("\uf0b6-neutral")) {
                    it = R.mipmap.ic_simple_icon_haze_svg;
                }
                break;
            case 1559817662:
                if (icon.equals("\uf0c4-neutral")) {
                    it = R.drawable.wi_windy;
                }
                break;
            case 1830763303:
                if (icon.equals("\uf00c-nt")) {
                    it = R.mipmap.ic_simple_icon_overcast2_svg;
                }
                break;
            case 1830763348:
                if (icon.equals("\uf00c-pc")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 1830793313:
                // The unnumbered "-uv" form maps to wui_day_sunny, like every numbered one. A
                // suffix that has no case, such as "-uv0" or "-uv12", returns wui_unknown.
                if (icon.equals("\uf00d-uv")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 1833801985:
                if (icon.equals("\uf072-nt")) {
                    it = R.mipmap.ic_simple_icon_night_svg;
                }
                break;
            case 1834368014:
                if (icon.equals("\uf085-nt")) {
                    it = R.drawable.wi_windy;
                }
                break;
            case 1835827773:
                if (icon.equals("\uf0b6-nt")) {
                    it = R.mipmap.ic_simple_icon_haze_svg;
                }
                break;
            case 1836244847:
                if (icon.equals("\uf0c4-nt")) {
                    it = R.mipmap.ic_simple_icon_night_svg;
                }
                break;
            // Two-digit UV suffixes wrap to negative labels: 31*920017904 + '0'(48) = 28520555072,
            // and subtracting 7*2^32 gives -1544216000 as a signed int. "-uv11" is one higher. In
            // all, twelve "-uv" strings (no digit, 1 to 9, 10 and 11) resolve to wui_day_sunny.
            case -1544216000:
                if (icon.equals("\uf00d-uv10")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case -1544215999:
                if (icon.equals("\uf00d-uv11")) {
                    it = R.drawable.wui_day_sunny;
                }
                break;
            case 12013:
                if (icon.equals("\u2eed")) {
                    it = R.drawable.ic_ragweed_pollen;
                }
                break;
            case 12014:
                if (icon.equals("\u2eee")) {
                    it = R.drawable.ic_outline_tree;
                }
                break;
            case 12015:
                if (icon.equals("\u2eef")) {
                    it = R.drawable.ic_baseline_grass;
                }
                break;
            case 61440:
                if (icon.equals("\uf000")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 61441:
                if (icon.equals("\uf001")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 61442:
                if (icon.equals("\uf002")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 61443:
                if (icon.equals("\uf003")) {
                    it = R.mipmap.ic_simple_icon_fog_day_svg;
                }
                break;
            case 61444:
                if (icon.equals("\uf004")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61445:
                if (icon.equals("\uf005")) {
                    it = R.mipmap.ic_simple_icon_thundershower_svg;
                }
                break;
            case 61446:
                if (icon.equals("\uf006")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61447:
                if (icon.equals("\uf007")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_day_flurries_rain;
                }
                break;
            case 61448:
                if (icon.equals("\uf008")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_day_flurries_rain;
                }
                break;
            case 61449:
                if (icon.equals("\uf009")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_day_flurries_rain;
                }
                break;
            case 61450:
                if (icon.equals("\uf00a")) {
                    it = R.mipmap.ic_simple_icon_daytimesnow_svg;
                }
                break;
            case 61451:
                if (icon.equals("\uf00b")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61452:
                if (icon.equals("\uf00c")) {
                    it = R.mipmap.ic_simple_icon_clound_svg;
                }
                break;
            case 61473:
                if (icon.equals("\uf021")) {
                    it = R.drawable.wi_windy;
                }
                break;
            case 61474:
                if (icon.equals("\uf022")) {
                    it = R.mipmap.ic_simple_icon_night_partlycloundy_svg;
                }
                break;
            case 61475:
                if (icon.equals("\uf023")) {
                    it = R.mipmap.ic_simple_icon_night_partlycloundy_svg;
                }
                break;
            case 61476:
                if (icon.equals("\uf024")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61477:
                if (icon.equals("\uf025")) {
                    it = R.mipmap.ic_simple_icon_thundershower_svg;
                }
                break;
            case 61478:
                if (icon.equals("\uf026")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            case 61479:
                if (icon.equals("\uf027")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_night_flurries_rain;
                }
                break;
            case 61480:
                if (icon.equals("\uf028")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_night_flurries_rain;
                }
                break;
            case 61481:
                if (icon.equals("\uf029")) {
                    it = R.mipmap.ic_simple_icon_partly_cloudy_night_flurries_rain;
                }
                break;
            case 61482:
                if (icon.equals("\uf02a")) {
                    it = R.mipmap.ic_simple_icon_nightsnow_svg;
                }
                break;
            case 61483:
                if (icon.equals("\uf02b")) {
                    it = R.mipmap.ic_simple_icon_heavyrain_svg;
                }
                break;
            case 61484:
                if (icon.equals("\uf02c")) {
                    it = R.mipmap.ic_simple_icon_shower_night_svg;
                }
                break;
            case 61485:
                if (icon.equals("\uf02d")) {
                    it = R.mipmap.ic_simple_icon_shower_night_svg;
                }
                break;
            case 61486:
                if (icon.equals("\uf02e")) {
                    it = R.mipmap.ic_simple_icon_night_svg;
                }
                break;
            case 61508:
                if (icon.equals("\uf044")) {
                    it = R.drawable.wi_direction_down;
                }
                break;
            case 61509:
                if (icon.equals("\uf045")) {
                    it = R.drawable.wi_fahrenheit;
                }
                break;
            case 61520:
                if (icon.equals("\uf050")) {
                    it = R.drawable.wi_strong_wind;
                }
                break;
            case 61521:
                if (icon.equals("\uf051")) {
                    it = R.drawable.wi_sunrise;
                }
                break;
            case 61522:
                if (icon.equals("\uf052")) {
                    it = R.drawable.wi_sunset;
                }
                break;
            case 61525:
                if (icon.equals("\uf055")) {
                    it = R.drawable.wi_thermometer;
                }
                break;
            case 61526:
                if (icon.equals("\uf056")) {
                    it = R.drawable.wi_tornado;
                }
                break;
            case 61538:
                if (icon.equals("\uf062")) {
                    it = R.drawable.wi_smoke;
                }
                break;
            case 61539:
                if (icon.equals("\uf063")) {
                    it = R.drawable.wi_dust;
                }
                break;
            case 61540:
                if (icon.equals("\uf064")) {
                    it = R.mipmap.ic_simple_icon_heavysnow_svg;
                }
                break;
            case 61541:
                if (icon.equals("\uf065")) {
                    it = R.mipmap.ic_simple_icon_daytimesnow_svg;
                }
                break;
            case 61543:
                if (icon.equals("\uf067")) {
                    it = R.mipmap.ic_simple_icon_nightsnow_svg;
                }
                break;
            case 61544:
                if (icon.equals("\uf068")) {
                    it = R.mipmap.ic_simple_icon_sleet_svg;
                }
                break;
            // Any hash without a label, including the empty string's 0, ends here with it still at
            // -1.
            default:
                break;
        }
        // Substitutes R.drawable.wui_unknown for the -1 sentinel, so callers never receive -1.
        // This relies on no generated app resource ID equalling -1; such IDs are positive.
        return it != -1 ? it : R.drawable.wui_unknown;
    }

    /**
     * Returns the same label on every call. It differs from getKey's value only by the space
     * between the words.
     */
    @Override
    @NotNull
    public String getName() {
        return "Big Icons";
    }

    /**
     * Returns the spaceless form of getName's label on every call. If the two are meant to stay in
     * step, they must be edited together.
     */
    @Override
    @NotNull
    public String getKey() {
        return "BigIcons";
    }
}
