/*
 * Holds one shared, replaceable Moshi instance and sends JSON reads and writes for files, streams
 * and strings through it. The moshi field is built once with date and time adapters, a
 * ClassAdapter for each listed model type and a Kotlin reflection fallback. registerAdapter and
 * registerFactory swap in an extended copy, so they should run before the conversions that depend
 * on them. File methods wait until FileUtils.isFileLocked clears, then go through AtomicFile, so a
 * write that fails with an IOException is rolled back. Readers return null instead of throwing,
 * and a second path serves JsonReadable types that read and write themselves with a raw JsonReader
 * or JsonWriter.
 */
package app.util3;

import adapters.ClassAdapter;
import adapters.DateAdapter;
import adapters.LocalDateTimeAdapter;
import adapters.ZonedDateTimeAdapter;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertArea;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Astronomy;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.CurrentWeather;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.MinutelyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Precipitation;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.RadarFrame;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Date;

import androidx.core.util.AtomicFile;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoshiJson {
    @NotNull
    public static final MoshiJson instance = new MoshiJson();

    /**
     * Dates and java.time types get dedicated adapters, and each listed model class is bound to a
     * ClassAdapter of itself. KotlinJsonAdapterFactory is added with addLast, so it is only asked
     * for types that none of these adapters claims.
     */
    @NotNull
    public static Moshi moshi = new Moshi.Builder()
            .add(Date.class, new DateAdapter())
            .add(LocalDateTime.class, new LocalDateTimeAdapter())
            .add(ZonedDateTime.class, new ZonedDateTimeAdapter())
            .add(LocationData.class, new ClassAdapter<>(
                    LocationData.class))
            .add(ForecastData.class, new ClassAdapter<>(
                    ForecastData.class))
            .add(CurrentWeather.class, new ClassAdapter<>(
                    CurrentWeather.class))
            .add(DailyForecast.class, new ClassAdapter<>(
                    DailyForecast.class))
            .add(HourlyForecast.class, new ClassAdapter<>(
                    HourlyForecast.class))
            .add(RadarFrame.class, new ClassAdapter<>(
                    RadarFrame.class))
            .add(MinutelyForecast.class, new ClassAdapter<>(
                    MinutelyForecast.class))
            .add(Precipitation.class, new ClassAdapter<>(
                    Precipitation.class))
            .add(Astronomy.class, new ClassAdapter<>(
                    Astronomy.class))
            .add(AlertArea.class, new ClassAdapter<>(
                    AlertArea.class))
            .add(WeatherAlert.class, new ClassAdapter<>(
                    WeatherAlert.class))
            .add(WeatherInfo.class, new ClassAdapter<>(
                    WeatherInfo.class))
            .addLast(new KotlinJsonAdapterFactory()).build();

    @JvmStatic
    public static <T> void registerAdapter(@NotNull Type type, @NotNull JsonAdapter<T> adapter) {
        // Moshi instances are immutable, so the shared field is replaced by a copy that keeps
        // every earlier registration plus this adapter. A conversion that already fetched its
        // adapter keeps using the old instance, so registration belongs before use.
        moshi = moshi.newBuilder()
                .add(type, adapter).build();
    }

    @JvmStatic
    public static void registerFactory(@NotNull JsonAdapter.Factory factory) {
        // Same copy-and-replace as registerAdapter, but it adds a factory that can serve many
        // types.
        moshi = moshi.newBuilder()
                .add(factory).build();
    }

    @JvmStatic
    @Nullable
    public static <T> T fromJsonFile(@NotNull File file, @NotNull Type type) {
        // Polls every 100 ms until the lock check turns false. An interrupt is only printed, and
        // polling continues.
        while (FileUtils.isFileLocked(file)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        final AtomicFile atomicFile = new AtomicFile(file);
        T data = null;
        FileInputStream stream;
        try {
            // openRead first restores a backup left by an unfinished write, then throws if no file
            // exists, so a missing file reads as null.
            stream = atomicFile.openRead();
        } catch (Exception ex) {
            return data;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(stream))) {
            final JsonAdapter<T> adapter = moshi.adapter(type);
            // nullSafe turns a top-level JSON null into a null result; serializeNulls only matters
            // when writing. Any parse or mapping error is swallowed, leaving data null.
            data = adapter.serializeNulls().nullSafe().fromJson(source);
        } catch (Exception ex) {
            // ignore
        } finally {
            try {
                stream.close();
            } catch (Exception ex) {
                // ignore
            }
        }

        return data;
    }

    @JvmStatic
    @Nullable
    public static <T> T fromJsonStream(@NotNull InputStream stream, @NotNull Type type) {
        T data = null;
        // try-with-resources closes the source and with it the caller's stream, so the stream
        // can't be reused after this call; parse errors yield null.
        try (BufferedSource source = Okio.buffer(Okio.source(stream))) {
            final JsonAdapter<T> adapter = moshi.adapter(type);
            data = adapter.serializeNulls().nullSafe().fromJson(source);
        } catch (Exception ex) {
            // ignore
        }

        return data;
    }

    @JvmStatic
    public static <T> void writeToFile(T data, @NotNull File file) {
        while (FileUtils.isFileLocked(file)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        final AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream stream;
        try {
            // If startWrite can't prepare the file, the method returns silently and nothing is
            // written.
            stream = atomicFile.startWrite();
        } catch (IOException e1) {
            return;
        }
        try {
            // The adapter is looked up from data's runtime class rather than from a declared Type,
            // so Moshi gets no generic type arguments for the value.
            final BufferedSink sink = Okio.buffer(Okio.sink(stream));
            //noinspection ConstantConditions
            moshi.adapter((Type) data.getClass())
                    .serializeNulls()
                    .nullSafe()
                    .toJson(sink, data);
            // The buffered sink must be flushed into the stream first, because finishWrite commits
            // only what the stream has received, and bytes still in the buffer would be missing
            // from the committed file.
            sink.flush();
            atomicFile.finishWrite(stream);
        } catch (IOException e2) {
            // failWrite discards the partial output, so the previous file contents stay in place.
            atomicFile.failWrite(stream);
        } finally {
            try {
                stream.close();
            } catch (Exception ex) {
                // ignore
            }
        }
    }

    @JvmStatic
    @Nullable
    public static <T> T fromJsonString(@Nullable String json, @NotNull Type type) {
        // Null input, or blank input, yields null without touching the adapter.
        if (json == null || StringsKt.isBlank(json)) return null;
        T data = null;
        try {
            final JsonAdapter<T> adapter = moshi.adapter(type);
            // A malformed string or a type mismatch is swallowed and returns null; the JSON
            // literal null also gives null through nullSafe.
            data = adapter.serializeNulls().nullSafe().fromJson(json);
        } catch (Exception e) {
            // ignore
        }

        return data;
    }

    @JvmStatic
    @Nullable
    public static <T> String toJsonString(@Nullable T data, @NotNull Type type) {
        if (data == null) return null;

        // Unlike the readers, this method does not catch errors from adapter lookup or
        // serialization, so they reach the caller. A null data returns null rather than the text
        // "null".
        final JsonAdapter<T> adapter = moshi.adapter(type);
        return adapter.serializeNulls().nullSafe().toJson(data);
    }

    @JvmStatic
    public static <T extends JsonReadable> T fromString(String data, Class<T> obj) {
        if (data == null || StringsKt.isBlank(data)) return null;

        T object = null;
        final JsonReader reader;
        try {
            Buffer b = new Buffer();
            // The text is copied as UTF-8 into an in-memory Okio Buffer, so JsonReader reads it
            // like any other source.
            b.writeUtf8(data);
            reader = JsonReader.of(b);
        } catch (Exception e) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor, and if it fails, null is
            // returned. Because object is assigned before fromJson runs, an exception inside
            // fromJson still returns the instance with whatever fields it had filled.
            object = (T) obj.newInstance();
            object.fromJson(reader);
        } catch (Exception e) {
            // ignore
        } finally {
            try {
                reader.close();
            } catch (Exception ex) {
                // ignore
            }
        }

        return object;
    }

    @JvmStatic
    public static <T extends JsonReadable> T fromStream(InputStream stream, Class<T> obj) {
        T object = null;
        final JsonReader reader;
        try {
            final BufferedSource source = Okio.buffer(Okio.source(stream));
            // There is no null or blank check here: the caller's stream is read directly, and
            // closing the reader in the finally block also closes that stream.
            reader = JsonReader.of(source);
        } catch (Exception e) {
            return null;
        }

        try {
            object = (T) obj.newInstance();
            object.fromJson(reader);
        } catch (Exception e) {
            // ignore
        } finally {
            try {
                reader.close();
            } catch (Exception ex) {
                // ignore
            }
        }

        return object;
    }

    @JvmStatic
    public static <T extends JsonReadable> String toJsonReadable(T data, Type type) {
        if (data == null) return null;
        final Buffer buffer = new Buffer();
        final JsonWriter writer = JsonWriter.of(buffer);
        // Null values the object writes then appear as JSON null instead of being dropped along
        // with their names.
        writer.setSerializeNulls(true);
        try {
            data.toJson(writer);
        } catch (Exception e) {
            return null;
        }

        // readUtf8 drains the in-memory buffer and returns everything toJson wrote.
        return buffer.readUtf8();
    }
}
