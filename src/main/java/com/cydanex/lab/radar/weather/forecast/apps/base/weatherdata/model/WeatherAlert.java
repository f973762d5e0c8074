/*
 * Holds one alert's type, severity, title and area and converts them to and from a JSON object in
 * which type and severity are enum constant names. fromJson maps those names through valueOf and
 * keeps the old value when a name is unknown. toJson writes the names back, so a saved alert reads
 * back the same. Errors are swallowed in both directions.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import app.util3.JsonReadable;

/**
 * One weather alert for a location: its kind, how serious it is, the title the alerts card
 * shows and the text for its area.
 */
public class WeatherAlert implements JsonReadable {
    private WeatherAlertType type;
    /**
     * Starts at UNKNOWN while type starts null, so an alert without a severity key still has a
     * severity, but one without a type has no type.
     */
    private WeatherSeverity severity = WeatherSeverity.UNKNOWN;
    private String title;
    private String area;

    public WeatherAlertType getType() {
        return type;
    }

    public void setType(WeatherAlertType type) {
        this.type = type;
    }

    public WeatherSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(WeatherSeverity severity) {
        this.severity = severity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Reads one object and stops right after it, so alerts can be read one after another from an
     * array. A NULL value leaves its field unchanged; unlisted keys and unknown names are skipped.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader) {
        try {
            // Unlike HourlyForecast, this accepts no string-wrapped form; a string here throws and
            // leaves every field untouched.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "type":
                        try {
                            // An unknown name such as "BLIZZARD" throws inside valueOf and is
                            // caught here, so the rest of the object is still read and type keeps
                            // its previous value.
                            type = WeatherAlertType.valueOf(reader.nextString());
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case "severity":
                        try {
                            // "EXTREME" matches, while "Extreme" does not and leaves the previous
                            // severity, which is UNKNOWN on a fresh alert.
                            severity = WeatherSeverity.valueOf(reader.nextString());
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case "title":
                        title = reader.nextString();
                        break;
                    case "area":
                        area = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer) {
        try {
            writer.beginObject();
            // A null type is written as JSON null, which fromJson skips, so the null survives a
            // round trip.
            writer.name("type").value(type != null ? type.name() : null);
            writer.name("severity").value(severity != null ? severity.name() : null);
            writer.name("title").value(title);
            writer.name("area").value(area);
            writer.endObject();
        } catch (IOException ignored) {
        }
    }
}
