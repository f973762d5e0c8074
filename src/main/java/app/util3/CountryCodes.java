/*
 * Matches country strings loosely and case-insensitively, by either a short code or a country
 * name; null or blank input yields false.
 */
package app.util3;

import androidx.annotation.Nullable;

import java.util.Locale;

public class CountryCodes {
    public static boolean isFrance(@Nullable String countryCode) {
        if (StringUtils.isNullOrBlank(countryCode)) return false;
        return countryCode.equalsIgnoreCase("fr") ||
                countryCode.equalsIgnoreCase("france");
    }

    public static boolean isUnitedStates(@Nullable String countryCode) {
        if (StringUtils.isNullOrBlank(countryCode)) return false;
        // "us" and "usa" must match the whole string, but "united states" may appear anywhere, so
        // "United States of America" passes; isCanada treats "canada" the same way.
        return countryCode.equalsIgnoreCase("us") ||
                countryCode.equalsIgnoreCase("usa") ||
                countryCode.toLowerCase(Locale.ROOT).contains("united states");
    }

    public static boolean isCanada(@Nullable String countryCode) {
        if (StringUtils.isNullOrBlank(countryCode)) return false;
        return countryCode.equalsIgnoreCase("CA") ||
                countryCode.toLowerCase(Locale.ROOT).contains("canada");
    }
}
