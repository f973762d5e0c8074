/*
 * Maps a bearing to one of sixteen compass labels, each 22.5 degrees wide, after wrapping it into
 * 0..359.
 */
package app.util3;

/**
 * Names a wind direction, given in degrees clockwise from north, by the 16 points of the compass.
 */
public final class WindDirection {
    private static final String[] POINTS = {
            "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"
    };

    private WindDirection() {
    }

    /**
     * Each point covers 22.5 degrees centred on it, so 0 and 11 give "N", 12 gives "NNE" and 270
     * gives "W". Values outside 0..359 are wrapped first, so 360 gives "N" and -90 gives "W".
     */
    public static String fromDegrees(int degrees) {
        // Java's % keeps the sign, so -90 % 360 is -90 until 360 is added.
        int wrapped = ((degrees % 360) + 360) % 360;
        // 349 gives floor(16.01) = 16, which % 16 folds back to "N".
        int index = (int) Math.floor((wrapped + 11.25) / 22.5) % POINTS.length;
        return POINTS[index];
    }
}
