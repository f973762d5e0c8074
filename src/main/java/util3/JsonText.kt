/*
 * Writes the object into an okio Buffer through a Moshi JsonWriter, which use closes before the
 * buffer is read back as UTF-8.
 */
package util3

import app.util3.JsonReadable
import com.squareup.moshi.JsonWriter
import okio.Buffer

/**
 * The object as JSON text, the form screens pass it in intent extras ("data").
 */
fun JsonReadable.toJson(): String {
    val buffer = Buffer()
    JsonWriter.of(buffer).use { toJson(it) }
    return buffer.readUtf8()
}
