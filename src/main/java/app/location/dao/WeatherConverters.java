/*
 * Room calls these static pairs to move each forecast part in and out of a text column. Each pair
 * hands its declared type, or a List of it, to write or read. Those ask adapter for a Moshi
 * adapter of that type and run it. The type decides the JSON's shape, so a from method and its to
 * method must name the same type for the stored text to read back.
 */
package app.location.dao;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AirQuality;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Extras;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert;
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem;
import com.cydanex.lab.radar.weather.forecast.apps.model.Headline;
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes;
import com.cydanex.lab.radar.weather.forecast.apps.model.PrecipitationSummary;
import com.cydanex.lab.radar.weather.forecast.apps.model.Sun;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapters.ClassAdapter;
import app.util3.MoshiJson;

/**
 * Turns the parts of a forecast into the JSON text the weather tables store, and back, with the
 * app's Moshi adapters. null stays null both ways; a stored text that no longer reads gives null.
 */
public final class WeatherConverters {

    /**
     * No instances exist; Room uses only the static methods.
     */
    private WeatherConverters() {
    }

    /**
     * MoshiJson's adapters, plus the two self-reading models it does not list.
     */
    private static <T> JsonAdapter<T> adapter(Type type) {
        // newBuilder leaves MoshiJson.moshi itself unchanged, so the two ClassAdapters are seen
        // only by adapters made here. nullSafe writes a null value as JSON null and reads JSON
        // null back as null instead of failing.
        return MoshiJson.moshi.newBuilder()
                .add(Extras.class, new ClassAdapter<>(Extras.class))
                .add(AirQuality.class, new ClassAdapter<>(AirQuality.class))
                .build().<T>adapter(type).nullSafe();
    }

    /**
     * A Class object cannot carry a type argument, so this builds the Type for List of type, which
     * Moshi needs to pick the element adapter.
     */
    private static Type listOf(Type type) {
        return Types.newParameterizedType(List.class, type);
    }

    @Nullable
    private static <T> String write(@Nullable T value, Type type) {
        if (value == null) return null;
        // The generic T is only a compile-time hint. The Type argument alone decides how Moshi
        // writes the value.
        return WeatherConverters.<T>adapter(type).toJson(value);
    }

    @Nullable
    private static <T> T read(@Nullable String value, Type type) {
        if (value == null) return null;
        try {
            return WeatherConverters.<T>adapter(type).fromJson(value);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String fromLocation(LocationData value) {
        return write(value, LocationData.class);
    }

    @TypeConverter
    public static LocationData toLocation(String value) {
        return read(value, LocationData.class);
    }

    @TypeConverter
    public static String fromUpdateTime(ZonedDateTime value) {
        // This goes through Moshi, so its text follows MoshiJson's ZonedDateTime adapter, not the
        // fixed UTC pattern of DateConverters.
        return write(value, ZonedDateTime.class);
    }

    @TypeConverter
    public static ZonedDateTime toUpdateTime(String value) {
        return read(value, ZonedDateTime.class);
    }

    @TypeConverter
    public static String fromCondition(CurrentsResponseItem value) {
        // The current conditions are kept as one CurrentsResponseItem object in a single column.
        return write(value, CurrentsResponseItem.class);
    }

    @TypeConverter
    public static CurrentsResponseItem toCondition(String value) {
        return read(value, CurrentsResponseItem.class);
    }

    @TypeConverter
    public static String fromAtmosphere(Extras value) {
        // Both directions go through the ClassAdapter that adapter registers for Extras.
        return write(value, Extras.class);
    }

    @TypeConverter
    public static Extras toAtmosphere(String value) {
        return read(value, Extras.class);
    }

    @TypeConverter
    public static String fromAstronomy(Sun value) {
        return write(value, Sun.class);
    }

    @TypeConverter
    public static Sun toAstronomy(String value) {
        return read(value, Sun.class);
    }

    @TypeConverter
    public static String fromPrecipitation(PrecipitationSummary value) {
        return write(value, PrecipitationSummary.class);
    }

    @TypeConverter
    public static PrecipitationSummary toPrecipitation(String value) {
        return read(value, PrecipitationSummary.class);
    }

    @TypeConverter
    public static String fromWeatherAlerts(Collection<WeatherAlert> value) {
        // Copied into an ArrayList so that a Collection of any kind, such as a Set, fits the List
        // of WeatherAlert adapter and is written in its iteration order. toWeatherAlerts always
        // gives a List back.
        return write(value != null ? new ArrayList<>(value) : null, listOf(WeatherAlert.class));
    }

    @TypeConverter
    public static List<WeatherAlert> toWeatherAlerts(String value) {
        return read(value, listOf(WeatherAlert.class));
    }

    @TypeConverter
    public static String fromForecast(List<DailyForecast> value) {
        // A list of seven DailyForecast items is written as one JSON array of seven, in list
        // order, and reads back in the same order.
        return write(value, listOf(DailyForecast.class));
    }

    @TypeConverter
    public static List<DailyForecast> toForecast(String value) {
        return read(value, listOf(DailyForecast.class));
    }

    @TypeConverter
    public static String fromTxtForecast(Headline value) {
        return write(value, Headline.class);
    }

    @TypeConverter
    public static Headline toTxtForecast(String value) {
        return read(value, Headline.class);
    }

    @TypeConverter
    public static String fromMinForecast(Minutes value) {
        return write(value, Minutes.class);
    }

    @TypeConverter
    public static Minutes toMinForecast(String value) {
        return read(value, Minutes.class);
    }

    @TypeConverter
    public static String fromAqiForecast(List<AirQuality> value) {
        // Each AirQuality element goes through the ClassAdapter registered in adapter.
        return write(value, listOf(AirQuality.class));
    }

    @TypeConverter
    public static List<AirQuality> toAqiForecast(String value) {
        return read(value, listOf(AirQuality.class));
    }

    @TypeConverter
    public static String fromHourForecast(HourlyForecast value) {
        // Converts one hour per call. WeatherDao's hour queries select only hrforecastblob and
        // return HourlyForecast, which Room builds from that text with a converter of this shape.
        return write(value, HourlyForecast.class);
    }

    @TypeConverter
    public static HourlyForecast toHourForecast(String value) {
        return read(value, HourlyForecast.class);
    }
}
