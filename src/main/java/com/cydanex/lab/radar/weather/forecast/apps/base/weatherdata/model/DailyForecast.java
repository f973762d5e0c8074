/*
 * Holds one day's forecast and converts it to and from JSON by hand with Moshi's streaming
 * JsonReader and JsonWriter. fromJson fills this class's own fields and also the high
 * temperatures, condition phrases, icons and extras that it uses but does not declare, and it
 * hands the pollen, airQuality and extras sub-objects to those models' own fromJson. toJson writes
 * the same keys back, with the date as an instant string that fromJson can parse again. Both
 * methods swallow their failures, so bad input leaves a partly filled object instead of raising an
 * error.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

import app.util3.NumberConversions;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import okio.Buffer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class DailyForecast extends JsonModel {
    @Json(name = "date")
    private LocalDateTime date;
    @Json(name = "low_c")
    private Float lowC;
    @Json(name = "low_f")
    private Float lowF;
    @Json(name = "iconID")
    private String iconId;
    @Json(name = "pollen")
    private Pollen pollen;
    @Json(name = "airQuality")
    private AirQuality airQuality;

    /**
     * Leaves every field null until fromJson or the setters fill it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DailyForecast() {
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLowC(Float lowC) {
        this.lowC = lowC;
    }

    public void setLowF(Float lowF) {
        this.lowF = lowF;
    }

    public void setPollen(Pollen pollen) {
        this.pollen = pollen;
    }

    @Override
    public void fromJson(@NonNull JsonReader reader2) {
        try {
            JsonReader reader = reader2;
            String json = null;
            if (reader.peek() == JsonReader.Token.STRING) {
                json = reader.nextString();
            }
            // The object may arrive encoded as a string; read it through a nested reader
            if (json != null) {
                Buffer buffer = new Buffer().writeUtf8(json);
                reader = JsonReader.of(buffer);
                // The nested reader starts at top level, so the object is opened here, and the
                // END_OBJECT check after the loop closes it again.
                reader.beginObject();
            }
            while (reader.hasNext()) {

                if (reader.peek() == JsonReader.Token.END_OBJECT)
                    break;

                // When the caller passes a reader positioned before the opening brace, which is
                // the plain non-string case, the first pass opens the object here; later passes
                // see a name token and skip this step.
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT)
                    reader.beginObject();


                String name = reader.nextName();

                // A null value leaves the field untouched, so it stays null on a freshly built
                // instance.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }

                switch (name) {
                    case "date":
                        // Expects ISO_INSTANT text ending in Z and keeps the UTC wall-clock time,
                        // so the stored LocalDateTime has no zone; text in any other form throws
                        // and ends all parsing through the catch.
                        date = LocalDateTime.ofInstant(Instant.from(DateTimeFormatter.ISO_INSTANT.parse(reader.nextString())), ZoneOffset.UTC);
                        break;
                    case "low_f":
                        // nextString also accepts number tokens, so both 12.5 and "12.5" reach
                        // toFloatOrNull.
                        lowF = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "low_c":
                        lowC = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "iconID":
                        iconId = reader.nextString();
                        break;
                    case "high_f":
                        highF = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "high_c":
                        highC = NumberConversions.toFloatOrNull(reader.nextString());
                        break;
                    case "conditionIconPhrase":
                        conditionIconPhrase = reader.nextString();
                        break;
                    case "conditionDayIconPhrase":
                        conditionDayIconPhrase = reader.nextString();
                        break;
                    case "conditionNightIconPhrase":
                        conditionNightIconPhrase = reader.nextString();
                        break;
                    case "icon":
                        icon = reader.nextString();
                        break;
                    case "dayIcon":
                        dayIcon = reader.nextString();
                        break;
                    case "nightIcon":
                        nightIcon = reader.nextString();
                        break;
                    // The nested model reads from the same reader, so the loop carries on from
                    // wherever that model leaves the stream.
                    case "extras":
                        extras = new Extras();
                        extras.fromJson(reader);
                        break;
                    case "pollen":
                        pollen = new Pollen();
                        pollen.fromJson(reader);
                        break;
                    case "airQuality":
                        airQuality = new AirQuality();
                        airQuality.fromJson(reader);
                        break;
                    // An unknown key is skipped together with its whole value, including any
                    // nested objects.
                    default:
                        reader.skipValue();
                        break;
                }
            }

            // Closes the object only when the reader sits at its end; on the string path this
            // closes the nested reader's object, not the caller's.
            if (reader.peek() == JsonReader.Token.END_OBJECT)
                reader.endObject();

        } catch (Exception ignored) {
        }
    }

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public LocalDateTime getDate() {
        return date;
    }

    @Override
    public void toJson(@NonNull JsonWriter writer) {
        // date must be set beforehand, because a null date throws a NullPointerException that the
        // IOException catch does not absorb.
        try {
            writer.beginObject();
            writer.name("date");
            writer.value(date.toInstant(ZoneOffset.UTC).toString());
            writer.name("high_f");
            // A null Float is written as JSON null, so fromJson's null check leaves that field
            // null on the way back.
            writer.value(highF);
            writer.name("high_c");
            writer.value(highC);
            writer.name("iconID");
            writer.value(iconId);
            writer.name("low_f");
            writer.value(lowF);
            writer.name("low_c");
            writer.value(lowC);
            writer.name("conditionIconPhrase");
            writer.value(conditionIconPhrase);
            writer.name("conditionDayIconPhrase");
            writer.value(conditionDayIconPhrase);
            // airQuality, pollen and extras are written only when they are set, while every scalar
            // key is always present.
            if (airQuality != null) {
                writer.name("airQuality");
                if (airQuality == null) writer.nullValue();
                else airQuality.toJson(writer);
            }
            if (pollen != null) {
                writer.name("pollen");
                if (pollen == null) writer.nullValue();
                else pollen.toJson(writer);
            }
            writer.name("conditionNightIconPhrase");
            writer.value(conditionNightIconPhrase);
            writer.name("icon");
            writer.value(icon);
            writer.name("dayIcon");
            writer.value(dayIcon);
            writer.name("nightIcon");
            writer.value(nightIcon);
            if (extras != null) {
                writer.name("extras");
                if (extras == null) writer.nullValue();
                else extras.toJson(writer);
            }
            // The writer is left just after this object, so the caller can go on writing sibling
            // values.
            writer.endObject();
        } catch (IOException ignored) {
        }
    }

    public String getIconId() {
        return iconId;
    }

    public Float getLowC() {
        return lowC;
    }

    public Float getLowF() {
        return lowF;
    }

    public Pollen getPollen() {
        return pollen;
    }

    public void setAirQuality(AirQuality airQuality) {
        this.airQuality = airQuality;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }
}
