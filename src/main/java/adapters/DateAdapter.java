/*
 * Converts through java.time.Instant in both directions, so dates are written in UTC with a
 * trailing Z and read back from that form.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;

/**
 * A Date as an ISO-8601 instant, such as "2024-05-01T12:00:00Z". JSON null is null.
 */
public final class DateAdapter extends JsonAdapter<Date> {
    @Nullable
    @Override
    public Date fromJson(@NonNull JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // Text that Instant.parse cannot read throws DateTimeParseException, which is a runtime
        // exception rather than an IOException.
        return Date.from(Instant.parse(reader.nextString()));
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Instant.toString prints a fraction only when there is one, so 500 ms past the second
            // gives "2024-05-01T12:00:00.500Z".
            writer.value(value.toInstant().toString());
        }
    }
}
