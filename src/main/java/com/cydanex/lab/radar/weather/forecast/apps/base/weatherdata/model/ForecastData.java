/*
 * Gathers a place's current conditions, forecasts, air quality, alerts and cache data in one
 * object that Room stores and that also converts itself to and from a JSON object. Each key is
 * read or written through a Moshi adapter from adapter(), which adds ClassAdapter instances for
 * Extras and AirQuality to the shared MoshiJson.moshi and wraps the result with nullSafe. ttl and
 * the trailing strings are written directly. fromJson and toJson use the same key names, so the
 * output of one reads back with the other.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData;
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem;
import com.cydanex.lab.radar.weather.forecast.apps.model.Headline;
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes;
import com.cydanex.lab.radar.weather.forecast.apps.model.PrecipitationSummary;
import com.cydanex.lab.radar.weather.forecast.apps.model.Sun;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;

import adapters.ClassAdapter;
import app.util3.JsonReadable;
import app.util3.MoshiJson;

/**
 * One place's weather as the provider builds it from the forecast server's answers: the current
 * conditions as the server gives them, with the atmosphere, sun and precipitation of now, the
 * daily and hourly forecasts, the headline and the alerts. The row of tbweather holds the
 * location, update time, the four "now" parts, ttl, source, query and locale; the forecasts and
 * alerts go to their own tables. query is the place's location key.
 */
@Entity(tableName = "tbweather")
public class ForecastData implements JsonReadable {
    /**
     * Like the other blob columns, this type has no built-in Room mapping, so a converter for it
     * must be registered on the database.
     */
    @ColumnInfo(name = "locationblob")
    public LocationData location;
    @ColumnInfo(name = "update_time")
    public ZonedDateTime updateTime;
    @Ignore
    public List<DailyForecast> forecast;
    @Ignore
    public List<HourlyForecast> hrForecast;
    @Ignore
    public Headline txtForecast;
    @Ignore
    public Minutes minForecast;
    @Ignore
    public List<AirQuality> aqiForecast;
    @ColumnInfo(name = "conditionblob")
    public CurrentsResponseItem condition;
    @ColumnInfo(name = "atmosphereblob")
    public Extras atmosphere;
    @ColumnInfo(name = "astronomyblob")
    public Sun astronomy;
    @ColumnInfo(name = "precipitationblob")
    public PrecipitationSummary precipitation;
    /**
     * A Collection, while the JSON adapter works on Lists: fromJson assigns a List, and toJson
     * copies the collection into one.
     */
    @Ignore
    public Collection<WeatherAlert> weatherAlerts;
    /**
     * Primitive, so it is 0 until set and cannot hold a JSON null.
     */
    @ColumnInfo(name = "ttl")
    public int ttl;
    @ColumnInfo(name = "source")
    public String source;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "query")
    public String query = "";
    @ColumnInfo(name = "locale")
    public String locale;

    /**
     * The only constructor, so Room builds with it and then sets the public fields.
     */
    public ForecastData() {
    }

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    /**
     * Where the forecast is for; the coordinates travel in the location.
     */
    public LocationData getGeoPosition() {
        // Same reference as getLocation, so a change made through either is seen by both.
        return location;
    }

    public ZonedDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(ZonedDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public List<DailyForecast> getForecast() {
        return forecast;
    }

    public void setForecast(List<DailyForecast> forecast) {
        this.forecast = forecast;
    }

    public List<HourlyForecast> getHourlyForecasts() {
        return hrForecast;
    }

    public void setHourlyForecasts(List<HourlyForecast> hrForecast) {
        this.hrForecast = hrForecast;
    }

    public Headline getTxtForecast() {
        return txtForecast;
    }

    public void setTxtForecast(Headline txtForecast) {
        this.txtForecast = txtForecast;
    }

    public Minutes getMinForecast() {
        return minForecast;
    }

    public void setMinForecast(Minutes minForecast) {
        this.minForecast = minForecast;
    }

    public List<AirQuality> getAqiForecast() {
        return aqiForecast;
    }

    public void setAqiForecast(List<AirQuality> aqiForecast) {
        this.aqiForecast = aqiForecast;
    }

    public CurrentsResponseItem getCondition() {
        return condition;
    }

    public void setCondition(CurrentsResponseItem condition) {
        this.condition = condition;
    }

    public Extras getAtmosphere() {
        return atmosphere;
    }

    public void setAtmosphere(Extras atmosphere) {
        this.atmosphere = atmosphere;
    }

    public Sun getAstronomy() {
        return astronomy;
    }

    public void setAstronomy(Sun astronomy) {
        this.astronomy = astronomy;
    }

    public PrecipitationSummary getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(PrecipitationSummary precipitation) {
        this.precipitation = precipitation;
    }

    public Collection<WeatherAlert> getWeatherAlerts() {
        return weatherAlerts;
    }

    public void setWeatherAlerts(Collection<WeatherAlert> weatherAlerts) {
        this.weatherAlerts = weatherAlerts;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public void setQuery(@NonNull String query) {
        this.query = query;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The language tag the forecast was asked in.
     */
    public void setLanguage(String language) {
        // Shares the locale field with setLocale; whichever runs last wins.
        this.locale = language;
    }

    /**
     * The server's key for the place, which is also the row's query.
     */
    public void setLocationKey(@NonNull String locationKey) {
        // Shares the query field with setQuery, so it also sets the primary key.
        this.query = locationKey;
    }

    /**
     * MoshiJson's adapters, plus the two self-reading models it does not list.
     */
    private static <T> JsonAdapter<T> adapter(Type type) {
        // Builds a new Moshi from MoshiJson.moshi on every call, so each key read or written gets
        // its own adapter. nullSafe makes a JSON null read as null, and a null value write as
        // null, instead of reaching the inner adapter.
        return MoshiJson.moshi.newBuilder()
                .add(Extras.class, new ClassAdapter<>(Extras.class))
                .add(AirQuality.class, new ClassAdapter<>(AirQuality.class))
                .build().<T>adapter(type).nullSafe();
    }

    private static Type listOf(Type type) {
        // Gives the type List<X>, so Moshi uses its list adapter with X's adapter for each
        // element, including the ones added for Extras and AirQuality.
        return Types.newParameterizedType(List.class, type);
    }

    /**
     * Any exception while parsing is swallowed, so fields read before the failure stay set.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader) {
        // One try covers the whole object, so the first failing value ends reading, and keys after
        // it keep their old values.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // There is no null check before the switch as in Extras: nullSafe turns a JSON
                // null into null, so a null "condition" clears a condition set earlier.
                switch (reader.nextName()) {
                    case "location":
                        location = ForecastData.<LocationData>adapter(LocationData.class).fromJson(reader);
                        break;
                    case "update_time":
                        updateTime = ForecastData.<ZonedDateTime>adapter(ZonedDateTime.class).fromJson(reader);
                        break;
                    case "forecast":
                        forecast = ForecastData.<List<DailyForecast>>adapter(listOf(DailyForecast.class)).fromJson(reader);
                        break;
                    case "hr_forecast":
                        hrForecast = ForecastData.<List<HourlyForecast>>adapter(listOf(HourlyForecast.class)).fromJson(reader);
                        break;
                    case "txt_forecast":
                        txtForecast = ForecastData.<Headline>adapter(Headline.class).fromJson(reader);
                        break;
                    case "min_forecast":
                        minForecast = ForecastData.<Minutes>adapter(Minutes.class).fromJson(reader);
                        break;
                    case "aqi_forecast":
                        aqiForecast = ForecastData.<List<AirQuality>>adapter(listOf(AirQuality.class)).fromJson(reader);
                        break;
                    case "condition":
                        condition = ForecastData.<CurrentsResponseItem>adapter(CurrentsResponseItem.class).fromJson(reader);
                        break;
                    case "atmosphere":
                        atmosphere = ForecastData.<Extras>adapter(Extras.class).fromJson(reader);
                        break;
                    case "astronomy":
                        astronomy = ForecastData.<Sun>adapter(Sun.class).fromJson(reader);
                        break;
                    case "precipitation":
                        precipitation = ForecastData.<PrecipitationSummary>adapter(PrecipitationSummary.class).fromJson(reader);
                        break;
                    case "weather_alerts":
                        // The adapter yields a List, which fits the Collection field.
                        weatherAlerts = ForecastData.<List<WeatherAlert>>adapter(listOf(WeatherAlert.class)).fromJson(reader);
                        break;
                    case "ttl":
                        // nextInt throws on a null or fractional ttl, so a null ttl ends the read
                        // here.
                        ttl = reader.nextInt();
                        break;
                    case "source":
                        source = ForecastData.<String>adapter(String.class).fromJson(reader);
                        break;
                    case "query":
                        String value = ForecastData.<String>adapter(String.class).fromJson(reader);
                        // A JSON null query becomes "" so the primary key stays non-null.
                        query = value != null ? value : "";
                        break;
                    case "locale":
                        locale = ForecastData.<String>adapter(String.class).fromJson(reader);
                        break;
                    default:
                        // Unknown keys are skipped whole so the next name lines up.
                        reader.skipValue();
                        break;
                }
            }
            // Reached only if every value parsed; after a failure the reader stays inside this
            // object.
            reader.endObject();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer) {
        // Every exception is caught here, not just IOException, so a failure part-way stops
        // writing before endObject, and no error reaches the caller.
        try {
            writer.beginObject();
            writer.name("location");
            // Each field goes through name and then its adapter; nullSafe writes a null field as
            // JSON null, which the writer drops unless it serializes nulls.
            ForecastData.<LocationData>adapter(LocationData.class).toJson(writer, location);
            writer.name("update_time");
            ForecastData.<ZonedDateTime>adapter(ZonedDateTime.class).toJson(writer, updateTime);
            writer.name("forecast");
            ForecastData.<List<DailyForecast>>adapter(listOf(DailyForecast.class)).toJson(writer, forecast);
            writer.name("hr_forecast");
            ForecastData.<List<HourlyForecast>>adapter(listOf(HourlyForecast.class)).toJson(writer, hrForecast);
            writer.name("txt_forecast");
            ForecastData.<Headline>adapter(Headline.class).toJson(writer, txtForecast);
            writer.name("min_forecast");
            ForecastData.<Minutes>adapter(Minutes.class).toJson(writer, minForecast);
            writer.name("aqi_forecast");
            ForecastData.<List<AirQuality>>adapter(listOf(AirQuality.class)).toJson(writer, aqiForecast);
            writer.name("condition");
            ForecastData.<CurrentsResponseItem>adapter(CurrentsResponseItem.class).toJson(writer, condition);
            writer.name("atmosphere");
            ForecastData.<Extras>adapter(Extras.class).toJson(writer, atmosphere);
            writer.name("astronomy");
            ForecastData.<Sun>adapter(Sun.class).toJson(writer, astronomy);
            writer.name("precipitation");
            ForecastData.<PrecipitationSummary>adapter(PrecipitationSummary.class).toJson(writer, precipitation);
            writer.name("weather_alerts");
            // Copied into an ArrayList because the adapter takes a List; element order is the
            // collection's iteration order.
            ForecastData.<List<WeatherAlert>>adapter(listOf(WeatherAlert.class))
                    .toJson(writer, weatherAlerts != null ? new java.util.ArrayList<>(weatherAlerts) : null);
            // Always written, even when 0, since an int has no null.
            writer.name("ttl").value(ttl);
            writer.name("source").value(source);
            writer.name("query").value(query);
            writer.name("locale").value(locale);
            writer.endObject();
        } catch (Exception ignored) {
        }
    }
}
