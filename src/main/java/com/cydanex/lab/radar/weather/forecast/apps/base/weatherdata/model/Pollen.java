/*
 * Carries a tree, grass and ragweed pollen level for a day and converts them to and from a JSON
 * object keyed by those names, each value an enum constant name. Reading maps every name through
 * level, so unfamiliar text becomes UNKNOWN rather than failing the read. Writing emits all three
 * keys, so a write followed by a read returns the same levels.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import app.util3.JsonReadable;

/**
 * The day's pollen level for each of the three kinds the allergy screen shows. A kind the source
 * did not report stays UNKNOWN.
 */
public class Pollen implements JsonReadable {
    /**
     * In rising order, so the allergy chart can plot the ordinal: UNKNOWN gives 0, VERY_HIGH 4.
     */
    public enum PollenLevel {
        UNKNOWN,
        LOW,
        MODERATE,
        HIGH,
        VERY_HIGH
    }

    /**
     * fromJson skips explicit nulls as well as missing keys, so either one leaves this default in
     * place.
     */
    private PollenLevel tree = PollenLevel.UNKNOWN;
    private PollenLevel grass = PollenLevel.UNKNOWN;
    private PollenLevel ragweed = PollenLevel.UNKNOWN;

    @NonNull
    public PollenLevel getTree() {
        return tree;
    }

    public void setTree(@NonNull PollenLevel tree) {
        this.tree = tree;
    }

    @NonNull
    public PollenLevel getGrass() {
        return grass;
    }

    public void setGrass(@NonNull PollenLevel grass) {
        this.grass = grass;
    }

    @NonNull
    public PollenLevel getRagweed() {
        return ragweed;
    }

    public void setRagweed(@NonNull PollenLevel ragweed) {
        this.ragweed = ragweed;
    }

    /**
     * Reads one object from the enclosing forecast's reader and stops right after it. A level
     * name this version does not know reads as UNKNOWN.
     */
    @Override
    public void fromJson(@NonNull JsonReader reader) {
        try {
            // Expects the reader to stand before BEGIN_OBJECT; a string or any other token throws,
            // and the catch leaves all three levels as they were.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "tree":
                        // Names must match exactly: "HIGH" gives HIGH, while "high" or "Very High"
                        // give UNKNOWN.
                        tree = level(reader.nextString());
                        break;
                    case "grass":
                        grass = level(reader.nextString());
                        break;
                    case "ragweed":
                        ragweed = level(reader.nextString());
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
            // Writes constant names, the form that level parses back.
            writer.name("tree").value(tree.name());
            writer.name("grass").value(grass.name());
            writer.name("ragweed").value(ragweed.name());
            writer.endObject();
        } catch (IOException ignored) {
        }
    }

    /**
     * valueOf throws on any name outside the enum, and catching that gives UNKNOWN; fromJson only
     * ever passes strings from nextString here, never null.
     */
    private static PollenLevel level(String name) {
        try {
            return PollenLevel.valueOf(name);
        } catch (IllegalArgumentException e) {
            return PollenLevel.UNKNOWN;
        }
    }
}
