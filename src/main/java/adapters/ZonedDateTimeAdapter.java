/*
 * Keeps the offset and, when there is one, the bracketed region id. It uses ISO_ZONED_DATE_TIME
 * for both reading and writing.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A ZonedDateTime as ISO-8601 text with its offset, such as "2024-05-01T07:00:00+02:00". JSON
 * null is null.
 */
public final class ZonedDateTimeAdapter extends JsonAdapter<ZonedDateTime> {
    @Nullable
    @Override
    public ZonedDateTime fromJson(@NonNull JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // The offset is required. A region id in brackets after it, as in
        // "2024-05-01T07:00:00+02:00[Europe/Paris]", is optional and restores the region. Text
        // without an offset throws DateTimeParseException.
        return ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable ZonedDateTime value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        }
    }
}
