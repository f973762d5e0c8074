/*
 * Wraps another Moshi adapter so that a JSON null is rejected in both directions. Reading fails
 * when the next token is null, writing fails when the value is null, and any other value goes
 * straight to the wrapped adapter. The error message carries the current path of the reader or
 * writer.
 */
package adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // peek only inspects the next token without consuming it, so the delegate still reads the
        // whole value.
        if (reader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    public JsonAdapter<T> getDelegate() {
        return this.delegate;
    }

    @Override
    public String toString() {
        return this.delegate + ".nonNull()";
    }
}
