/*
 * Holds the optional details of one forecast hour, forecast day or current reading, keeping each
 * measure in both units as separate nullable fields. Nothing keeps a pair in step: each setter
 * changes only its own field, and getWindMs, computed from windKph, is the only derived value.
 * fromJson and toJson carry every field under a key equal to its name, so what toJson writes reads
 * back under the same keys. fromJson swallows any exception and toJson any IOException, so a
 * failed read or write leaves partial data without an error.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import app.util3.JsonReadable;

/**
 * The details of an hourly or daily forecast, each in the units the screens switch between. Any
 * of them may be null when the source gave no value.
 */
public class Extras implements JsonReadable {
    /** Feels-like high, °C; for an hour its feels-like temperature. */
    private Float feelslikeCH;
    /** Feels-like high, °F. */
    private Float feelslikeFH;
    /** Feels-like low, °C. */
    private Float feelslikeCL;
    /** Feels-like low, °F. */
    private Float feelslikeFL;
    /** Relative humidity, %. */
    private Integer humidity;
    /** Dew point, °C. */
    private Float dewPointC;
    /** Dew point, °F. */
    private Float dewPointF;
    /**
     * UV index; hours take the source's hourly figure, days the UVIndex entry of their air and
     * pollen list.
     */
    private Float uvIndex;
    /** Chance of precipitation, %; a day takes its day chance, else its night one. */
    private Integer pop;
    /**
     * The day-half and night-half chances that a day's pop picks from; hours leave both null.
     */
    private Integer popDay;
    private Integer popNight;
    /** Chance of a thunderstorm by day and by night, %. */
    private Integer thunderstormDay;
    private Integer thunderstormNight;
    /** Cloud cover, %. */
    private Integer cloudCover;
    /** Rain amount, mm. */
    private Float qpfRainMm;
    /**
     * Rain in inches, filled as mm × 0.03937008: 25.4 mm gives 1.0.
     */
    private Float rainInches;
    /** Snow amount, cm. */
    private Float qpfSnowCm;
    /**
     * Snow in inches from the cm amount times 10: 2.54 cm gives 1.0.
     */
    private Float snowInches;
    /** Ice amount, mm. */
    private Float qpfIceMm;
    /**
     * Wind direction as text, in the user's language and in English; a day takes it from the day
     * wind, else the night wind.
     */
    private String windDirectionLocalized;
    private String windDirectionEnglish;
    /** Wind direction, degrees clockwise from north. */
    private Integer windDegrees;
    /**
     * Wind speed in km/h; getWindMs reads this field.
     */
    private Float windKph;
    /**
     * Wind speed in mph, filled as km/h × 0.6213712: 20 gives about 12.43.
     */
    private Float windMph;
    /**
     * Gust speeds in km/h and mph, converted the same way.
     */
    private Float windGustKph;
    private Float windGustMph;
    /** Night wind of a day, when the source gives one apart from the day wind. */
    private Integer windDegreesNight;
    /**
     * Night wind speed and gusts in both units; null when the source has no night wind.
     */
    private Float windKphNight;
    private Float windMphNight;
    private Float windGustKphNight;
    private Float windGustMphNight;
    /**
     * Visibility in km and miles; daily details leave both null, while hours derive miles as km ×
     * 0.6213712.
     */
    private Float visibilityKm;
    private Float visibilityMiles;

    public Float getFeelslikeCH() {
        return feelslikeCH;
    }

    public void setFeelslikeCH(Float feelslikeCH) {
        this.feelslikeCH = feelslikeCH;
    }

    public Float getFeelslikeFH() {
        return feelslikeFH;
    }

    public void setFeelslikeFH(Float feelslikeFH) {
        this.feelslikeFH = feelslikeFH;
    }

    public Float getFeelslikeCL() {
        return feelslikeCL;
    }

    public void setFeelslikeCL(Float feelslikeCL) {
        this.feelslikeCL = feelslikeCL;
    }

    public Float getFeelslikeFL() {
        return feelslikeFL;
    }

    public void setFeelslikeFL(Float feelslikeFL) {
        this.feelslikeFL = feelslikeFL;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    public Float getDewPointC() {
        return dewPointC;
    }

    /**
     * Sets only the °C value; dewPointF is not recomputed.
     */
    public void setDewPointC(Float dewPointC) {
        this.dewPointC = dewPointC;
    }

    public Float getDewPointF() {
        return dewPointF;
    }

    public void setDewPointF(Float dewPointF) {
        this.dewPointF = dewPointF;
    }

    public Float getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(Float uvIndex) {
        this.uvIndex = uvIndex;
    }

    public Integer getPop() {
        return pop;
    }

    /**
     * Set apart from popDay and popNight; nothing recomputes it from them.
     */
    public void setPop(Integer pop) {
        this.pop = pop;
    }

    public Integer getPopDay() {
        return popDay;
    }

    public void setPopDay(Integer popDay) {
        this.popDay = popDay;
    }

    public Integer getPopNight() {
        return popNight;
    }

    public void setPopNight(Integer popNight) {
        this.popNight = popNight;
    }

    public Integer getThunderstormDay() {
        return thunderstormDay;
    }

    public void setThunderstormDay(Integer thunderstormDay) {
        this.thunderstormDay = thunderstormDay;
    }

    public Integer getThunderstormNight() {
        return thunderstormNight;
    }

    public void setThunderstormNight(Integer thunderstormNight) {
        this.thunderstormNight = thunderstormNight;
    }

    public Integer getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(Integer cloudCover) {
        this.cloudCover = cloudCover;
    }

    public Float getQpfRainMm() {
        return qpfRainMm;
    }

    /**
     * Sets only mm; rainInches keeps its old value.
     */
    public void setQpfRainMm(Float qpfRainMm) {
        this.qpfRainMm = qpfRainMm;
    }

    public Float getRainInches() {
        return rainInches;
    }

    public void setRainInches(Float rainInches) {
        this.rainInches = rainInches;
    }

    public Float getQpfSnowCm() {
        return qpfSnowCm;
    }

    /**
     * Sets only cm; snowInches keeps its old value.
     */
    public void setQpfSnowCm(Float qpfSnowCm) {
        this.qpfSnowCm = qpfSnowCm;
    }

    public Float getSnowInches() {
        return snowInches;
    }

    public void setSnowInches(Float snowInches) {
        this.snowInches = snowInches;
    }

    public Float getQpfIceMm() {
        return qpfIceMm;
    }

    public void setQpfIceMm(Float qpfIceMm) {
        this.qpfIceMm = qpfIceMm;
    }

    public String getWindDirectionLocalized() {
        return windDirectionLocalized;
    }

    public void setWindDirectionLocalized(String windDirectionLocalized) {
        this.windDirectionLocalized = windDirectionLocalized;
    }

    public String getWindDirectionEnglish() {
        return windDirectionEnglish;
    }

    public void setWindDirectionEnglish(String windDirectionEnglish) {
        this.windDirectionEnglish = windDirectionEnglish;
    }

    public Integer getWindDegrees() {
        return windDegrees;
    }

    public void setWindDegrees(Integer windDegrees) {
        this.windDegrees = windDegrees;
    }

    public Float getWindKph() {
        return windKph;
    }

    /**
     * Sets only km/h; windMph is left as it was, but getWindMs follows the new value at once.
     */
    public void setWindKph(Float windKph) {
        this.windKph = windKph;
    }

    /**
     * The wind in metres per second, from the km/h value: 36 km/h gives 10 m/s.
     */
    public Float getWindMs() {
        // Computed on every call and never stored or serialized, so it is null whenever windKph
        // is, even if windMph is set.
        return windKph != null ? windKph / 3.6f : null;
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

    public Integer getWindDegreesNight() {
        return windDegreesNight;
    }

    public void setWindDegreesNight(Integer windDegreesNight) {
        this.windDegreesNight = windDegreesNight;
    }

    public Float getWindKphNight() {
        return windKphNight;
    }

    public void setWindKphNight(Float windKphNight) {
        // Night speed alone; windMphNight is set separately.
        this.windKphNight = windKphNight;
    }

    public Float getWindMphNight() {
        return windMphNight;
    }

    public void setWindMphNight(Float windMphNight) {
        this.windMphNight = windMphNight;
    }

    public Float getWindGustKphNight() {
        return windGustKphNight;
    }

    public void setWindGustKphNight(Float windGustKphNight) {
        this.windGustKphNight = windGustKphNight;
    }

    public Float getWindGustMphNight() {
        return windGustMphNight;
    }

    public void setWindGustMphNight(Float windGustMphNight) {
        this.windGustMphNight = windGustMphNight;
    }

    public Float getVisibilityKm() {
        return visibilityKm;
    }

    public void setVisibilityKm(Float visibilityKm) {
        this.visibilityKm = visibilityKm;
    }

    public Float getVisibilityMiles() {
        return visibilityMiles;
    }

    /**
     * Miles alone; visibilityKm is set separately.
     */
    public void setVisibilityMiles(Float visibilityMiles) {
        this.visibilityMiles = visibilityMiles;
    }

    /**
     * Reads one object from the reader the enclosing forecast is reading, and stops right after it
     * so the forecast's next key lines up. A NULL value leaves its field unchanged; unlisted keys
     * are skipped.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader) {
        // Any exception ends the read at once: fields read before it keep their new values, later
        // ones keep what they held, and the caller sees no error.
        try {
            // Expects an object as the next token; anything else throws and is caught below.
            reader.beginObject();
            while (reader.hasNext()) {
                // Key names equal the field names, as toJson writes them.
                String name = reader.nextName();
                // nextInt, nextDouble and nextString would throw on a NULL token, so it is
                // consumed here first.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "feelslikeCH":
                        // Read as double and narrowed to float, so precision beyond float is lost.
                        feelslikeCH = (float) reader.nextDouble();
                        break;
                    case "feelslikeFH":
                        feelslikeFH = (float) reader.nextDouble();
                        break;
                    case "feelslikeCL":
                        feelslikeCL = (float) reader.nextDouble();
                        break;
                    case "feelslikeFL":
                        feelslikeFL = (float) reader.nextDouble();
                        break;
                    case "humidity":
                        // nextInt throws when the number has a fraction, such as 55.5, which ends
                        // the whole read through the catch.
                        humidity = reader.nextInt();
                        break;
                    case "dewPointC":
                        dewPointC = (float) reader.nextDouble();
                        break;
                    case "dewPointF":
                        dewPointF = (float) reader.nextDouble();
                        break;
                    case "uvIndex":
                        uvIndex = (float) reader.nextDouble();
                        break;
                    case "pop":
                        // The chance must be a whole number; a fractional one ends the read as
                        // humidity does.
                        pop = reader.nextInt();
                        break;
                    case "popDay":
                        popDay = reader.nextInt();
                        break;
                    case "popNight":
                        popNight = reader.nextInt();
                        break;
                    case "thunderstormDay":
                        thunderstormDay = reader.nextInt();
                        break;
                    case "thunderstormNight":
                        thunderstormNight = reader.nextInt();
                        break;
                    case "cloudCover":
                        cloudCover = reader.nextInt();
                        break;
                    case "qpfRainMm":
                        qpfRainMm = (float) reader.nextDouble();
                        break;
                    case "rainInches":
                        rainInches = (float) reader.nextDouble();
                        break;
                    case "qpfSnowCm":
                        qpfSnowCm = (float) reader.nextDouble();
                        break;
                    case "snowInches":
                        snowInches = (float) reader.nextDouble();
                        break;
                    case "qpfIceMm":
                        qpfIceMm = (float) reader.nextDouble();
                        break;
                    case "windDirectionLocalized":
                        // Moshi's nextString also accepts a number and returns its text.
                        windDirectionLocalized = reader.nextString();
                        break;
                    case "windDirectionEnglish":
                        windDirectionEnglish = reader.nextString();
                        break;
                    case "windDegrees":
                        windDegrees = reader.nextInt();
                        break;
                    case "windKph":
                        windKph = (float) reader.nextDouble();
                        break;
                    case "windMph":
                        windMph = (float) reader.nextDouble();
                        break;
                    case "windGustKph":
                        windGustKph = (float) reader.nextDouble();
                        break;
                    case "windGustMph":
                        windGustMph = (float) reader.nextDouble();
                        break;
                    case "windDegreesNight":
                        // Degrees must be whole here; ForecastFactory rounds them before storing.
                        windDegreesNight = reader.nextInt();
                        break;
                    case "windKphNight":
                        windKphNight = (float) reader.nextDouble();
                        break;
                    case "windMphNight":
                        windMphNight = (float) reader.nextDouble();
                        break;
                    case "windGustKphNight":
                        windGustKphNight = (float) reader.nextDouble();
                        break;
                    case "windGustMphNight":
                        windGustMphNight = (float) reader.nextDouble();
                        break;
                    case "visibilityKm":
                        visibilityKm = (float) reader.nextDouble();
                        break;
                    case "visibilityMiles":
                        visibilityMiles = (float) reader.nextDouble();
                        break;
                    default:
                        // Skips the whole value, nested objects included, so unknown keys don't
                        // shift the reader.
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; without it the enclosing reader would meet this object's
            // end instead of its next key.
            reader.endObject();
        } catch (Exception ignored) {
        }
    }

    /**
     * Null fields are left out unless the writer serializes nulls.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer) {
        // An IOException stops writing silently, possibly in the middle of the object.
        try {
            writer.beginObject();
            // Keys follow the field order; fromJson does not depend on that order.
            writer.name("feelslikeCH").value(feelslikeCH);
            writer.name("feelslikeFH").value(feelslikeFH);
            writer.name("feelslikeCL").value(feelslikeCL);
            writer.name("feelslikeFL").value(feelslikeFL);
            writer.name("humidity").value(humidity);
            writer.name("dewPointC").value(dewPointC);
            writer.name("dewPointF").value(dewPointF);
            writer.name("uvIndex").value(uvIndex);
            writer.name("pop").value(pop);
            writer.name("popDay").value(popDay);
            writer.name("popNight").value(popNight);
            writer.name("thunderstormDay").value(thunderstormDay);
            writer.name("thunderstormNight").value(thunderstormNight);
            writer.name("cloudCover").value(cloudCover);
            writer.name("qpfRainMm").value(qpfRainMm);
            writer.name("rainInches").value(rainInches);
            writer.name("qpfSnowCm").value(qpfSnowCm);
            writer.name("snowInches").value(snowInches);
            writer.name("qpfIceMm").value(qpfIceMm);
            writer.name("windDirectionLocalized").value(windDirectionLocalized);
            writer.name("windDirectionEnglish").value(windDirectionEnglish);
            writer.name("windDegrees").value(windDegrees);
            writer.name("windKph").value(windKph);
            writer.name("windMph").value(windMph);
            writer.name("windGustKph").value(windGustKph);
            writer.name("windGustMph").value(windGustMph);
            writer.name("windDegreesNight").value(windDegreesNight);
            writer.name("windKphNight").value(windKphNight);
            writer.name("windMphNight").value(windMphNight);
            writer.name("windGustKphNight").value(windGustKphNight);
            writer.name("windGustMphNight").value(windGustMphNight);
            writer.name("visibilityKm").value(visibilityKm);
            writer.name("visibilityMiles").value(visibilityMiles);
            // Closes the object so the enclosing writer can go on with its next name.
            writer.endObject();
        } catch (IOException ignored) {
        }
    }
}
