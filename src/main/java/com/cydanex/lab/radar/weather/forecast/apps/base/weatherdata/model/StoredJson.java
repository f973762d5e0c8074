/*
 * Keeps an arbitrary JSON subtree as the plain objects that Moshi's readJsonValue builds (maps,
 * lists, strings, numbers, booleans or null) and replays it with jsonValue. Unlike the other
 * readers here, it rethrows I/O failures unchecked instead of swallowing them.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.util3.JsonReadable;

/**
 * A part of a stored forecast that no screen reads field by field: it keeps the JSON value it was read from
 * and writes the same value back, so a save and a load give it back whole.
 */
public abstract class StoredJson implements JsonReadable {
    private Object value;

    @Override
    public void fromJson(@NonNull JsonReader reader) {
        try {
            value = reader.readJsonValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer) {
        try {
            // A value that was never read stays null, so toJson on a fresh instance writes JSON
            // null.
            writer.jsonValue(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
