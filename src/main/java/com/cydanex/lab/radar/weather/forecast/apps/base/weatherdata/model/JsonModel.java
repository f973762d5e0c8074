/*
 * Holds the fields that hourly and daily forecasts share, behind getters and setters, and leaves
 * JSON reading and writing to each subclass through JsonReadable. The description and icon
 * accessors are renamed views: getDescription returns conditionIconPhrase and getWeatherIcon
 * returns icon. The fields are protected so that each subclass's fromJson can assign them directly
 * by JSON key.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import app.util3.JsonReadable;

/**
 * Base of the hourly and daily forecasts: what both carry, and the JSON contract each fills in.
 * For an hour the high is simply its temperature. Temperatures come in Celsius with the Fahrenheit
 * twin kept beside them; the icons are what the icon provider resolved for the source's icon id.
 */
public abstract class JsonModel implements JsonReadable {
    /**
     * Fahrenheit and Celsius are stored separately, as read; no setter derives one from the other,
     * so setting only one leaves the other stale.
     */
    protected Float highF;
    protected Float highC;
    protected String conditionIconPhrase;
    protected String conditionDayIconPhrase;
    protected String conditionNightIconPhrase;
    protected String icon;
    protected String dayIcon;
    protected String nightIcon;
    /**
     * Null until a subclass reads an extras key or a caller sets it.
     */
    protected Extras extras;

    public Float getHighF() {
        return highF;
    }

    public void setHighF(Float highF) {
        this.highF = highF;
    }

    public Float getHighC() {
        return highC;
    }

    public void setHighC(Float highC) {
        this.highC = highC;
    }

    /**
     * The condition text, such as "Mostly sunny"; a day takes its day text, else its night one.
     */
    public String getDescription() {
        return conditionIconPhrase;
    }

    /**
     * Writes conditionIconPhrase, the same field that an hour's fromJson fills from the
     * conditionIconPhrase key.
     */
    public void setDescription(String description) {
        this.conditionIconPhrase = description;
    }

    public String getDayDescription() {
        return conditionDayIconPhrase;
    }

    public void setDayDescription(String dayDescription) {
        this.conditionDayIconPhrase = dayDescription;
    }

    public String getNightDescription() {
        return conditionNightIconPhrase;
    }

    public void setNightDescription(String nightDescription) {
        this.conditionNightIconPhrase = nightDescription;
    }

    public String getWeatherIcon() {
        return icon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.icon = weatherIcon;
    }

    public String getDayIcon() {
        return dayIcon;
    }

    public void setDayIcon(String dayIcon) {
        this.dayIcon = dayIcon;
    }

    public String getNightIcon() {
        return nightIcon;
    }

    public void setNightIcon(String nightIcon) {
        this.nightIcon = nightIcon;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
