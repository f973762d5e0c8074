/*
 * Holds one air-quality sample and moves it to and from JSON with Moshi's streaming reader and
 * writer. fromJson reads one object key by key into boxed fields, so a key that is absent or null
 * leaves its field null rather than 0. toJson writes the same keys back in a fixed order, with the
 * time as ISO local date-time text that fromJson can parse again. fromJson catches every
 * exception, and toJson catches I/O errors, so a bad read never reaches the caller as an error.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;

import app.util3.JsonReadable;

/**
 * An air-quality reading: the index and, where the source gives them, the pollutant
 * concentrations. Any value may be null; the charts skip a null one.
 */
public class AirQuality implements JsonReadable {
    /**
     * Read from the "date" key with LocalDateTime.parse, so the text must carry no zone or offset;
     * text with one throws and ends the read.
     */
    private LocalDateTime dateTime;
    /**
     * Boxed like the pollutant fields, so a missing reading stays null and is not confused with a
     * reading of 0.
     */
    private Integer aqi;
    private Float pm25;
    private Float pm10;
    private Float o3;
    private Float co;
    private Float no2;
    private Float so2;

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The air-quality index.
     */
    public Integer getAqi() {
        return aqi;
    }

    public void setAqi(Integer aqi) {
        this.aqi = aqi;
    }

    public Float getPm25() {
        return pm25;
    }

    public void setPm25(Float pm25) {
        this.pm25 = pm25;
    }

    public Float getPm10() {
        return pm10;
    }

    public void setPm10(Float pm10) {
        this.pm10 = pm10;
    }

    public Float getO3() {
        return o3;
    }

    public void setO3(Float o3) {
        this.o3 = o3;
    }

    public Float getCo() {
        return co;
    }

    public void setCo(Float co) {
        this.co = co;
    }

    public Float getNo2() {
        return no2;
    }

    public void setNo2(Float no2) {
        this.no2 = no2;
    }

    public Float getSo2() {
        return so2;
    }

    public void setSo2(Float so2) {
        this.so2 = so2;
    }

    /**
     * Reads one object from the enclosing forecast's reader and stops right after it. A NULL value
     * leaves its field unchanged; unlisted keys are skipped.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader) {
        // One try covers the whole object, so the first bad value ends reading: fields set before
        // it keep their new values and those after it keep their old ones.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Tested before the switch because nextInt and nextDouble throw on a null token.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "date":
                        dateTime = LocalDateTime.parse(reader.nextString());
                        break;
                    case "aqi":
                        // Moshi's nextInt takes 42 or 42.0 but throws on 42.5, and the catch below
                        // then leaves the later keys unread.
                        aqi = reader.nextInt();
                        break;
                    case "pm25":
                        // Narrowed from double, so 12.3456789 is kept as about 12.345679.
                        pm25 = (float) reader.nextDouble();
                        break;
                    case "pm10":
                        pm10 = (float) reader.nextDouble();
                        break;
                    case "o3":
                        o3 = (float) reader.nextDouble();
                        break;
                    case "co":
                        co = (float) reader.nextDouble();
                        break;
                    case "no2":
                        no2 = (float) reader.nextDouble();
                        break;
                    case "so2":
                        so2 = (float) reader.nextDouble();
                        break;
                    default:
                        // Skips the whole value, nested objects included, so the next name lines
                        // up.
                        reader.skipValue();
                        break;
                }
            }
            // Reached only when every value parsed; after a failure the reader stays at the
            // failing value, not past this object's end.
            reader.endObject();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only IOException is caught; on a non-lenient writer a NaN or infinite Float makes Moshi's
     * value(Number) throw IllegalArgumentException, which reaches the caller.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer) {
        try {
            writer.beginObject();
            // LocalDateTime.toString drops zero seconds and gives text like T10:00, which
            // LocalDateTime.parse accepts, so the value round-trips.
            writer.name("date").value(dateTime != null ? dateTime.toString() : null);
            // A null number is written as JSON null, which the writer drops unless it serializes
            // nulls.
            writer.name("aqi").value(aqi);
            writer.name("pm25").value(pm25);
            writer.name("pm10").value(pm10);
            writer.name("o3").value(o3);
            writer.name("co").value(co);
            writer.name("no2").value(no2);
            writer.name("so2").value(so2);
            writer.endObject();
        } catch (IOException ignored) {
        }
    }
}
