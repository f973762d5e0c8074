/*
 * Lets Moshi handle models that parse and print themselves. fromJson builds an empty instance
 * through its no-argument constructor and passes it the reader. toJson passes the writer to the
 * value. Null is handled here on both sides, so the model's own methods only ever see a real
 * value.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import app.util3.JsonReadable;

/**
 * Lets Moshi read and write a model that reads and writes itself (JsonReadable): a new instance
 * of the class fills itself from the reader, and a value writes itself. JSON null is null.
 */
public final class ClassAdapter<T extends JsonReadable> extends JsonAdapter<T> {
    @NonNull
    private final Class<T> type;

    public ClassAdapter(@NonNull Class<T> type) {
        this.type = type;
    }

    @Nullable
    @Override
    public T fromJson(@NonNull JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        final T value;
        try {
            // The class needs a no-argument constructor the adapter can reach. If that constructor
            // is missing, cannot be accessed or throws, the result is an IOException that names
            // the class and carries the cause.
            value = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot create " + type.getName(), e);
        }
        value.fromJson(reader);
        return value;
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            value.toJson(writer);
        }
    }
}
