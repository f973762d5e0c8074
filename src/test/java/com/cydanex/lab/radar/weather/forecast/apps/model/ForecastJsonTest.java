/*
 * Feeds hand-written JSON to Moshi's adapter for CurrentWind. The tests check the fields it maps
 * from the capitalised keys, that it skips keys it does not know, and what it leaves null when a
 * block is absent. The builder is plain, with no adapters registered on it.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The forecast payloads parse through the app's own Moshi adapters. */
public class ForecastJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void windParsesBothBlocksAndSkipsUnknownNames() throws Exception {
        // Only Metric is given under Speed, and an unknown array sits at the top level; parsing
        // must skip the array rather than fail.
        CurrentWind wind = moshi.adapter(CurrentWind.class).fromJson(
                "{\"Speed\":{\"Metric\":{\"Value\":12.5,\"Unit\":\"km/h\",\"UnitType\":7}},"
                        + "\"Direction\":{\"Degrees\":225,\"English\":\"SW\"},\"Other\":[1,2]}");
        assertEquals(12.5f, wind.getSpeed().getMetric().getValue(), 0f);
        assertEquals("km/h", wind.getSpeed().getMetric().getUnit());
        // The JSON has no Imperial block, so that field stays null.
        assertNull(wind.getSpeed().getImperial());
        assertEquals(Integer.valueOf(225), wind.getDirection().getDegrees());
    }

    @Test
    public void missingBlockTakesItsDefault() throws Exception {
        // An empty Speed object still yields a Speed, with a null Metric, and the missing
        // Direction stays null.
        CurrentWind wind = moshi.adapter(CurrentWind.class).fromJson("{\"Speed\":{}}");
        assertNull(wind.getDirection());
        assertNull(wind.getSpeed().getMetric());
    }
}
