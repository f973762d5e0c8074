/*
 * Glide bitmap transformation that rounds all four corners of a loaded bitmap with one radius. The
 * disk cache key, equals and hashCode all combine the class name with the radius, so instances
 * with equal radii match for caching.
 */
package app.rounding

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCorners(
    val cornerRadius: Float
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheIdBytes)
        // Adds the radius as four raw float bytes so that different radii give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(cornerRadius).array())
    }

    /**
     * outWidth and outHeight are ignored, and the same radius is used for every corner.
     */
    override fun transform(
        pool: BitmapPool,
        inBitmap: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap = TransformationUtils.roundedCorners(pool, inBitmap, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

    override fun equals(other: Any?) = other is RoundedCorners && cornerRadius == other.cornerRadius

    override fun hashCode() = Util.hashCode(cacheId.hashCode(), cornerRadius.hashCode())

    companion object {
        val cacheId = RoundedCorners::class.java.name
        val cacheIdBytes = cacheId.toByteArray(Key.CHARSET)
    }
}
