/*
 * Models one forecast hour and converts it to and from the JSON form it is stored in. Temperature,
 * condition text, icon and extras live in the JsonModel base, and this class adds the hour, wind
 * and visibility. fromJson accepts either an object or a string that holds an object, and toJson
 * writes the same keys back, so a written hour reads back with the same values. Both methods
 * swallow failures instead of throwing, which can leave a partly filled object or partly written
 * output.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import app.util3.NumberConversions;
import okio.Buffer;

/**
 * One hour of forecast. Its temperature is the high of JsonModel, in both units; the wind is kept
 * here as well as in the extras, so either can be read.
 */
public class HourlyForecast extends JsonModel {
    private ZonedDateTime date;
    /**
     * Each speed is read on its own in both units; nothing converts one into the other.
     */
    private Float windKph;
    private Float windMph;
    private Float windGustKph;
    private Float windGustMph;
    /**
     * Read with nextInt, so a fractional or non-numeric value throws and ends fromJson with the
     * remaining keys unread.
     */
    private Integer windDegrees;
    private String windDirection;
    private String windDirectionEnglish;
    private Float visibilityMiles;

    public HourlyForecast() {
    }

    /**
     * The hour, in the offset the source gave it.
     */
    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public Float getWindKph() {
        return windKph;
    }

    public void setWindKph(Float windKph) {
        this.windKph = windKph;
    }

    public Float getWindMph() {
        return windMph;
    }

    public void setWindMph(Float windMph) {
        this.windMph = windMph;
    }

    public Float getWindGustKph() {
        return windGustKph;
    }

    public void setWindGustKph(Float windGustKph) {
        this.windGustKph = windGustKph;
    }

    public Float getWindGustMph() {
        return windGustMph;
    }

    public void setWindGustMph(Float windGustMph) {
        this.windGustMph = windGustMph;
    }

    public Integer getWindDegrees() {
        return windDegrees;
    }

    public void setWindDegrees(Integer windDegrees) {
        this.windDegrees = windDegrees;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindDirectionEnglish() {
        return windDirectionEnglish;
    }

    public void setWindDirectionEnglish(String windDirectionEnglish) {
        this.windDirectionEnglish = windDirectionEnglish;
    }

    public Float getVisibilityMiles() {
        return visibilityMiles;
    }

    public void setVisibilityMiles(Float visibilityMiles) {
        this.visibilityMiles = visibilityMiles;
    }

    /**
     * Read the same way as DailyForecast: the object may come as a string, the reader may stand
     * before the object or inside it, a NULL value leaves its field unchanged, unlisted keys are
     * skipped, and any exception leaves the fields read so far set.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader2) {
        try {
            JsonReader reader = reader2;
            String json = null;
            // A string value is the whole object serialized as text, such as {"high_c":"21.5"}; it
            // is consumed from the outer reader first.
            if (reader.peek() == JsonReader.Token.STRING) {
                json = reader.nextString();
            }
            if (json != null) {
                // The new reader always starts at the object, so it is opened here; the check
                // below then sees a name rather than BEGIN_OBJECT and does not open it twice.
                reader = JsonReader.of(new Buffer().writeUtf8(json));
                reader.beginObject();
            }
            // Opens the object only when the caller's reader still stands before it; a reader
            // already inside stands on the first name.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                reader.beginObject();
            }
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Explicit nulls are consumed so the reader moves on, and the field keeps its
                // previous value instead of being cleared.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "date":
                        // Expects the text that ZonedDateTime.toString produces, which is what
                        // toJson writes; any other text throws and ends the read.
                        date = ZonedDateTime.parse(reader.nextString());
                        break;
                    case "high_f":
                        // Numbers are read through nextString, which Moshi also allows on JSON
                        // numbers, so both 21.5 and "21.5" reach the conversion as text.
                        highF = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "high_c":
                        highC = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "conditionIconPhrase":
                        conditionIconPhrase = reader.nextString();
                        break;
                    case "icon":
                        icon = reader.nextString();
                        break;
                    case "wind_kph":
                        windKph = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "wind_mph":
                        windMph = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "wind_gust_kph":
                        windGustKph = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "wind_gust_mph":
                        windGustMph = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "wind_degrees":
                        windDegrees = reader.nextInt();
                        break;
                    case "wind_direction":
                        windDirection = reader.nextString();
                        break;
                    case "wind_direction_english":
                        windDirectionEnglish = reader.nextString();
                        break;
                    case "visibility_miles":
                        visibilityMiles = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "extras":
                        // A new Extras replaces any earlier one and reads its nested value from
                        // the same reader, which must end just past that value for the loop to go
                        // on.
                        extras = new Extras();
                        extras.fromJson(reader);
                        break;
                    default:
                        // Keys not listed here, including JsonModel's day and night descriptions
                        // and icons, are skipped, so an hour never sets those.
                        reader.skipValue();
                        break;
                }
            }
            // In the string case this closes the inner reader's object; the outer reader already
            // stands past the string.
            if (reader.peek() == JsonReader.Token.END_OBJECT) {
                reader.endObject();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Null extras are left out; other null fields appear only when the writer serializes nulls.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer) {
        try {
            writer.beginObject();
            // A null date is written as JSON null, which fromJson skips, so the date stays null
            // after a round trip.
            writer.name("date").value(date != null ? date.toString() : null);
            writer.name("high_f").value(highF);
            writer.name("high_c").value(highC);
            writer.name("conditionIconPhrase").value(conditionIconPhrase);
            writer.name("icon").value(icon);
            writer.name("wind_kph").value(windKph);
            writer.name("wind_mph").value(windMph);
            writer.name("wind_gust_kph").value(windGustKph);
            writer.name("wind_gust_mph").value(windGustMph);
            writer.name("wind_degrees").value(windDegrees);
            writer.name("wind_direction").value(windDirection);
            writer.name("wind_direction_english").value(windDirectionEnglish);
            writer.name("visibility_miles").value(visibilityMiles);
            // After the name, Extras writes its own nested value, so its toJson must write exactly
            // one value or the object is malformed.
            if (extras != null) {
                writer.name("extras");
                extras.toJson(writer);
            }
            writer.endObject();
        } catch (IOException ignored) {
        }
    }
}
