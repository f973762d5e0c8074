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

import kf.i0_2;
import kf.j0_2;

/**
 * Static JSON helpers. Every read method returns null instead of throwing when input is missing or
 * unreadable; toJsonString is the only method here that lets exceptions through.
 */
public final class MoshiJson {
    @nf.h_2
    public static final MoshiJson instance = new MoshiJson();

    /**
     * Built once, with adapters for the date/time types and model classes. A type missing from
     * this list falls to whatever the final factory provides.
     */
    @nf.h_2
    public static y6.v_2 moshi = new y6.v_2(new y6.v_2.c_2()
            .c(Date.class, new DateAdapter())
            .c(LocalDateTime.class, new LocalDateTimeAdapter())
            .c(ZonedDateTime.class, new ZonedDateTimeAdapter())
            .c(LocationData.class, new ClassAdapter<>(
                    LocationData.class))
            .c(ForecastData.class, new ClassAdapter<>(
                    ForecastData.class))
            .c(CurrentWeather.class, new ClassAdapter<>(
                    CurrentWeather.class))
            .c(DailyForecast.class, new ClassAdapter<>(
                    DailyForecast.class))
            .c(HourlyForecast.class, new ClassAdapter<>(
                    HourlyForecast.class))
            .c(RadarFrame.class, new ClassAdapter<>(
                    RadarFrame.class))
            .c(MinutelyForecast.class, new ClassAdapter<>(
                    MinutelyForecast.class))
            .c(Precipitation.class, new ClassAdapter<>(
                    Precipitation.class))
            .c(Astronomy.class, new ClassAdapter<>(
                    Astronomy.class))
            .c(AlertArea.class, new ClassAdapter<>(
                    AlertArea.class))
            .c(WeatherAlert.class, new ClassAdapter<>(
                    WeatherAlert.class))
            .c(WeatherInfo.class, new ClassAdapter<>(
                    WeatherInfo.class))
            .d(new b7.b_2()));

    @jb.m_2
    public static <T> void registerAdapter(@nf.h_2 Type type, @nf.h_2 y6.h_2<T> adapter) {
        // Reassigns the field rather than changing the existing instance, so any reference to
        // `moshi` taken earlier keeps the previous set of adapters.
        moshi = new y6.v_2(moshi.l()
                .c(type, adapter));
    }

    @jb.m_2
    public static void registerFactory(@nf.h_2 y6.h_2.e_2 factory) {
        // Same as registerAdapter: the field is reassigned, and earlier references do not see the
        // new factory.
        moshi = new y6.v_2(moshi.l()
                .d(factory));
    }

    @jb.m_2
    @nf.i_2
    public static <T> T fromJsonFile(@nf.h_2 File file, @nf.h_2 Type type) {
        // Polls every 100 ms with no upper bound, so this blocks for as long as the file stays
        // locked. An interrupt is only printed and polling continues.
        while (FileUtils.isFileLocked(file)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        final k1.c_2 atomicFile = new k1.c_2(file);
        T data = null;
        FileInputStream stream;
        try {
            stream = atomicFile.e();
        } catch (Exception ex) {
            // Returns null when the file cannot be opened, the same result as a parse failure, so
            // callers cannot tell the two apart.
            return data;
        }
        try (kf.l_2 source = j0_2.c(i0_2.s(stream))) {
            final y6.h_2<T> adapter = moshi.d(type);
            data = adapter.k().j().c(source);
        } catch (Exception ex) {
            // ignore
        } finally {
            // The source above has already been closed by try-with-resources. This second close
            // only matters if building the source failed, and its errors are swallowed.
            try {
                stream.close();
            } catch (Exception ex) {
                // ignore
            }
        }

        return data;
    }

    @jb.m_2
    @nf.i_2
    public static <T> T fromJsonStream(@nf.h_2 InputStream stream, @nf.h_2 Type type) {
        T data = null;
        try (kf.l_2 source = j0_2.c(i0_2.s(stream))) {
            final y6.h_2<T> adapter = moshi.d(type);
            data = adapter.k().j().c(source);
        } catch (Exception ex) {
            // ignore
        }

        return data;
    }

    @jb.m_2
    public static <T> void writeToFile(T data, @nf.h_2 File file) {
        // Same unbounded 100 ms lock wait as fromJsonFile.
        while (FileUtils.isFileLocked(file)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        final k1.c_2 atomicFile = new k1.c_2(file);
        FileOutputStream stream;
        try {
            stream = atomicFile.h();
        } catch (IOException e1) {
            return;
        }
        // The adapter is chosen by the runtime class of data, so a null data throws
        // NullPointerException here. It is not an IOException, so it escapes the method after the
        // finally block runs.
        try {
            //noinspection ConstantConditions
            moshi.d(data.getClass())
                    .k()
                    .j()
                    .m(j0_2.b(i0_2.n(stream)), data);
            // Reached only when the write above returned without an exception.
            atomicFile.c(stream);
        } catch (IOException e2) {
            // ignore
        } finally {
            try {
                stream.close();
            } catch (Exception ex) {
                // ignore
            }
        }
    }

    @jb.m_2
    @nf.i_2
    public static <T> T fromJsonString(@nf.i_2 String json, @nf.h_2 Type type) {
        // Null input, or input rejected by je.b0_2.V1, yields null without touching the adapter.
        if (json == null || je.b0_2.V1(json)) return null;
        T data = null;
        try {
            final y6.h_2<T> adapter = moshi.d(type);
            data = adapter.k().j().b(json);
        } catch (Exception e) {
            // ignore
        }

        return data;
    }

    @jb.m_2
    @nf.i_2
    public static <T> String toJsonString(@nf.i_2 T data, @nf.h_2 Type type) {
        if (data == null) return null;

        // Unlike the readers, nothing is caught here. Adapter lookup or serialization errors reach
        // the caller.
        final y6.h_2<T> adapter = moshi.d(type);
        return adapter.k().j().l(data);
    }

    @jb.m_2
    public static <T extends JsonReadable> T fromString(String data, Class<T> obj) {
        if (data == null || je.b0_2.V1(data)) return null;

        T object = null;
        final y6.m_2 reader;
        try {
            kf.j_2 b = new kf.j_2();
            b.x0(data);
            reader = new y6.m_2(b);
        } catch (Exception e) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor. If fromJson throws afterwards, the
            // partly filled object is still returned rather than null.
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

    @jb.m_2
    public static <T extends JsonReadable> T fromStream(InputStream stream, Class<T> obj) {
        T object = null;
        final y6.m_2 reader;
        try {
            final kf.l_2 source = j0_2.c(i0_2.s(stream));
            reader = new y6.m_2(source);
        } catch (Exception e) {
            return null;
        }

        try {
            // Same rule as fromString: a parse error after construction returns a partly populated
            // object.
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

    @jb.m_2
    public static <T extends JsonReadable> String toJsonReadable(T data, Type type) {
        if (data == null) return null;
        final kf.j_2 buffer = new kf.j_2();
        final y6.r_2 writer = new y6.n_2(buffer);
        // Every failure inside toJson is reported only as a null return.
        writer.g = true;
        try {
            data.toJson(writer);
        } catch (Exception e) {
            return null;
        }

        return buffer.m1();
    }
}
