/*
 * Turns epoch milliseconds into display strings: hour-and-minute clocks, am/pm markers, short and
 * long weekday names, and day/month dates. The clock and am/pm methods share one lazily created
 * SimpleDateFormat and set its time zone and pattern on every call before formatting, so those
 * settings last only until the next call. Weekday names use a fresh Calendar and custom patterns a
 * fresh SimpleDateFormat, which leaves the shared one untouched. Preference values from
 * AppPreferences2 choose 12- or 24-hour clocks and day-first or month-first dates, and a null time
 * zone means the device default.
 */
package app.util4;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.AppPreferences2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeFormatter {

    @NotNull
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    // Date and time patterns
    @NotNull public static final String FORMAT_24_HOUR       = "HH:mm";
    @NotNull public static final String FORMAT_12_HOUR       = "h:mm";
    @NotNull public static final String FORMAT_12_HOUR_AM_PM = "h:mm a";
    @NotNull public static final String FORMAT_HOUR_12       = "h";
    @NotNull public static final String FORMAT_HOUR_AM_PM    = "hh a";
    @NotNull public static final String FORMAT_MONTH_DAY     = "M/dd";
    @NotNull public static final String FORMAT_DAY_MONTH     = "dd/M";
    @NotNull public static final String FORMAT_AM_PM         = "a";

    /**
     * Created on the first getValue with the default locale of that moment; Kotlin's lazy with no
     * mode argument synchronizes that first creation, and the same object is reused afterwards.
     */
    @NotNull public static final Lazy sharedFormat = LazyKt.lazy(DateFormatFactory.INSTANCE);

    @NotNull
    public final String formatTime12Hour(long timeMs, @Nullable TimeZone timezone) {
        getDateFormat().setTimeZone(timezone == null ? TimeZone.getDefault() : timezone);
        // A time-format preference of 0 selects the 12-hour pattern h:mm, which has no am/pm
        // marker, so 14:05 becomes 2:05 here and stays 14:05 otherwise.
        if (is12HourFormat()) {
            try {
                getDateFormat().applyLocalizedPattern(FORMAT_12_HOUR);
                return getDateFormat().format(timeMs);
            } catch (Exception ignored) { /* fallback below */ }
        }
        // Reached for the 24-hour preference or when the 12-hour pattern throws; this second
        // attempt has no catch, so a failure here reaches the caller.
        getDateFormat().applyLocalizedPattern(FORMAT_24_HOUR);
        return getDateFormat().format(timeMs);
    }

    @NotNull
    public final String formatTime24Hour(long timeMs, @Nullable TimeZone timezone) {
        getDateFormat().setTimeZone(timezone == null ? TimeZone.getDefault() : timezone);
        getDateFormat().applyLocalizedPattern(FORMAT_24_HOUR);
        return getDateFormat().format(timeMs);
    }

    @NotNull
    public final String formatTime24HourAlt(long timeMs, @Nullable TimeZone timezone) {
        // รูปแบบเดียวกับด้านบน
        getDateFormat().setTimeZone(timezone == null ? TimeZone.getDefault() : timezone);
        getDateFormat().applyLocalizedPattern(FORMAT_24_HOUR);
        return getDateFormat().format(timeMs);
    }

    @NotNull
    public final String formatAmPm(long timeMs, @Nullable TimeZone timezone) {
        if (timezone == null) {
            getDateFormat().setTimeZone(TimeZone.getDefault());
        } else {
            getDateFormat().setTimeZone(timezone);
        }
        // The pattern a yields only the marker, such as PM in an English locale.
        getDateFormat().applyLocalizedPattern(FORMAT_AM_PM);
        return getDateFormat().format(timeMs);
    }

    @NotNull
    public final String getShortWeekday(long timeMs, @Nullable TimeZone timezone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMs);
            // Setting the zone after the instant keeps the instant and recomputes the fields in
            // that zone, so 23:00 UTC on a Monday is already Tuesday in a zone two hours ahead.
            calendar.setTimeZone(timezone == null ? TimeZone.getDefault() : timezone);
            String shortName = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()
            );
            // If getDisplayName gave null, this check throws and the catch turns the result into
            // an empty string.
            Intrinsics.checkNotNullExpressionValue(shortName, "getInstance().let {\n    \u2026          )\n            }");
            return shortName;
        } catch (Exception e) {
            return "";
        }
    }

    @NotNull
    public final String getLongWeekday(long timeMs, @Nullable TimeZone timezone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMs);
            calendar.setTimeZone(timezone == null ? TimeZone.getDefault() : timezone);
            // Same steps as getShortWeekday but with the full name, such as Tuesday in English.
            String longName = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
            );
            Intrinsics.checkNotNullExpressionValue(longName, "getInstance().let {\n    \u2026          )\n            }");
            return longName;
        } catch (Exception e) {
            return "";
        }
    }

    @NotNull
    public final String formatWithPattern(long timeMs, @NotNull String pattern, @Nullable TimeZone timezone) {
        Intrinsics.checkNotNullParameter(pattern, "format");
        // A new formatter per call leaves the shared one alone; a pattern that SimpleDateFormat
        // cannot parse throws here, outside any catch.
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        // With a null zone, the new formatter keeps its own default, the device time zone.
        if (timezone != null) {
            formatter.setTimeZone(timezone);
        }
        String formatted = formatter.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(calendar.time)");
        return formatted;
    }

    @NotNull
    public final String formatDayMonth(long timeMs, @Nullable TimeZone timezone) {
        // A date-format preference of 0 puts the day first with dd/M, so 5 March prints as 05/3;
        // any other value gives M/dd, which prints 3/05.
        String pattern = AppPreferences2.instance.getDateFormat() == 0 ? FORMAT_DAY_MONTH : FORMAT_MONTH_DAY;
        return formatWithPattern(timeMs, pattern, timezone);
    }

    @NotNull
    public final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) sharedFormat.getValue();
    }

    public final boolean is12HourFormat() {
        return AppPreferences2.instance.getTimeFormat() == 0;
    }

    public static final class DateFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
        public static final DateFormatFactory INSTANCE = new DateFormatFactory();

        public DateFormatFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final SimpleDateFormat invoke() {
            // The empty pattern is never used as it is, because every caller applies its own
            // pattern before formatting.
            return new SimpleDateFormat("", Locale.getDefault());
        }
    }

    // ======== Kotlin default-params shims ========
    public static String formatTime12HourDefault(TimeFormatter self, long timeMs, TimeZone timezone, int mask, Object ignored) {
        // Bit 0x2 marks the time zone argument as omitted; it becomes null, which means the device
        // default zone.
        if ((mask & 0x2) != 0) timezone = null;     // default = null
        return self.formatTime12Hour(timeMs, timezone);
    }
    public static String formatTime24HourDefault(TimeFormatter self, long timeMs, TimeZone timezone, int mask, Object ignored) {
        if ((mask & 0x2) != 0) timezone = null;     // default = null
        return self.formatTime24Hour(timeMs, timezone);
    }
    public static String formatTime24HourAltDefault(TimeFormatter self, long timeMs, TimeZone timezone, int mask, Object ignored) {
        if ((mask & 0x2) != 0) timezone = null;     // default = null
        return self.formatTime24HourAlt(timeMs, timezone);
    }
}
