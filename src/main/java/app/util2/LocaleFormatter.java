package app.util2;

import java.util.Arrays;
import java.util.Locale;

/**
 * LocaleFormatter class.
 * <p>
 * Bring support for per locale formatting
 */
public final class LocaleFormatter {

    /**
     * Formats a string with the given locale.
     *
     * @param counters       format arguments; only the first {@code args} of them are used
     * @param args           number of arguments to use
     * @param localeVal      locale to format with
     * @param format         format string
     * @param formatWithLogs not used
     * @return the formatted string
     */
    public static String formatLocalized(Object[] counters, int args,
                                         Locale localeVal,  String format,  String formatWithLogs) {
        // Arrays.copyOf keeps the first args values: {1, 2, 3} with args 2 formats {1, 2}. A
        // larger args pads with null, and a negative args throws NegativeArraySizeException.
        return String.format(localeVal, format , Arrays.copyOf(counters, args));
    }
}
