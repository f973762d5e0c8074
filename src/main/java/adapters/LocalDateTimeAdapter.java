/*
 * Handles wall-clock times that carry no zone or offset. It uses ISO_LOCAL_DATE_TIME for both
 * reading and writing, so written text parses back to the same value.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A LocalDateTime as ISO-8601 text, such as "2024-05-01T07:00:00". JSON null is null.
 */
public final class LocalDateTimeAdapter extends JsonAdapter<LocalDateTime> {
    @Nullable
    @Override
    public LocalDateTime fromJson(@NonNull JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // The whole text must match. A trailing offset or zone, or a missing time part, throws
        // DateTimeParseException, which is a runtime exception and not an IOException.
        return LocalDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable LocalDateTime value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        }
    }
}
