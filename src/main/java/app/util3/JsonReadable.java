package app.util3;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * A model that reads and writes itself through Moshi's streaming reader and writer, as
 * MoshiJson.fromString, fromStream and toJsonReadable use it. Implementations need an accessible
 * no-argument constructor, since those helpers create them with Class.newInstance.
 */
public interface JsonReadable {
    /**
     * Fills this object from the reader, which may stand before the object or already inside it.
     */
    void fromJson(@NonNull JsonReader reader);

    /**
     * Writes this object as one JSON object.
     */
    void toJson(@NonNull JsonWriter writer);
}
