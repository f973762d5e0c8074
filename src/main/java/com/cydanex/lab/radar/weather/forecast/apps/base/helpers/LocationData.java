/*
 * Holds one place's query, display name, coordinates, time-zone id, location type and weather
 * source, and converts it to and from a JSON object with Moshi's streaming reader and writer.
 * toJson writes all seven fields under fixed keys, and fromJson reads the same keys back, so what
 * one writes the other reads. fromJson also accepts that object wrapped in a JSON string. Both
 * conversions swallow their exceptions, so a caller learns of a bad payload only through missing
 * or default field values. equals and hashCode cover every field, so two records match only when
 * all seven agree.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import app.util3.JsonReadable;
import okio.Buffer;

/**
 * One place the app shows weather for. The query is the weather source's key for the place and is
 * what the forecast requests, the database rows and the pager compare; the coordinates serve the
 * map and the coordinate lookups. Travels between screens as the JSON that toJson writes.
 */
public class LocationData implements JsonReadable {
    private String query;
    private String name;
    private double latitude;
    private double longitude;
    private String tzLong;
    /**
     * Defaults to SEARCH, so a record built by the no-argument constructor, or parsed from JSON
     * that lacks a locationType key or holds null there, keeps SEARCH.
     */
    private LocationType locationType = LocationType.SEARCH;
    private String weatherSource;

    /**
     * Needed by Class.newInstance, which several screens use to build one before fromJson.
     */
    public LocationData() {
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The time-zone id, such as "Europe/Paris", that the home screen clock is set to.
     */
    public String getTzLong() {
        return tzLong;
    }

    public void setTzLong(String tzLong) {
        this.tzLong = tzLong;
    }

    @NonNull
    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(@NonNull LocationType locationType) {
        this.locationType = locationType;
    }

    /**
     * The weather source the query belongs to; a location of another source is replaced at start.
     */
    public String getWeatherSource() {
        return weatherSource;
    }

    public void setWeatherSource(String weatherSource) {
        this.weatherSource = weatherSource;
    }

    /**
     * A location can be requested when it has a query and coordinates on the globe.
     */
    public boolean isValid() {
        // A query of only spaces fails through trim. The bounds are inclusive, so latitude 90 or
        // longitude -180 passes. The unset default of 0, 0 also passes, so a record given only a
        // query counts as valid.
        return query != null && !query.trim().isEmpty()
                && latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    /**
     * Any exception while parsing is swallowed, so fields read before the failure stay set.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader2) {
        try {
            JsonReader reader = reader2;
            String json = null;
            // A string token here means the whole object was stored as a JSON string. Taking it
            // moves the caller's reader past that value.
            if (reader.peek() == JsonReader.Token.STRING) {
                json = reader.nextString();
            }
            // The object may arrive encoded as a string; read it through a nested reader
            if (json != null) {
                // The nested reader opens the object itself, so the BEGIN_OBJECT check below sees
                // the first name and does not open the object a second time.
                reader = JsonReader.of(new Buffer().writeUtf8(json));
                reader.beginObject();
            }
            // Callers pass a reader standing either before the object or already inside it.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                reader.beginObject();
            }
            // Reads name and value pairs up to the object's end. When the caller was already
            // inside the object, this stops at that object's END_OBJECT.
            while (reader.hasNext()) {
                String name = reader.nextName();

                // A NULL value is skipped and leaves the field unchanged.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys match exactly and case-sensitively. The time zone and the source come from
                // tz_long and source, the names toJson writes.
                switch (name) {
                    case "query":
                        query = reader.nextString();
                        break;
                    case "name":
                        this.name = reader.nextString();
                        break;
                    case "latitude":
                        latitude = reader.nextDouble();
                        break;
                    case "longitude":
                        longitude = reader.nextDouble();
                        break;
                    case "tz_long":
                        tzLong = reader.nextString();
                        break;
                    case "locationType":
                        // The stored int is turned back into a LocationType by fromId. toJson
                        // writes locationType.id, so the two conversions must stay in step.
                        locationType = LocationType.fromId(reader.nextInt());
                        break;
                    case "source":
                        weatherSource = reader.nextString();
                        break;
                    // Unlisted keys are skipped, so payloads with extra fields still parse.
                    default:
                        reader.skipValue();
                        break;
                }
            }

            // The END_OBJECT is taken here so the caller continues after this object.
            if (reader.peek() == JsonReader.Token.END_OBJECT) {
                reader.endObject();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes one complete object and leaves the writer after its END_OBJECT, so saveFavorites can
     * write several of them into one array.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer) {
        try {
            writer.beginObject();
            writer.name("query");
            writer.value(query);
            writer.name("name");
            writer.value(name);
            writer.name("latitude");
            writer.value(latitude);
            writer.name("longitude");
            writer.value(longitude);
            writer.name("tz_long");
            writer.value(tzLong);
            writer.name("locationType");
            // Needs locationType to be non-null. A NullPointerException here is not an
            // IOException, so the catch below does not take it and it reaches the caller.
            writer.value(locationType.id);
            writer.name("source");
            writer.value(weatherSource);
            writer.endObject();
        } catch (IOException ignored) {
        }
    }

    /**
     * Two locations are equal when every field is; the pager and the home screen compare saved
     * and selected locations this way.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationData)) return false;
        LocationData that = (LocationData) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
        // keeps equals in step with hashCode, which hashes the boxed Doubles.
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0
                && Objects.equals(query, that.query)
                && Objects.equals(name, that.name)
                && Objects.equals(tzLong, that.tzLong)
                && locationType == that.locationType
                && Objects.equals(weatherSource, that.weatherSource);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal locations always give equal
        // hashes.
        return Objects.hash(query, name, latitude, longitude, tzLong, locationType, weatherSource);
    }
}
