/*
 * Room uses this pair to store dates as text and read them back.
 */
package app.location.dao;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stores a ZonedDateTime as text that sorts in time order: the instant in UTC with a fixed-width
 * pattern, so ORDER BY and >= on dateblob compare instants, and the same instant always gives the
 * same text whatever offset it came in.
 */
public final class DateConverters {
    /**
     * SSS and X keep values the same width. Milliseconds always have three digits, and a zero
     * offset always prints as Z, so 08:05 sorts before 10:30 as plain text.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX");

    private DateConverters() {
    }

    @TypeConverter
    @Nullable
    public static String fromZonedDateTime(@Nullable ZonedDateTime value) {
        if (value == null) return null;
        // Converting to UTC first means 14:30 at +02:00 and 12:30 in UTC both store as
        // 12:30:00.000Z.
        return FORMAT.format(value.withZoneSameInstant(ZoneOffset.UTC));
    }

    @TypeConverter
    @Nullable
    public static ZonedDateTime toZonedDateTime(@Nullable String value) {
        if (value == null) return null;
        try {
            // The ISO parser reads the stored Z as UTC, so values come back in UTC, not in the
            // zone they were saved with.
            return ZonedDateTime.parse(value);
        } catch (Exception e) {
            return null;
        }
    }
}
