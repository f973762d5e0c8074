/*
 * Static facade over a swappable CacheStore. Each typed get, put, count, enabled or key check
 * forwards its arguments to a store and returns that store's result without changing or validating
 * anything. Methods without a store parameter resolve their target through getStore on every call.
 * That target is the installed delegate or, while none is installed, the default from
 * CacheStore.DEFAULT. Overloads ending in a CacheStore parameter skip that lookup, so setStore has
 * no effect on them. The delegate field is the only state kept here.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each operation has a form that uses the current store and a form that takes a CacheStore
 * argument. The two behave alike except for which store receives the call.
 */
public final class PersistentCache {

  /**
   * This field is public and static, so it can also be assigned directly and is shared by every
   * caller of this class. Null means fall back to the default store.
   */
  public static CacheStore delegate;

  public static CacheStore getStore() {
    // The default is fetched again on each call while delegate is null and is never written into
    // delegate, so a later setStore still takes over.
    if (delegate == null) return CacheStore.DEFAULT.getDefault();
    return delegate;
  }

  /**
   * Passing null brings back default lookup. If the store is switched between a put and a get, the
   * get goes to the new store, so an entry written through the old store is looked up in the new
   * one unless both are the same instance.
   */
  public static void setStore(final CacheStore store) {
    PersistentCache.delegate = store;
  }

  /**
   * This read, like every form without a store parameter, binds to the store that is current when
   * it is called, not the one current at class load.
   */
  public static JSONObject getJsonObject(@NonNull String key) {
    return getStore().getJsonObject(key);
  }

  public static JSONArray getJsonArray(@NonNull String key) {
    return getStore().getJsonArray(key);
  }

  /**
   * defValue is passed through unchanged. Whether and when it is returned instead of a cached
   * value is decided by the CacheStore implementation.
   */
  public static JSONObject getJsonObjectWithDefault(
          @NonNull String key, JSONObject defValue) {
    return getStore().getJsonObjectWithDefault(key, defValue);
  }

  /**
   * This overload and the other explicit-store overloads ignore delegate and the default entirely.
   * A caller can use them to target a second cache without touching the shared setting.
   */
  public static JSONObject getJsonObject(@NonNull String key, @NonNull CacheStore store) {
    return store.getJsonObject(key);
  }

  public static JSONArray getJsonArray(@NonNull String key, @NonNull CacheStore store) {
    return store.getJsonArray(key);
  }

  public static JSONObject getJsonObjectWithDefault(
          @NonNull String key,
          JSONObject defaultValue,
          @NonNull CacheStore store) {
    return store.getJsonObjectWithDefault(key, defaultValue);
  }

  public static String getString(@NonNull String key) {
    return getStore().getString(key);
  }

  public static String getStringWithDefault(@NonNull String key, String defValue) {
    return getStore().getStringWithDefault(key, defValue);
  }

  public static String getString(@NonNull String key, @NonNull CacheStore store) {
    return store.getString(key);
  }

  public static String getStringWithDefault(
          @NonNull String key, String defValue, @NonNull CacheStore store) {
    return store.getStringWithDefault(key, defValue);
  }

  public static JSONArray getJsonArrayWithDefault(
          @NonNull String key, JSONArray defValue, @NonNull CacheStore store) {
    return store.getJsonArrayWithDefault(key, defValue);
  }

  public static JSONArray getJsonArrayWithDefault(
          @NonNull String key, JSONArray defValue) {
    return getStore().getJsonArrayWithDefault(key, defValue);
  }

  public static Drawable getDrawable(@NonNull String key) {
    return getStore().getDrawable(key);
  }

  public static Drawable getDrawableWithDefault(@NonNull String key, Drawable drawable) {
    return getStore().getDrawableWithDefault(key, drawable);
  }

  public static Drawable getDrawable(@NonNull String key, @NonNull CacheStore store) {
    return store.getDrawable(key);
  }

  public static Drawable getDrawableWithDefault(
          @NonNull String key, Drawable drawable, @NonNull CacheStore store) {
    return store.getDrawableWithDefault(key, drawable);
  }

  /**
   * The array reference is handed to the store as is; this method makes no copy of its own.
   */
  public static byte[] getByteArray(@NonNull String key) {
    return getStore().getByteArray(key);
  }

  public static byte[] getByteArrayWithDefault(@NonNull String key, byte[] array) {
    return getStore().getByteArrayWithDefault(key, array);
  }

  public static byte[] getByteArray(@NonNull String key, @NonNull CacheStore store) {
    return store.getByteArray(key);
  }

  public static byte[] getByteArrayWithDefault(
          @NonNull String key, byte[] array, @NonNull CacheStore store) {
    return store.getByteArrayWithDefault(key, array);
  }

  public static Bitmap getBitmap(@NonNull String key) {
    return getStore().getBitmap(key);
  }

  public static Bitmap getBitmapWithDefault(@NonNull String key, Bitmap defValue) {
    return getStore().getBitmapWithDefault(key, defValue);
  }

  public static Bitmap getBitmap(@NonNull String key, @NonNull CacheStore store) {
    return store.getBitmap(key);
  }

  public static Bitmap getBitmapWithDefault(
          @NonNull String key, Bitmap bitmap, @NonNull CacheStore store) {
    return store.getBitmapWithDefault(key, bitmap);
  }

  /**
   * The result is typed Object, so the caller must cast it. A mismatched cast fails with
   * ClassCastException at the caller, not here.
   */
  public static Object getObject(@NonNull String key) {
    return getStore().getObject(key);
  }

  public static Object getObject(@NonNull String key, @NonNull CacheStore store) {
    return store.getObject(key);
  }

  public static Object getObjectWithDefault(@NonNull String key, Object defValue) {
    return getStore().getObjectWithDefault(key, defValue);
  }

  public static Object getObjectWithDefault(
          @NonNull String key, Object defValue, @NonNull CacheStore store) {
    return store.getObjectWithDefault(key, defValue);
  }

  /**
   * The count, like getMaxSize below, comes from the store resolved at call time. If setStore runs
   * between two calls, the two figures can describe different stores.
   */
  public static int getCount() {
    return getStore().getCount();
  }

  public static int getCount(@NonNull CacheStore store) {
    return store.getCount();
  }

  public static long getMaxSize() {
    return getStore().getMaxSize();
  }

  public static long getMaxSize(@NonNull CacheStore store) {
    return store.getMaxSize();
  }

  /**
   * T is inferred from the caller's Creator, which is passed to the store along with the key, so
   * no cast is needed at the call site.
   */
  public static <T> T getParcelable(@NonNull String key, @NonNull Parcelable.Creator<T> creator) {
    return getStore().getParcelable(key, creator);
  }

  public static <T> T getParcelableWithDefault(@NonNull String key,
                                               @NonNull Parcelable.Creator<T> creator, T defValue) {
    return getStore().getParcelableWithDefault(key, creator, defValue);
  }

  public static <T> T getParcelable(
          @NonNull String key, @NonNull Parcelable.Creator<T> creator, @NonNull CacheStore store) {
    return store.getParcelable(key, creator);
  }

  public static <T> T getParcelableWithDefault(@NonNull String key,
                                               @NonNull Parcelable.Creator<T> creator,
                                               T defValue,
                                               @NonNull CacheStore store) {
    return store.getParcelableWithDefault(key, creator, defValue);
  }

  /**
   * Puts without a duration call the store's overload that has no duration, so the entry's
   * lifetime follows whatever rule that store applies.
   */
  public static void putParcelable(@NonNull String key, Parcelable parcelable) {
    getStore().putParcelable(key, parcelable);
  }

  /**
   * This only reports the store's flag. None of the get or put methods here check it before
   * forwarding.
   */
  public static boolean isCacheEnabled(@NonNull CacheStore store) {
    return store.isCacheEnabled();
  }

  public static boolean isCacheEnabled() {
    return getStore().isCacheEnabled();
  }

  public static void putSerializable(@NonNull String key, Serializable serializable) {
    getStore().putSerializable(key, serializable);
  }

  /**
   * The int goes to the store unchanged, with no range check, so zero or negative values arrive as
   * given. For example, putParcelable(k, p, Durations.HOUR) becomes store.putParcelable(k, p,
   * 3600).
   */
  public static void putParcelable(
          @NonNull String key, Parcelable parcelable, int durationInSeconds) {
    getStore().putParcelable(key, parcelable, durationInSeconds);
  }

  public static void putDrawable(@NonNull String key, Drawable drawable) {
    getStore().putDrawable(key, drawable);
  }

  /**
   * The parameter here is named duration rather than durationInSeconds, but it is forwarded the
   * same way to the store's three-argument putSerializable.
   */
  public static void putSerializable(@NonNull String key,
                                     Serializable serializable, int duration) {
    getStore().putSerializable(key, serializable, duration);
  }

  public static void putDrawable(@NonNull String key, Drawable drawable, int durationInSeconds) {
    getStore().putDrawable(key, drawable, durationInSeconds);
  }

  /**
   * Four-argument puts combine a duration with an explicit store. For example, putParcelable(k, p,
   * Durations.DAY, s) calls s.putParcelable(k, p, 86400).
   */
  public static void putParcelable(
          @NonNull String key,
          Parcelable parcelable,
          int durationInSeconds,
          @NonNull CacheStore store) {
    store.putParcelable(key, parcelable, durationInSeconds);
  }

  public static void putDrawable(@NonNull String key, Drawable drawable, int durationInSeconds,
                                 @NonNull CacheStore store) {
    store.putDrawable(key, drawable, durationInSeconds);
  }

  public static void putSerializable(
          @NonNull String key,
          Serializable serializable,
          int durationInSeconds,
          @NonNull CacheStore store) {
    store.putSerializable(key, serializable, durationInSeconds);
  }

  /**
   * The bitmap reference is forwarded directly. Any encoding or sizing is left to the store.
   */
  public static void putBitmap(@NonNull String key, Bitmap bitmap) {
    getStore().putBitmap(key, bitmap);
  }

  public static void putBitmap(@NonNull String key, Bitmap bitmap, int durationInSeconds) {
    getStore().putBitmap(key, bitmap, durationInSeconds);
  }

  public static void putBitmap(
          @NonNull String key,
          Bitmap bitmap,
          int durationInSeconds,
          @NonNull CacheStore store) {
    store.putBitmap(key, bitmap, durationInSeconds);
  }

  public static void putParcelable(@NonNull String key, Parcelable parcelable,
                                   @NonNull CacheStore store) {
    store.putParcelable(key, parcelable);
  }

  /**
   * Only the JSONObject reference is passed on. Whether later changes to that object show up in
   * the cached entry depends on how the store keeps it.
   */
  public static void putJsonObject(@NonNull String key, JSONObject jsonObject) {
    getStore().putJsonObject(key, jsonObject);
  }

  public static void putDrawable(@NonNull String key, Drawable drawable, @NonNull CacheStore store) {
    store.putDrawable(key, drawable);
  }

  public static void putJsonObject(
          @NonNull String key, JSONObject jsonObject, int durationInSeconds) {
    getStore().putJsonObject(key, jsonObject, durationInSeconds);
  }

  public static void putBitmap(@NonNull String key, Bitmap bitmap, @NonNull CacheStore store) {
    store.putBitmap(key, bitmap);
  }

  public static void putJsonObject(
          @NonNull String key,
          JSONObject jsonObject,
          int durationInSeconds,
          @NonNull CacheStore store) {
    store.putJsonObject(key, jsonObject, durationInSeconds);
  }

  public static void putSerializable(@NonNull String key, Serializable serializable,
                                     @NonNull CacheStore store) {
    store.putSerializable(key, serializable);
  }

  public static void putJsonArray(@NonNull String key, JSONArray jsonArray) {
    getStore().putJsonArray(key, jsonArray);
  }

  public static void putJsonObject(
          @NonNull String key, JSONObject jsonObject, @NonNull CacheStore store) {
    store.putJsonObject(key, jsonObject);
  }

  public static void putJsonArray(@NonNull String key, JSONArray jsonArray, int durationInSeconds) {
    getStore().putJsonArray(key, jsonArray, durationInSeconds);
  }

  public static void putJsonArray(
          @NonNull String key,
          JSONArray jsonArray,
          int durationInSeconds,
          @NonNull CacheStore store) {
    store.putJsonArray(key, jsonArray, durationInSeconds);
  }

  /**
   * A null string is forwarded like any other value; how the store treats it is not decided here.
   */
  public static void putString(@NonNull String key, String string) {
    getStore().putString(key, string);
  }

  public static void putJsonArray(@NonNull String key, JSONArray jsonArray,
                                  @NonNull CacheStore store) {
    store.putJsonArray(key, jsonArray);
  }

  /**
   * Same forwarding as the other timed puts. For example, putString(k, s, Durations.MINUTE) sends
   * 60 to the current store's putString.
   */
  public static void putString(@NonNull String key, String string, int durationInSeconds) {
    getStore().putString(key, string, durationInSeconds);
  }

  public static void putString(
          @NonNull String key, String string, int durationInSeconds, @NonNull CacheStore store) {
    store.putString(key, string, durationInSeconds);
  }

  public static void putString(@NonNull String key, String string, @NonNull CacheStore store) {
    store.putString(key, string);
  }

  /**
   * Byte arrays follow the same four-way overload pattern as the other types: with or without a
   * duration, and with or without an explicit store.
   */
  public static void putByteArray(@NonNull String key, byte[] array) {
    getStore().putByteArray(key, array);
  }

  public static void putByteArray(@NonNull String key, byte[] array, int durationInSeconds) {
    getStore().putByteArray(key, array, durationInSeconds);
  }

  public static void putByteArray(
          @NonNull String key, byte[] array, int durationInSeconds, @NonNull CacheStore store) {
    store.putByteArray(key, array, durationInSeconds);
  }

  public static void putByteArray(@NonNull String key, byte[] array, @NonNull CacheStore store) {
    store.putByteArray(key, array);
  }

  /**
   * This checks the store current at call time. A true result followed by a store-less get can
   * reach a different store if setStore runs in between.
   */
  public static boolean containsKey(@NonNull String key) {
    return getStore().containsKey(key);
  }

  /**
   * Only the given store is checked; the delegate and the default are not consulted.
   */
  public static boolean containsKey(@NonNull String key, @NonNull CacheStore store) {
    return store.containsKey(key);
  }
}
