package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import d.b1_2;
import d.o0_2;

import app.util3.q_2;

import y6.g_2;
import y6.k_2;
import y6.m_2;
import y6.r_2;

import kf.j_2;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class DailyForecast extends JsonModel {
    @g_2(name = "date")
    private LocalDateTime date;
    @g_2(name = "low_c")
    private Float lowC;
    @g_2(name = "low_f")
    private Float lowF;
    @g_2(name = "iconID")
    private String iconId;
    @g_2(name = "pollen")
    private Pollen pollen;
    @g_2(name = "airQuality")
    private AirQuality airQuality;

    @b1_2(b1_2.a_2.LIBRARY)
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

    /**
     * Any exception while parsing is swallowed, so fields read before the failure stay set and
     * later ones keep their previous values.
     */
    @Override
    public void fromJson(@o0_2 k_2 reader2) {
        try {
            k_2 reader = reader2;
            String json = null;
            // The token is checked before anything is read, so a plain object token goes straight
            // on to the loop.
            if (reader.Z() == k_2.c_2.STRING) {
                json = reader.L();
            }
            // The object may arrive encoded as a string; read it through a nested reader
            if (json != null) {
                j_2 buffer = new j_2().x0(json);
                reader = new m_2(buffer);
                reader.b();
            }
            while (reader.g()) {

                if (reader.Z() == k_2.c_2.END_OBJECT)
                    break;

                // Entering a BEGIN_OBJECT here lets callers pass a reader positioned either before
                // the object or already inside it.
                if (reader.Z() == k_2.c_2.BEGIN_OBJECT)
                    reader.b();


                String name = reader.H();

                // A NULL value is skipped and leaves the field unchanged rather than clearing it.
                if (reader.Z() == k_2.c_2.NULL) {
                    reader.I();
                    continue;
                }

                switch (name) {
                    case "date":
                        // Expects an ISO-8601 instant carrying a zone, such as a trailing 'Z'; it
                        // is stored as UTC wall-clock time, which toJson writes back in the same
                        // form.
                        date = LocalDateTime.ofInstant(Instant.from(DateTimeFormatter.ISO_INSTANT.parse(reader.L())), ZoneOffset.UTC);
                        break;
                    case "low_f":
                        lowF = q_2.i(reader.L());
                        break;
                    case "low_c":
                        lowC = q_2.i(reader.L());
                        break;
                    case "iconID":
                        iconId = reader.L();
                        break;
                    case "high_f":
                        highF = q_2.i(reader.L());
                        break;
                    case "high_c":
                        highC = q_2.i(reader.L());
                        break;
                    case "conditionIconPhrase":
                        conditionIconPhrase = reader.L();
                        break;
                    case "conditionDayIconPhrase":
                        conditionDayIconPhrase = reader.L();
                        break;
                    case "conditionNightIconPhrase":
                        conditionNightIconPhrase = reader.L();
                        break;
                    case "icon":
                        icon = reader.L();
                        break;
                    case "dayIcon":
                        dayIcon = reader.L();
                        break;
                    case "nightIcon":
                        nightIcon = reader.L();
                        break;
                    case "extras":
                        // Nested models read from this same reader and must stop right after their
                        // own object so the next key lines up.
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
                    // Unlisted keys are skipped, so payloads with extra fields still parse.
                    default:
                        reader.c1();
                        break;
                }
            }

            // A pending END_OBJECT is handled here so the caller continues with the next key after
            // this object.
            if (reader.Z() == k_2.c_2.END_OBJECT)
                reader.d();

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
    public void toJson(@o0_2 r_2 writer) {
        try {
            writer.c();
            writer.H("date");
            // date must be set before writing; a NullPointerException here escapes, since only
            // IOException is caught.
            writer.c1(date.toInstant(ZoneOffset.UTC).toString());
            writer.H("high_f");
            writer.Y0(highF);
            writer.H("high_c");
            writer.Y0(highC);
            writer.H("iconID");
            writer.c1(iconId);
            writer.H("low_f");
            writer.Y0(lowF);
            writer.H("low_c");
            writer.Y0(lowC);
            writer.H("conditionIconPhrase");
            writer.c1(conditionIconPhrase);
            writer.H("conditionDayIconPhrase");
            writer.c1(conditionDayIconPhrase);
            // Optional sections are left out entirely when null instead of being written as JSON
            // null.
            if (airQuality != null) {
                writer.H("airQuality");
                if (airQuality == null) writer.I();
                else airQuality.toJson(writer);
            }
            if (pollen != null) {
                writer.H("pollen");
                if (pollen == null) writer.I();
                else pollen.toJson(writer);
            }
            writer.H("conditionNightIconPhrase");
            writer.c1(conditionNightIconPhrase);
            writer.H("icon");
            writer.c1(icon);
            writer.H("dayIcon");
            writer.c1(dayIcon);
            writer.H("nightIcon");
            writer.c1(nightIcon);
            if (extras != null) {
                writer.H("extras");
                if (extras == null) writer.I();
                else extras.toJson(writer);
            }
            writer.h();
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
