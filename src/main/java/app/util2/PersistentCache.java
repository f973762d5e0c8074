package app.util2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import d.o0_2;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static front for a CacheStore. Overloads without a store argument go through getStore().
 * Overloads that take a store use it directly and ignore delegate.
 */
public final class PersistentCache {

  /**
   * This field is public, so assigning it directly has the same effect as calling setStore.
   */
  public static CacheStore delegate;

  /**
   * The store is resolved on every call, so a setStore between a put and a later get sends them to
   * different stores.
   */
  public static CacheStore getStore() {
    // The default is never written into delegate, so setStore(null) makes every later call fall
    // back to it again.
    if (delegate == null) return CacheStore.DEFAULT.getDefault();
    return delegate;
  }

  public static void setStore(final CacheStore store) {
    PersistentCache.delegate = store;
  }

  public static JSONObject getJsonObject(@o0_2 String key) {
    return getStore().getJsonObject(key);
  }

  public static JSONArray getJsonArray(@o0_2 String key) {
    return getStore().getJsonArray(key);
  }

  /**
   * defValue goes to the store unchanged. When it is returned instead of a cached value is decided
   * by the store.
   */
  public static JSONObject getJsonObjectWithDefault(
          @o0_2 String key, JSONObject defValue) {
    return getStore().getJsonObjectWithDefault(key, defValue);
  }

  /**
   * store is not checked here, so passing null throws NullPointerException at this call. The same
   * holds for every overload that takes a store.
   */
  public static JSONObject getJsonObject(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getJsonObject(key);
  }

  public static JSONArray getJsonArray(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getJsonArray(key);
  }

  public static JSONObject getJsonObjectWithDefault(
          @o0_2 String key,
          JSONObject defaultValue,
          @o0_2 CacheStore store) {
    return store.getJsonObjectWithDefault(key, defaultValue);
  }

  public static String getString(@o0_2 String key) {
    return getStore().getString(key);
  }

  public static String getStringWithDefault(@o0_2 String key, String defValue) {
    return getStore().getStringWithDefault(key, defValue);
  }

  public static String getString(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getString(key);
  }

  public static String getStringWithDefault(
          @o0_2 String key, String defValue, @o0_2 CacheStore store) {
    return store.getStringWithDefault(key, defValue);
  }

  public static JSONArray getJsonArrayWithDefault(
          @o0_2 String key, JSONArray defValue, @o0_2 CacheStore store) {
    return store.getJsonArrayWithDefault(key, defValue);
  }

  public static JSONArray getJsonArrayWithDefault(
          @o0_2 String key, JSONArray defValue) {
    return getStore().getJsonArrayWithDefault(key, defValue);
  }

  public static Drawable getDrawable(@o0_2 String key) {
    return getStore().getDrawable(key);
  }

  public static Drawable getDrawableWithDefault(@o0_2 String key, Drawable drawable) {
    return getStore().getDrawableWithDefault(key, drawable);
  }

  public static Drawable getDrawable(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getDrawable(key);
  }

  public static Drawable getDrawableWithDefault(
          @o0_2 String key, Drawable drawable, @o0_2 CacheStore store) {
    return store.getDrawableWithDefault(key, drawable);
  }

  public static byte[] getByteArray(@o0_2 String key) {
    return getStore().getByteArray(key);
  }

  public static byte[] getByteArrayWithDefault(@o0_2 String key, byte[] array) {
    return getStore().getByteArrayWithDefault(key, array);
  }

  public static byte[] getByteArray(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getByteArray(key);
  }

  public static byte[] getByteArrayWithDefault(
          @o0_2 String key, byte[] array, @o0_2 CacheStore store) {
    return store.getByteArrayWithDefault(key, array);
  }

  public static Bitmap getBitmap(@o0_2 String key) {
    return getStore().getBitmap(key);
  }

  public static Bitmap getBitmapWithDefault(@o0_2 String key, Bitmap defValue) {
    return getStore().getBitmapWithDefault(key, defValue);
  }

  public static Bitmap getBitmap(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getBitmap(key);
  }

  public static Bitmap getBitmapWithDefault(
          @o0_2 String key, Bitmap bitmap, @o0_2 CacheStore store) {
    return store.getBitmapWithDefault(key, bitmap);
  }

  public static Object getObject(@o0_2 String key) {
    return getStore().getObject(key);
  }

  public static Object getObject(@o0_2 String key, @o0_2 CacheStore store) {
    return store.getObject(key);
  }

  public static Object getObjectWithDefault(@o0_2 String key, Object defValue) {
    return getStore().getObjectWithDefault(key, defValue);
  }

  public static Object getObjectWithDefault(
          @o0_2 String key, Object defValue, @o0_2 CacheStore store) {
    return store.getObjectWithDefault(key, defValue);
  }

  /**
   * The count is an int while getMaxSize returns a long. Both come straight from the chosen store.
   */
  public static int getCount() {
    return getStore().getCount();
  }

  public static int getCount(@o0_2 CacheStore store) {
    return store.getCount();
  }

  public static long getMaxSize() {
    return getStore().getMaxSize();
  }

  public static long getMaxSize(@o0_2 CacheStore store) {
    return store.getMaxSize();
  }

  /**
   * creator goes to the store together with the key, so the store receives the type to rebuild
   * along with the lookup.
   */
  public static <T> T getParcelable(@o0_2 String key, @o0_2 Parcelable.Creator<T> creator) {
    return getStore().getParcelable(key, creator);
  }

  public static <T> T getParcelableWithDefault(@o0_2 String key,
                                               @o0_2 Parcelable.Creator<T> creator, T defValue) {
    return getStore().getParcelableWithDefault(key, creator, defValue);
  }

  public static <T> T getParcelable(
          @o0_2 String key, @o0_2 Parcelable.Creator<T> creator, @o0_2 CacheStore store) {
    return store.getParcelable(key, creator);
  }

  public static <T> T getParcelableWithDefault(@o0_2 String key,
                                               @o0_2 Parcelable.Creator<T> creator,
                                               T defValue,
                                               @o0_2 CacheStore store) {
    return store.getParcelableWithDefault(key, creator, defValue);
  }

  /**
   * This overload passes no duration, so any lifetime of the entry depends on the CacheStore
   * alone.
   */
  public static void putParcelable(@o0_2 String key, Parcelable parcelable) {
    getStore().putParcelable(key, parcelable);
  }

  public static boolean isCacheEnabled(@o0_2 CacheStore store) {
    return store.isCacheEnabled();
  }

  public static boolean isCacheEnabled() {
    return getStore().isCacheEnabled();
  }

  public static void putSerializable(@o0_2 String key, Serializable serializable) {
    getStore().putSerializable(key, serializable);
  }

  /**
   * durationInSeconds counts seconds, so the Durations constants fit: 2 * Durations.HOUR passes
   * 7200. As an int it tops out at 2147483647 seconds, about 24855 days.
   */
  public static void putParcelable(
          @o0_2 String key, Parcelable parcelable, int durationInSeconds) {
    getStore().putParcelable(key, parcelable, durationInSeconds);
  }

  public static void putDrawable(@o0_2 String key, Drawable drawable) {
    getStore().putDrawable(key, drawable);
  }

  /**
   * duration reaches the store in the same position as durationInSeconds in the other overloads,
   * so it is read as seconds too.
   */
  public static void putSerializable(@o0_2 String key,
                                     Serializable serializable, int duration) {
    getStore().putSerializable(key, serializable, duration);
  }

  public static void putDrawable(@o0_2 String key, Drawable drawable, int durationInSeconds) {
    getStore().putDrawable(key, drawable, durationInSeconds);
  }

  public static void putParcelable(
          @o0_2 String key,
          Parcelable parcelable,
          int durationInSeconds,
          @o0_2 CacheStore store) {
    store.putParcelable(key, parcelable, durationInSeconds);
  }

  public static void putDrawable(@o0_2 String key, Drawable drawable, int durationInSeconds,
                                 @o0_2 CacheStore store) {
    store.putDrawable(key, drawable, durationInSeconds);
  }

  public static void putSerializable(
          @o0_2 String key,
          Serializable serializable,
          int durationInSeconds,
          @o0_2 CacheStore store) {
    store.putSerializable(key, serializable, durationInSeconds);
  }

  /**
   * Overloads with and without a duration reach different store methods, so the two can give
   * entries different lifetimes.
   */
  public static void putBitmap(@o0_2 String key, Bitmap bitmap) {
    getStore().putBitmap(key, bitmap);
  }

  public static void putBitmap(@o0_2 String key, Bitmap bitmap, int durationInSeconds) {
    getStore().putBitmap(key, bitmap, durationInSeconds);
  }

  public static void putBitmap(
          @o0_2 String key,
          Bitmap bitmap,
          int durationInSeconds,
          @o0_2 CacheStore store) {
    store.putBitmap(key, bitmap, durationInSeconds);
  }

  public static void putParcelable(@o0_2 String key, Parcelable parcelable,
                                   @o0_2 CacheStore store) {
    store.putParcelable(key, parcelable);
  }

  public static void putJsonObject(@o0_2 String key, JSONObject jsonObject) {
    getStore().putJsonObject(key, jsonObject);
  }

  public static void putDrawable(@o0_2 String key, Drawable drawable, @o0_2 CacheStore store) {
    store.putDrawable(key, drawable);
  }

  public static void putJsonObject(
          @o0_2 String key, JSONObject jsonObject, int durationInSeconds) {
    getStore().putJsonObject(key, jsonObject, durationInSeconds);
  }

  public static void putBitmap(@o0_2 String key, Bitmap bitmap, @o0_2 CacheStore store) {
    store.putBitmap(key, bitmap);
  }

  public static void putJsonObject(
          @o0_2 String key,
          JSONObject jsonObject,
          int durationInSeconds,
          @o0_2 CacheStore store) {
    store.putJsonObject(key, jsonObject, durationInSeconds);
  }

  public static void putSerializable(@o0_2 String key, Serializable serializable,
                                     @o0_2 CacheStore store) {
    store.putSerializable(key, serializable);
  }

  public static void putJsonArray(@o0_2 String key, JSONArray jsonArray) {
    getStore().putJsonArray(key, jsonArray);
  }

  public static void putJsonObject(
          @o0_2 String key, JSONObject jsonObject, @o0_2 CacheStore store) {
    store.putJsonObject(key, jsonObject);
  }

  public static void putJsonArray(@o0_2 String key, JSONArray jsonArray, int durationInSeconds) {
    getStore().putJsonArray(key, jsonArray, durationInSeconds);
  }

  public static void putJsonArray(
          @o0_2 String key,
          JSONArray jsonArray,
          int durationInSeconds,
          @o0_2 CacheStore store) {
    store.putJsonArray(key, jsonArray, durationInSeconds);
  }

  public static void putString(@o0_2 String key, String string) {
    getStore().putString(key, string);
  }

  public static void putJsonArray(@o0_2 String key, JSONArray jsonArray,
                                  @o0_2 CacheStore store) {
    store.putJsonArray(key, jsonArray);
  }

  public static void putString(@o0_2 String key, String string, int durationInSeconds) {
    getStore().putString(key, string, durationInSeconds);
  }

  public static void putString(
          @o0_2 String key, String string, int durationInSeconds, @o0_2 CacheStore store) {
    store.putString(key, string, durationInSeconds);
  }

  public static void putString(@o0_2 String key, String string, @o0_2 CacheStore store) {
    store.putString(key, string);
  }

  public static void putByteArray(@o0_2 String key, byte[] array) {
    getStore().putByteArray(key, array);
  }

  public static void putByteArray(@o0_2 String key, byte[] array, int durationInSeconds) {
    getStore().putByteArray(key, array, durationInSeconds);
  }

  public static void putByteArray(
          @o0_2 String key, byte[] array, int durationInSeconds, @o0_2 CacheStore store) {
    store.putByteArray(key, array, durationInSeconds);
  }

  public static void putByteArray(@o0_2 String key, byte[] array, @o0_2 CacheStore store) {
    store.putByteArray(key, array);
  }

  /**
   * The answer reflects the store chosen at call time. A later setStore can make it stale for the
   * store that is then current.
   */
  public static boolean containsKey(@o0_2 String key) {
    return getStore().containsKey(key);
  }

  public static boolean containsKey(@o0_2 String key, @o0_2 CacheStore store) {
    return store.containsKey(key);
  }
}
