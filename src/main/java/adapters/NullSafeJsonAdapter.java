/*
 * Wraps another Moshi adapter so that JSON null passes through in both directions without reaching
 * it. A null token reads as null and a null value is written as JSON null, while anything else is
 * handled by the wrapped adapter.
 */
package adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {

    public final JsonAdapter<T> delegate;

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // nextNull consumes the null token, so the reader moves past it just as the delegate would
        // have.
        return reader.peek() == JsonReader.Token.NULL ? reader.nextNull() : delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public JsonAdapter<T> getDelegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
