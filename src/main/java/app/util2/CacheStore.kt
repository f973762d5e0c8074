/*
 * A typed cache built on raw bytes: subclasses supply getBytes and putBytes. Every typed getter
 * and putter here converts its value to or from bytes, using UTF-8 text, JSON text, PNG, Java
 * serialization or Parcel, and then calls one of those two. FileStore keeps each key in a file
 * named by the key's MD5 hex, with an 8-byte expiry in front of the value, and trims the folder by
 * age after every write. getDefault builds one FileStore in the app's cache folder, capped at 10
 * MB, and hands that same instance to every caller.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.util.AppContextHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * A key-value cache that keeps its entries across restarts, for PersistentCache. Every value is
 * kept as bytes; an entry put with a duration (in seconds, see Durations) is gone once that time
 * has passed, and one put without a duration stays until the store needs the room.
 */
abstract class CacheStore {

    /**
     * The bytes stored under key, or null when there are none or they have expired.
     */
    protected abstract fun getBytes(key: String): ByteArray?

    protected abstract fun putBytes(key: String, bytes: ByteArray?, durationInSeconds: Int)

    abstract fun containsKey(key: String): Boolean

    abstract fun getCount(): Int

    abstract fun getMaxSize(): Long

    open fun isCacheEnabled(): Boolean = true

    /**
     * Decoded as UTF-8, the same charset putString writes.
     */
    fun getString(key: String): String? = getBytes(key)?.toString(Charsets.UTF_8)

    /**
     * The default comes back both when the key is missing and when its entry has expired.
     */
    fun getStringWithDefault(key: String, defValue: String?): String? = getString(key) ?: defValue

    /**
     * A null value stores null bytes, which FileStore treats as a removal of the key.
     */
    @JvmOverloads
    fun putString(key: String, value: String?, durationInSeconds: Int = FOREVER) =
        putBytes(key, value?.toByteArray(Charsets.UTF_8), durationInSeconds)

    /**
     * Text that does not parse as a JSON object gives null rather than an exception, so a JSON
     * array stored under the key reads as null here.
     */
    fun getJsonObject(key: String): JSONObject? =
        getString(key)?.let { runCatching { JSONObject(it) }.getOrNull() }

    fun getJsonObjectWithDefault(key: String, defValue: JSONObject?): JSONObject? = getJsonObject(key) ?: defValue

    @JvmOverloads
    fun putJsonObject(key: String, value: JSONObject?, durationInSeconds: Int = FOREVER) =
        putString(key, value?.toString(), durationInSeconds)

    fun getJsonArray(key: String): JSONArray? =
        getString(key)?.let { runCatching { JSONArray(it) }.getOrNull() }

    fun getJsonArrayWithDefault(key: String, defValue: JSONArray?): JSONArray? = getJsonArray(key) ?: defValue

    @JvmOverloads
    fun putJsonArray(key: String, value: JSONArray?, durationInSeconds: Int = FOREVER) =
        putString(key, value?.toString(), durationInSeconds)

    fun getByteArray(key: String): ByteArray? = getBytes(key)

    fun getByteArrayWithDefault(key: String, defValue: ByteArray?): ByteArray? = getBytes(key) ?: defValue

    @JvmOverloads
    fun putByteArray(key: String, value: ByteArray?, durationInSeconds: Int = FOREVER) =
        putBytes(key, value, durationInSeconds)

    /**
     * BitmapFactory returns null for bytes it cannot decode, so a value that is not an image reads
     * as null.
     */
    fun getBitmap(key: String): Bitmap? =
        getBytes(key)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    fun getBitmapWithDefault(key: String, defValue: Bitmap?): Bitmap? = getBitmap(key) ?: defValue

    /**
     * Saved as PNG, which is lossless, so the quality value of 100 has no effect.
     */
    @JvmOverloads
    fun putBitmap(key: String, value: Bitmap?, durationInSeconds: Int = FOREVER) =
        putBytes(key, value?.let { bitmap ->
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }, durationInSeconds)

    /**
     * The decoded bitmap is wrapped with the app context's resources.
     */
    fun getDrawable(key: String): Drawable? =
        getBitmap(key)?.let { BitmapDrawable(AppContextHolder.INSTANCE.getAppContext().resources, it) }

    fun getDrawableWithDefault(key: String, defValue: Drawable?): Drawable? = getDrawable(key) ?: defValue

    /**
     * The drawable is stored as the picture it draws at its own size (1 x 1 when it has none).
     */
    @JvmOverloads
    fun putDrawable(key: String, value: Drawable?, durationInSeconds: Int = FOREVER) {
        val bitmap = when {
            value == null -> null
            value is BitmapDrawable && value.bitmap != null -> value.bitmap
            else -> Bitmap.createBitmap(maxOf(1, value.intrinsicWidth), maxOf(1, value.intrinsicHeight), Bitmap.Config.ARGB_8888).also {
                // Other drawables are drawn onto a fresh ARGB bitmap at their intrinsic size, and
                // so are bitmap drawables without a bitmap; a drawable reporting -1 x 40 gives a 1
                // x 40 bitmap, since maxOf(1, -1) is 1.
                val canvas = Canvas(it)
                // The bounds are set on the given drawable itself, so it keeps them after this
                // call.
                value.setBounds(0, 0, canvas.width, canvas.height)
                value.draw(canvas)
            }
        }
        putBitmap(key, bitmap, durationInSeconds)
    }

    /**
     * A deserialization error or an unknown class gives null, and the caller must cast the result.
     */
    fun getObject(key: String): Any? = getBytes(key)?.let { bytes ->
        runCatching { ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } }.getOrNull()
    }

    fun getObjectWithDefault(key: String, defValue: Any?): Any? = getObject(key) ?: defValue

    /**
     * Written with Java serialization and read back through getObject, since there is no typed
     * getter for Serializable.
     */
    @JvmOverloads
    fun putSerializable(key: String, value: Serializable?, durationInSeconds: Int = FOREVER) =
        putBytes(key, value?.let { serializable ->
            ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(serializable) } }.toByteArray()
        }, durationInSeconds)

    /**
     * The bytes must come from putParcelable. Any exception gives null, and the parcel is recycled
     * whatever happens.
     */
    fun <T> getParcelable(key: String, creator: Parcelable.Creator<T>): T? = getBytes(key)?.let { bytes ->
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end, so it is reset before the creator reads.
            parcel.setDataPosition(0)
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    fun <T> getParcelableWithDefault(key: String, creator: Parcelable.Creator<T>, defValue: T?): T? =
        getParcelable(key, creator) ?: defValue

    @JvmOverloads
    fun putParcelable(key: String, value: Parcelable?, durationInSeconds: Int = FOREVER) =
        putBytes(key, value?.let {
            val parcel = Parcel.obtain()
            try {
                // With flags 0, the value is written as a plain value rather than as a return
                // value.
                it.writeToParcel(parcel, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }, durationInSeconds)

    /**
     * One file per key in the app's cache folder, the expiry time in front of the value. Putting
     * null removes the entry; past maxSize bytes the oldest files go first.
     */
    class FileStore(private val dir: File, private val maxSize: Long) : CacheStore() {

        // The file name is the 32-character lowercase hex MD5 of the key's UTF-8 bytes, so any key
        // maps to a valid file name; a byte of 0x0a becomes "0a".
        private fun fileOf(key: String) = File(dir,
            MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) })

        // Synchronized on this store, so this instance's reads and writes never interleave with
        // each other.
        @Synchronized
        override fun getBytes(key: String): ByteArray? {
            val file = fileOf(key)
            // A missing or unreadable file counts as no entry.
            val data = runCatching { file.readBytes() }.getOrNull() ?: return null
            // Fewer than 8 bytes cannot hold the expiry header, so the file is treated as holding
            // no entry.
            if (data.size < 8) return null
            // The header is a big-endian long of epoch milliseconds, ByteBuffer's default order; 0
            // means the entry never expires.
            val expiry = ByteBuffer.wrap(data, 0, 8).long
            // An expired file is deleted on the first read after its time has passed.
            if (expiry != 0L && expiry < System.currentTimeMillis()) {
                file.delete()
                return null
            }
            return data.copyOfRange(8, data.size)
        }

        @Synchronized
        override fun putBytes(key: String, bytes: ByteArray?, durationInSeconds: Int) {
            val file = fileOf(key)
            if (bytes == null) {
                file.delete()
                return
            }
            dir.mkdirs()
            // A duration of 3600 at time T gives an expiry of T + 3,600,000 ms, while 0 or a
            // negative duration gives 0 and never expires. The product is computed as a Long, so
            // large durations cannot overflow an Int.
            val expiry = if (durationInSeconds > 0) System.currentTimeMillis() + durationInSeconds * 1000L else 0L
            // Header and value are written in one call, and writeBytes replaces any older file for
            // the key.
            file.writeBytes(ByteBuffer.allocate(8).putLong(expiry).array() + bytes)
            // Trimming runs after every write. A value larger than maxSize is removed along with
            // everything older, because the loop keeps deleting until the total fits.
            trim()
        }

        private fun trim() {
            // Oldest modification time first; a null listing skips trimming altogether.
            val files = dir.listFiles()?.sortedBy { it.lastModified() } ?: return
            // With files of 4, 5 and 3 MB (oldest first) and a 10 MB cap, the total is 12 MB;
            // deleting the 4 MB file brings it to 8 MB, and the loop stops.
            var size = files.sumOf { it.length() }
            for (file in files) {
                if (size <= maxSize) break
                size -= file.length()
                file.delete()
            }
        }

        // Reads the whole value, so it costs as much as a get and also deletes an expired entry.
        override fun containsKey(key: String): Boolean = getBytes(key) != null

        // Counts every file in the folder, including expired ones that have not been read since.
        override fun getCount(): Int = dir.listFiles()?.size ?: 0

        override fun getMaxSize(): Long = maxSize
    }

    /**
     * Named DEFAULT, so Java callers reach these members as CacheStore.DEFAULT.
     */
    companion object DEFAULT {
        /**
         * No expiry: the entry stays until it is replaced or trimmed.
         */
        const val FOREVER = 0

        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val DEFAULT_MAX_SIZE = 10L * 1024 * 1024

        /**
         * Volatile, so a store built on one thread is seen by other threads without taking the
         * lock.
         */
        @Volatile
        private var default: CacheStore? = null

        /**
         * The store in the app's cache folder, made on first use.
         */
        fun getDefault(): CacheStore = default ?: synchronized(this) {
            // Checked a second time inside the lock, so two threads that both saw null do not each
            // build a store.
            default ?: FileStore(
                File(AppContextHolder.INSTANCE.getAppContext().cacheDir, "persistent-cache"),
                DEFAULT_MAX_SIZE
            ).also { default = it }
        }
    }
}
