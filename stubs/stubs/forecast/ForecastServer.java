// Stands for the forecast API that AccuWeatherProvider calls at AccuWeatherProvider.baseUrl (place
// search, top cities, autocomplete, geoposition, current conditions, hourly/daily/minute forecasts,
// alerts, air quality), for the radar tile service whose addresses remote config names, and for the
// remote config source that the FirebaseRemoteConfig stand-in fetches. None of those services can be
// had here, so this small server on this machine answers in the JSON shape the app's model classes
// read. Every answer is computed from the request and from places.csv beside this file: the weather
// of a point at an hour comes from a fixed formula of its coordinates and the time, never from a
// canned reply.
//
// Start: ForecastServer server = ForecastServer.start(0); server.point();  (0 picks a free port;
// point() sets the system properties forecast.baseUrl and remoteconfig.url) ... server.stop().
// From a shell: java stubs.forecast.ForecastServer [port].
package stubs.forecast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ForecastServer {
    /** The system property AccuWeatherProvider.baseUrl reads. */
    public static final String BASE_URL_PROPERTY = "forecast.baseUrl";
    /** The system property the FirebaseRemoteConfig stand-in fetches its values from. */
    public static final String REMOTE_CONFIG_PROPERTY = "remoteconfig.url";
    /** The forecast key that remote config hands out; any key that is not blank is accepted. */
    public static final String API_KEY = "local-forecast-key";
    /** The radar key that remote config hands out; any key that is not blank is accepted. */
    public static final String RADAR_KEY = "local-radar-key";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] RADAR_LAYERS = {"radarFcst", "tempFcst", "windSpeedFcst", "cloudsFcst",
            "dewpointFcst", "uvFcst"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Place> places;

    private ForecastServer(HttpServer server, ExecutorService executor, List<Place> places) {
        this.server = server;
        this.executor = executor;
        this.places = places;
    }

    /**
     * Starts the server on 127.0.0.1 at the port (0 for a free one) with the places of places.csv.
     */
    public static ForecastServer start(int port) throws IOException {
        List<Place> places = loadPlaces();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "forecast-server");
            thread.setDaemon(true);
            return thread;
        });
        ForecastServer forecastServer = new ForecastServer(http, executor, places);
        http.createContext("/", forecastServer::handle);
        http.setExecutor(executor);
        http.start();
        return forecastServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the base URL the provider is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Points the provider (forecast.baseUrl) and remote config (remoteconfig.url) at this server. */
    public void point() {
        System.setProperty(BASE_URL_PROPERTY, url());
        System.setProperty(REMOTE_CONFIG_PROPERTY, url() + "/remoteconfig");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ForecastServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Forecast server at " + server.url() + " (remote config at " + server.url() + "/remoteconfig)");
    }

    // ---------------------------------------------------------------------------------------
    // Places
    // ---------------------------------------------------------------------------------------

    static final class Place {
        final String key, name, countryId, country, adminId, admin, zone, postalCode;
        final double latitude, longitude;
        final int elevation, rank;

        Place(String[] f) {
            key = f[0];
            name = f[1];
            countryId = f[2];
            country = f[3];
            adminId = f[4];
            admin = f[5];
            latitude = Double.parseDouble(f[6]);
            longitude = Double.parseDouble(f[7]);
            zone = f[8];
            elevation = Integer.parseInt(f[9]);
            rank = Integer.parseInt(f[10]);
            postalCode = f[11];
        }
    }

    /**
     * places.csv from the class path beside this class, else from stubs/stubs/forecast/ under the
     * working directory, else from the file the system property forecast.places names.
     */
    private static List<Place> loadPlaces() throws IOException {
        InputStream stream = ForecastServer.class.getResourceAsStream("places.csv");
        if (stream == null) {
            File file = new File(System.getProperty("forecast.places", "stubs/stubs/forecast/places.csv"));
            stream = new FileInputStream(file);
        }
        List<Place> result = new ArrayList<>();
        try (InputStream in = stream) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // Every answer draws on these rows, where the public service searches its own
                    // worldwide list; a line is split on | and needs twelve fields, else Place
                    // throws and start fails.
                    result.add(new Place(line.split("\\|")));
                }
            }
        }
        return result;
    }

    private Place placeByKey(String key) {
        for (Place place : places) {
            if (place.key.equals(key)) {
                return place;
            }
        }
        return null;
    }

    /**
     * The public geoposition search answers with the place that contains the point; this returns
     * the closest row by great-circle distance however far off, the earlier row winning a tie, and
     * null for an empty list.
     */
    private Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places) {
            double distance = distanceKm(latitude, longitude, place.latitude, place.longitude);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------------------------------
    // Requests
    // ---------------------------------------------------------------------------------------

    private static final class Reply extends Exception {
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            // Remote config builds its radar addresses from this Host header, so they follow the
            // name the client used to reach the server, where the public remote config hands out
            // set values.
            Object reply = route(path, query, host != null ? "http://" + host : url());
            if (reply instanceof byte[]) {
                body = (byte[]) reply;
                type = "image/png";
            } else {
                body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply e) {
            code = e.code;
            body = Json.write(obj("Code", e.code == 401 ? "Unauthorized" : "ServiceError", "Message", e.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            body = Json.write(obj("Code", "ServiceError", "Message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/([^/]+)");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/([^/]+)");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]+)");
    private static final Pattern ALERTS = Pattern.compile("/alerts/v1/([^/]+)");
    private static final Pattern AQI_CURRENT = Pattern.compile("/airquality/v2/currentconditions/([^/]+)");
    private static final Pattern AQI_HOURLY = Pattern.compile("/airquality/v2/forecasts/hourly/(\\d+)hour/([^/]+)");
    private static final Pattern TOP_CITIES = Pattern.compile("/locations/v1/topcities/(\\d+)");
    private static final Pattern LOCATION = Pattern.compile("/locations/v1/([^/]+)");

    private Object route(String path, Map<String, String> q, String self) throws Reply {
        if (path.equals("/remoteconfig")) {
            return remoteConfig(self);
        }
        if (path.equals("/radar/series")) {
            requireKey(q.get("apiKey"));
            return radarSeries();
        }
        if (path.equals("/radar/tile")) {
            requireKey(q.get("apiKey"));
            return radarTile(q);
        }
        requireKey(q.get("apikey"));
        boolean metric = "true".equalsIgnoreCase(q.get("metric"));
        boolean details = "true".equalsIgnoreCase(q.get("details"));
        Matcher m;
        // Any count in the path is served, one item per day or hour, while the public service
        // answers only its fixed lengths, such as 1, 5, 10 or 15 days.
        if ((m = DAILY.matcher(path)).matches()) {
            return daily(place(m.group(2)), Integer.parseInt(m.group(1)), metric, details);
        }
        if ((m = HOURLY.matcher(path)).matches()) {
            return hourly(place(m.group(2)), Integer.parseInt(m.group(1)), metric, details);
        }
        if ((m = CURRENT.matcher(path)).matches()) {
            return current(place(m.group(1)), details);
        }
        if ((m = ALERTS.matcher(path)).matches()) {
            return alerts(place(m.group(1)));
        }
        if ((m = AQI_CURRENT.matcher(path)).matches()) {
            Place place = place(m.group(1));
            return aqiResponse(place, q.get("language"), aqi(place, Instant.now().truncatedTo(ChronoUnit.HOURS), true));
        }
        if ((m = AQI_HOURLY.matcher(path)).matches()) {
            Place place = place(m.group(2));
            List<Object> data = new ArrayList<>();
            Instant first = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS);
            for (int i = 0; i < Integer.parseInt(m.group(1)); i++) {
                data.add(aqi(place, first.plus(i, ChronoUnit.HOURS), true));
            }
            return aqiResponse(place, q.get("language"), data);
        }
        if (path.equals("/forecasts/v1/minute/1minute") || path.equals("/forecasts/v1/minute")) {
            double[] point = coordinates(q.get("q"));
            return minutes(point[0], point[1]);
        }
        if ((m = TOP_CITIES.matcher(path)).matches()) {
            // The public service takes only fixed group sizes; here any count is cut to the row
            // count, in rank then name order, so ranks 10, 10, 20 and a count of 2 give the two
            // rank-10 rows alphabetically.
            List<Place> sorted = new ArrayList<>(places);
            sorted.sort(Comparator.comparingInt((Place p) -> p.rank).thenComparing(p -> p.name));
            List<Object> result = new ArrayList<>();
            for (Place place : sorted.subList(0, Math.min(sorted.size(), Integer.parseInt(m.group(1))))) {
                result.add(location(place, details));
            }
            return result;
        }
        // Unlike the public search this is plain text over the rows: a name containing the query,
        // or "name, admin, country" starting with it, in rank order; a blank query gives an empty
        // list.
        if (path.equals("/locations/v1/search") || path.equals("/locations/v1/cities/search")) {
            String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<Object> result = new ArrayList<>();
            if (!text.isEmpty()) {
                for (Place place : byRank()) {
                    if (place.name.toLowerCase(Locale.ROOT).contains(text)
                            || (place.name + ", " + place.admin + ", " + place.country).toLowerCase(Locale.ROOT).startsWith(text)) {
                        result.add(location(place, details));
                    }
                }
            }
            return result;
        }
        if (path.equals("/locations/v1/cities/autocomplete")) {
            String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<Object> result = new ArrayList<>();
            if (!text.isEmpty()) {
                for (Place place : byRank()) {
                    if (place.name.toLowerCase(Locale.ROOT).startsWith(text) && result.size() < 10) {
                        result.add(obj("Version", 1, "Key", place.key, "Type", "City", "Rank", place.rank,
                                "LocalizedName", place.name,
                                "Country", obj("ID", place.countryId, "LocalizedName", place.country),
                                "AdministrativeArea", obj("ID", place.adminId, "LocalizedName", place.admin)));
                    }
                }
            }
            return result;
        }
        if (path.equals("/locations/v1/cities/geoposition/search")) {
            double[] point = coordinates(q.get("q"));
            return location(nearest(point[0], point[1]), details);
        }
        if ((m = LOCATION.matcher(path)).matches()) {
            return location(place(m.group(1)), details);
        }
        throw new Reply(404, "Unknown path " + path);
    }

    private static void requireKey(String key) throws Reply {
        if (key == null || key.trim().isEmpty()) {
            throw new Reply(401, "Api Authorization failed");
        }
    }

    private Place place(String key) throws Reply {
        Place place = placeByKey(key);
        if (place == null) {
            throw new Reply(404, "No place has the key " + key);
        }
        return place;
    }

    private List<Place> byRank() {
        List<Place> sorted = new ArrayList<>(places);
        sorted.sort(Comparator.comparingInt((Place p) -> p.rank).thenComparing(p -> p.name));
        return sorted;
    }

    private static double[] coordinates(String q) throws Reply {
        try {
            String[] parts = q.split(",");
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                throw new NumberFormatException();
            }
            return new double[]{latitude, longitude};
        } catch (RuntimeException e) {
            throw new Reply(400, "Invalid coordinates " + q);
        }
    }

    // ---------------------------------------------------------------------------------------
    // The weather formula: a point's weather at an instant, from its coordinates and the time
    // ---------------------------------------------------------------------------------------

    static final class Wx {
        double tempC, humidity, dewC, cloud, precipMm, windKmh, gustKmh, windDeg, pressureHpa, visibilityKm, uv;
        boolean day;
        int icon;
        String phrase, precipType;

        /**
         * Where the public service reports its own felt temperature, this is linear: 0.12 C off
         * per km/h of wind and 0.04 C per humidity point above 50, so 20 C, 10 km/h and 70 % give
         * 19.6.
         */
        double feelC() {
            return tempC - 0.12 * windKmh + (humidity - 50) * 0.04;
        }

        /**
         * 45 plus 18 per mm in a wet hour, else 0.45 times cloud minus 12, held to 0..100: 2 mm
         * gives 81, a dry hour at 80 % cloud gives 24, and one below about 27 % cloud gives 0.
         */
        int pop() {
            return (int) Math.round(clamp(precipMm > 0 ? 45 + 18 * precipMm : cloud * 0.45 - 12, 0, 100));
        }
    }

    /**
     * Unlike the public service's measured and modelled data, every field is a sum of sine waves
     * of the epoch hour h phased by a, b and c from the coordinates, so a point at an instant
     * always gets the same weather.
     */
    static Wx weather(double latitude, double longitude, int elevation, Instant time) {
        double h = time.getEpochSecond() / 3600.0;
        double a = latitude * 0.15 + longitude * 0.09;
        double b = latitude * 0.11 - longitude * 0.13 + 1.3;
        double c = -latitude * 0.07 + longitude * 0.17 + 2.1;
        int dayOfYear = time.atZone(ZoneId.of("UTC")).getDayOfYear();
        // At most 0.18 C per degree of latitude, opposite across the equator: at latitude 45 near
        // day 355 the cosine is about 1, giving -8.1 C, and latitude -45 gets +8.1 the same day.
        double season = -Math.cos(2 * Math.PI * (dayOfYear + 10) / 365.25) * Math.signum(latitude) * 0.18 * Math.abs(latitude);
        double solarHour = ((h + longitude / 15) % 24 + 24) % 24;
        double diurnal = 4.5 * Math.sin(2 * Math.PI * (solarHour - 9) / 24);
        double synoptic = 3 * Math.sin(2 * Math.PI * h / 103 + a) + 1.5 * Math.sin(2 * Math.PI * h / 41 + b);
        Wx wx = new Wx();
        // At the equator at sea level and solar 15:00, where the diurnal term peaks at 4.5, this
        // is 32.5 C before the synoptic waves add up to ±4.5; each 100 m of elevation takes 0.65
        // C.
        wx.tempC = 28 - 0.38 * Math.abs(latitude) - 0.0065 * elevation + season + diurnal + synoptic;
        wx.cloud = clamp(50 + 42 * Math.sin(2 * Math.PI * h / 70 + b) + 18 * Math.sin(2 * Math.PI * h / 9 + c), 0, 100);
        // Precipitation needs cloud above 68 %; amounts under 0.05 mm count as dry, so
        // HasPrecipitation and the wet icons start at that level.
        double precip = Math.max(0, (wx.cloud - 68) / 32) * (1.2 + Math.sin(2 * Math.PI * h / 6 + a)) * (0.6 + 0.3 * Math.sin(latitude * 0.5));
        wx.precipMm = precip < 0.05 ? 0 : precip;
        wx.humidity = clamp(40 + 0.45 * wx.cloud - 1.5 * diurnal + (wx.precipMm > 0 ? 10 : 0), 10, 100);
        wx.dewC = wx.tempC - (100 - wx.humidity) / 5;
        wx.windKmh = 6 + 14 * (0.5 + 0.5 * Math.sin(2 * Math.PI * h / 79 + c)) + 4 * Math.abs(Math.sin(latitude * 0.1));
        wx.gustKmh = wx.windKmh * 1.45 + 3;
        wx.windDeg = ((a * 57.3 + h * 2.5) % 360 + 360) % 360;
        wx.pressureHpa = 1013 - 11 * Math.sin(2 * Math.PI * h / 103 + a) - 4 * wx.precipMm;
        wx.visibilityKm = clamp(16 - 3 * wx.precipMm - (wx.humidity > 95 ? 6 : 0), 0.5, 16);
        double sun = sunElevation(latitude, longitude, time);
        wx.day = sun > 0;
        wx.uv = wx.day ? Math.max(0, 12 * Math.sin(Math.toRadians(sun))) * (1 - wx.cloud / 160) : 0;
        wx.precipType = wx.precipMm > 0 ? (wx.tempC <= 0.5 ? "Snow" : "Rain") : null;
        // The branches run in order: a warm hour over 4 mm is a thunderstorm though also over 2
        // mm, and snow is chosen by a temperature at or below 0.5 C before any amount check.
        if (wx.precipMm > 0) {
            if ("Snow".equals(wx.precipType)) {
                wx.icon = wx.day ? 22 : 44;
                wx.phrase = wx.precipMm > 1 ? "Snow" : "Flurries";
            } else if (wx.precipMm > 4 && wx.tempC > 18) {
                wx.icon = wx.day ? 15 : 42;
                wx.phrase = "Thunderstorms";
            } else if (wx.precipMm > 2) {
                wx.icon = 18;
                wx.phrase = "Rain";
            } else {
                wx.icon = wx.day ? 12 : 40;
                wx.phrase = "Showers";
            }
        } else if (wx.cloud < 15) {
            wx.icon = wx.day ? 1 : 33;
            wx.phrase = wx.day ? "Sunny" : "Clear";
        } else if (wx.cloud < 35) {
            wx.icon = wx.day ? 2 : 34;
            wx.phrase = wx.day ? "Mostly sunny" : "Mostly clear";
        } else if (wx.cloud < 55) {
            wx.icon = wx.day ? 3 : 35;
            wx.phrase = wx.day ? "Partly sunny" : "Partly cloudy";
        } else if (wx.cloud < 80) {
            wx.icon = wx.day ? 6 : 38;
            wx.phrase = "Mostly cloudy";
        } else {
            wx.icon = 7;
            wx.phrase = "Cloudy";
        }
        return wx;
    }

    static Wx weather(Place place, Instant time) {
        return weather(place.latitude, place.longitude, place.elevation, time);
    }

    private static double declination(Instant time) {
        int day = time.atZone(ZoneId.of("UTC")).getDayOfYear();
        return Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + day) / 365));
    }

    /** The sun's height above the horizon in degrees. */
    static double sunElevation(double latitude, double longitude, Instant time) {
        double utcHours = (time.getEpochSecond() % 86400 + 86400) % 86400 / 3600.0;
        double hourAngle = Math.toRadians(15 * (utcHours + longitude / 15 - 12));
        double lat = Math.toRadians(latitude);
        double decl = declination(time);
        return Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(hourAngle)));
    }

    /** Sunrise and sunset of the local date, or null in polar day or night. */
    static Instant[] sunTimes(Place place, LocalDate date) {
        Instant noon = date.atStartOfDay(ZoneId.of("UTC")).toInstant()
                .plusSeconds(Math.round((12 - place.longitude / 15) * 3600));
        double lat = Math.toRadians(place.latitude);
        double decl = declination(noon);
        // -0.83 degrees counts the sun as up while its centre is slightly below the horizon; a
        // cosine beyond ±1 means it never crosses that height that day, and daily then sends no
        // Sun entry.
        double cos = (Math.sin(Math.toRadians(-0.83)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        if (Math.abs(cos) > 1) {
            return null;
        }
        long half = Math.round(Math.toDegrees(Math.acos(cos)) / 15 * 3600);
        return new Instant[]{noon.minusSeconds(half), noon.plusSeconds(half)};
    }

    // ---------------------------------------------------------------------------------------
    // Answers
    // ---------------------------------------------------------------------------------------

    private static String time(Instant instant, Place place) {
        return ZonedDateTime.ofInstant(instant, ZoneId.of(place.zone)).format(DATE_TIME);
    }

    private static Map<String, Object> unit(double value, String unit, int unitType) {
        return obj("Value", round1(value), "Unit", unit, "UnitType", unitType);
    }

    private static Map<String, Object> temp(double celsius, boolean metric) {
        return metric ? unit(celsius, "C", 17) : unit(celsius * 9 / 5 + 32, "F", 18);
    }

    private static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? unit(kmh, "km/h", 7) : unit(kmh * 0.621371, "mi/h", 9);
    }

    private static Map<String, Object> length(double km, boolean metric) {
        return metric ? unit(km, "km", 6) : unit(km * 0.621371, "mi", 2);
    }

    private static Map<String, Object> height(double m, boolean metric) {
        return metric ? unit(m, "m", 5) : unit(m * 3.28084, "ft", 0);
    }

    private static Map<String, Object> rain(double mm, boolean metric) {
        return metric ? unit(mm, "mm", 3) : unit(mm / 25.4, "in", 1);
    }

    private static Map<String, Object> snow(double mm, boolean metric) {
        return metric ? unit(mm / 10, "cm", 4) : unit(mm / 25.4, "in", 1);
    }

    private static Map<String, Object> pressure(double hPa, boolean metric) {
        return metric ? unit(hPa, "mb", 14) : unit(hPa * 0.02953, "inHg", 12);
    }

    /** A value in both systems, as current conditions give each one. */
    private interface Units {
        Map<String, Object> of(double value, boolean metric);
    }

    private static Map<String, Object> both(double value, Units units) {
        return obj("Metric", units.of(value, true), "Imperial", units.of(value, false));
    }

    private static Map<String, Object> direction(double degrees) {
        String compass = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return obj("Degrees", (int) Math.round(degrees) % 360, "Localized", compass, "English", compass);
    }

    private static String uvText(double uv) {
        return uv < 3 ? "Low" : uv < 6 ? "Moderate" : uv < 8 ? "High" : uv < 11 ? "Very High" : "Extreme";
    }

    private static Object links(Place place, Map<String, Object> map) {
        map.put("MobileLink", "http://127.0.0.1/weather/" + place.key);
        map.put("Link", "http://127.0.0.1/weather/" + place.key);
        return map;
    }

    private Object current(Place place, boolean details) {
        Instant now = Instant.now();
        // Where the public service gives its latest real observation, the time here is now rounded
        // down to ten minutes, 14:37 becoming 14:30, so calls in one window get the same answer.
        Instant observed = now.truncatedTo(ChronoUnit.HOURS).plus(now.atZone(ZoneId.of("UTC")).getMinute() / 10 * 10L, ChronoUnit.MINUTES);
        Wx wx = weather(place, observed);
        Map<String, Object> item = obj("LocalObservationDateTime", time(observed, place),
                "EpochTime", observed.getEpochSecond(),
                "WeatherText", wx.phrase, "WeatherIcon", wx.icon,
                "HasPrecipitation", wx.precipMm > 0, "PrecipitationType", wx.precipType,
                "IsDayTime", wx.day,
                "Temperature", both(wx.tempC, ForecastServer::temp));
        if (details) {
            double min6 = Double.MAX_VALUE, max6 = -Double.MAX_VALUE, min12 = min6, max12 = max6, min24 = min6, max24 = max6;
            double[] sums = new double[25];
            for (int i = 0; i < 24; i++) {
                Wx past = weather(place, observed.minus(i, ChronoUnit.HOURS));
                sums[i + 1] = sums[i] + past.precipMm;
                if (i < 6) {
                    min6 = Math.min(min6, past.tempC);
                    max6 = Math.max(max6, past.tempC);
                }
                if (i < 12) {
                    min12 = Math.min(min12, past.tempC);
                    max12 = Math.max(max12, past.tempC);
                }
                min24 = Math.min(min24, past.tempC);
                max24 = Math.max(max24, past.tempC);
            }
            Wx dayBefore = weather(place, observed.minus(24, ChronoUnit.HOURS));
            Wx hourBefore = weather(place, observed.minus(3, ChronoUnit.HOURS));
            double change = wx.pressureHpa - hourBefore.pressureHpa;
            item.put("RealFeelTemperature", both(wx.feelC(), ForecastServer::temp));
            item.put("RealFeelTemperatureShade", both(wx.feelC() - (wx.day ? 2 : 0), ForecastServer::temp));
            item.put("RelativeHumidity", (int) Math.round(wx.humidity));
            item.put("IndoorRelativeHumidity", (int) Math.round(clamp(wx.humidity - 10, 20, 60)));
            item.put("DewPoint", both(wx.dewC, ForecastServer::temp));
            item.put("Wind", obj("Direction", direction(wx.windDeg), "Speed", both(wx.windKmh, ForecastServer::speed)));
            item.put("WindGust", obj("Speed", both(wx.gustKmh, ForecastServer::speed)));
            item.put("UVIndex", (int) Math.round(wx.uv));
            item.put("UVIndexText", uvText(wx.uv));
            item.put("Visibility", both(wx.visibilityKm, ForecastServer::length));
            item.put("ObstructionsToVisibility", wx.visibilityKm < 5 ? "F" : "");
            item.put("CloudCover", (int) Math.round(wx.cloud));
            item.put("Ceiling", both(wx.cloud > 50 ? 3000 - 25 * wx.cloud : 12000, ForecastServer::height));
            item.put("Pressure", both(wx.pressureHpa, ForecastServer::pressure));
            item.put("PressureTendency", change > 1 ? obj("LocalizedText", "Rising", "Code", "R")
                    : change < -1 ? obj("LocalizedText", "Falling", "Code", "F") : obj("LocalizedText", "Steady", "Code", "S"));
            item.put("Past24HourTemperatureDeparture", both(wx.tempC - dayBefore.tempC, ForecastServer::temp));
            item.put("ApparentTemperature", both(wx.feelC() + 1, ForecastServer::temp));
            item.put("WindChillTemperature", both(Math.min(wx.tempC, wx.feelC()), ForecastServer::temp));
            item.put("WetBulbTemperature", both((wx.tempC + wx.dewC) / 2, ForecastServer::temp));
            item.put("Precip1hr", both(sums[1], ForecastServer::rain));
            item.put("PrecipitationSummary", obj("Precipitation", both(sums[1], ForecastServer::rain),
                    "PastHour", both(sums[1], ForecastServer::rain), "Past3Hours", both(sums[3], ForecastServer::rain),
                    "Past6Hours", both(sums[6], ForecastServer::rain), "Past9Hours", both(sums[9], ForecastServer::rain),
                    "Past12Hours", both(sums[12], ForecastServer::rain), "Past18Hours", both(sums[18], ForecastServer::rain),
                    "Past24Hours", both(sums[24], ForecastServer::rain)));
            item.put("TemperatureSummary", obj(
                    "Past6HourRange", obj("Minimum", both(min6, ForecastServer::temp), "Maximum", both(max6, ForecastServer::temp)),
                    "Past12HourRange", obj("Minimum", both(min12, ForecastServer::temp), "Maximum", both(max12, ForecastServer::temp)),
                    "Past24HourRange", obj("Minimum", both(min24, ForecastServer::temp), "Maximum", both(max24, ForecastServer::temp))));
        }
        List<Object> result = new ArrayList<>();
        result.add(links(place, item));
        return result;
    }

    private Object hourly(Place place, int hours, boolean metric, boolean details) {
        Instant first = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS);
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            Instant at = first.plus(i, ChronoUnit.HOURS);
            Wx wx = weather(place, at);
            boolean snow = "Snow".equals(wx.precipType);
            Map<String, Object> item = obj("DateTime", time(at, place), "EpochDateTime", at.getEpochSecond(),
                    "WeatherIcon", wx.icon, "IconPhrase", wx.phrase, "HasPrecipitation", wx.precipMm > 0,
                    "IsDaylight", wx.day, "Temperature", temp(wx.tempC, metric),
                    "PrecipitationProbability", wx.pop());
            if (details) {
                item.put("RealFeelTemperature", temp(wx.feelC(), metric));
                item.put("WetBulbTemperature", temp((wx.tempC + wx.dewC) / 2, metric));
                item.put("DewPoint", temp(wx.dewC, metric));
                item.put("Wind", obj("Speed", speed(wx.windKmh, metric), "Direction", direction(wx.windDeg)));
                item.put("WindGust", obj("Speed", speed(wx.gustKmh, metric)));
                item.put("RelativeHumidity", (int) Math.round(wx.humidity));
                item.put("IndoorRelativeHumidity", (int) Math.round(clamp(wx.humidity - 10, 20, 60)));
                item.put("Visibility", length(wx.visibilityKm, metric));
                item.put("Ceiling", height(wx.cloud > 50 ? 3000 - 25 * wx.cloud : 12000, metric));
                item.put("UVIndex", (int) Math.round(wx.uv));
                item.put("UVIndexText", uvText(wx.uv));
                item.put("RainProbability", snow ? 0 : wx.pop());
                item.put("SnowProbability", snow ? wx.pop() : 0);
                item.put("IceProbability", 0);
                item.put("TotalLiquid", rain(wx.precipMm, metric));
                item.put("Rain", rain(snow ? 0 : wx.precipMm, metric));
                // Snow depth takes 10 mm of snow per mm of liquid: 2 mm of liquid is sent as 2 cm
                // or about 0.79 in, while TotalLiquid keeps 2 mm.
                item.put("Snow", snow(snow ? wx.precipMm * 10 : 0, metric));
                item.put("Ice", rain(0, metric));
                item.put("CloudCover", (int) Math.round(wx.cloud));
            }
            result.add(links(place, item));
        }
        return result;
    }

    /** One half of a day (day: 7 to 19 local, night: 19 to 7), aggregated from its hours. */
    private static Map<String, Object> half(Place place, ZonedDateTime start, boolean metric, boolean details) {
        Wx worst = null;
        double cloud = 0, wind = 0, gust = 0, rain = 0, snow = 0;
        int hoursRain = 0, hoursSnow = 0, pop = 0;
        for (int i = 0; i < 12; i++) {
            Wx wx = weather(place, start.plusHours(i).toInstant());
            cloud += wx.cloud / 12;
            wind += wx.windKmh / 12;
            gust = Math.max(gust, wx.gustKmh);
            pop = Math.max(pop, wx.pop());
            if ("Snow".equals(wx.precipType)) {
                snow += wx.precipMm;
                hoursSnow++;
            } else if (wx.precipMm > 0) {
                rain += wx.precipMm;
                hoursRain++;
            }
            // The icon comes from the wettest hour; with none wet it is the seventh, 13:00 by day
            // and 01:00 by night, because i == 6 replaces a dry pick.
            if (worst == null || wx.precipMm > worst.precipMm || (i == 6 && worst.precipMm == 0)) {
                worst = wx;
            }
        }
        Map<String, Object> half = obj("Icon", worst.icon, "IconPhrase", worst.phrase,
                "HasPrecipitation", rain + snow > 0);
        if (rain + snow > 0) {
            half.put("PrecipitationType", snow > rain ? "Snow" : "Rain");
            half.put("PrecipitationIntensity", (rain + snow) / Math.max(1, hoursRain + hoursSnow) > 2 ? "Heavy"
                    : (rain + snow) / Math.max(1, hoursRain + hoursSnow) > 0.5 ? "Moderate" : "Light");
        }
        if (details) {
            half.put("ShortPhrase", worst.phrase);
            half.put("LongPhrase", worst.phrase + "; wind " + COMPASS[(int) Math.round(worst.windDeg / 22.5) % 16]
                    + " " + Math.round(wind) + " km/h");
            half.put("PrecipitationProbability", pop);
            half.put("ThunderstormProbability", worst.icon == 15 || worst.icon == 42 ? pop : pop / 5);
            half.put("RainProbability", snow > rain ? 0 : pop);
            half.put("SnowProbability", snow > rain ? pop : 0);
            half.put("IceProbability", 0);
            half.put("Wind", obj("Speed", speed(wind, metric), "Direction", direction(worst.windDeg)));
            half.put("WindGust", obj("Speed", speed(gust, metric), "Direction", direction(worst.windDeg)));
            half.put("TotalLiquid", rain(rain + snow, metric));
            half.put("Rain", rain(rain, metric));
            half.put("Snow", snow(snow * 10, metric));
            half.put("Ice", rain(0, metric));
            half.put("HoursOfPrecipitation", (float) (hoursRain + hoursSnow));
            half.put("HoursOfRain", (float) hoursRain);
            half.put("HoursOfSnow", (float) hoursSnow);
            half.put("HoursOfIce", 0f);
            half.put("CloudCover", (int) Math.round(cloud));
        }
        return half;
    }

    private static Map<String, Object> pollen(String name, int value, String type) {
        int level = value < 25 ? 1 : value < 50 ? 2 : value < 75 ? 3 : value < 100 ? 4 : 5;
        String[] names = {"Good", "Low", "Moderate", "High", "Very High", "Extreme"};
        return obj("Name", name, "Value", value, "Category", names[level], "CategoryValue", level, "Type", type);
    }

    private Object daily(Place place, int days, boolean metric, boolean details) {
        ZoneId zone = ZoneId.of(place.zone);
        LocalDate today = LocalDate.now(zone);
        List<Object> items = new ArrayList<>();
        String headline = null;
        int severity = 7;
        ZonedDateTime headlineDate = today.atStartOfDay(zone);
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            ZonedDateTime start = date.atStartOfDay(zone);
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, sunHours = 0, uvMax = 0;
            for (int i = 0; i < 24; i++) {
                Wx wx = weather(place, start.plusHours(i).toInstant());
                min = Math.min(min, wx.tempC);
                max = Math.max(max, wx.tempC);
                sunHours += wx.day ? Math.max(0, 1 - wx.cloud / 80) : 0;
                uvMax = Math.max(uvMax, wx.uv);
            }
            Map<String, Object> day = half(place, start.plusHours(7), metric, details);
            Map<String, Object> night = half(place, start.plusHours(19), metric, details);
            Map<String, Object> item = obj("Date", start.format(DATE_TIME), "EpochDate", start.toEpochSecond());
            if (details) {
                Instant[] sun = sunTimes(place, date);
                if (sun != null) {
                    item.put("Sun", obj("Rise", time(sun[0], place), "EpochRise", sun[0].getEpochSecond(),
                            "Set", time(sun[1], place), "EpochSet", sun[1].getEpochSecond()));
                }
                // Moon rise is 06:00 local plus 50 minutes per day of age and set is 12 hours
                // later, where the public service gives computed times; the phase is one of eight
                // names by the age's share of the cycle.
                double age = ((start.toEpochSecond() - 947182440L) / 86400.0 % 29.530588 + 29.530588) % 29.530588;
                String[] phases = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};
                Instant moonRise = start.plusHours(6).toInstant().plusSeconds(Math.round(age * 50 * 60));
                item.put("Moon", obj("Rise", time(moonRise, place), "EpochRise", moonRise.getEpochSecond(),
                        "Set", time(moonRise.plus(12, ChronoUnit.HOURS), place),
                        "EpochSet", moonRise.plus(12, ChronoUnit.HOURS).getEpochSecond(),
                        "Phase", phases[(int) Math.floor(age / 29.530588 * 8 + 0.5) % 8], "Age", (int) Math.floor(age)));
            }
            item.put("Temperature", obj("Minimum", temp(min, metric), "Maximum", temp(max, metric)));
            if (details) {
                item.put("RealFeelTemperature", obj("Minimum", temp(min - 2, metric), "Maximum", temp(max + 1, metric)));
                item.put("RealFeelTemperatureShade", obj("Minimum", temp(min - 2, metric), "Maximum", temp(max - 1, metric)));
                item.put("HoursOfSun", (float) round1(sunHours));
                double mean = (min + max) / 2;
                item.put("DegreeDaySummary", obj("Heating", metric ? unit(Math.max(0, 18 - mean), "C", 17) : unit(Math.max(0, 65 - (mean * 9 / 5 + 32)), "F", 18),
                        "Cooling", metric ? unit(Math.max(0, mean - 18), "C", 17) : unit(Math.max(0, (mean * 9 / 5 + 32) - 65), "F", 18)));
                Map<String, Object> air = aqi(place, start.plusHours(12).toInstant(), false);
                int index = (int) Math.round((Double) air.get("overallIndex"));
                List<Object> airAndPollen = new ArrayList<>();
                airAndPollen.add(pollen("AirQuality", index, "Ozone"));
                int season = (int) Math.round(60 * Math.max(0, Math.sin(2 * Math.PI * (date.getDayOfYear() - 60) / 365.25 * Math.signum(place.latitude))));
                airAndPollen.add(pollen("Grass", season / 2 + (int) Math.round(Math.abs(place.longitude)) % 7, ""));
                airAndPollen.add(pollen("Mold", 10 + (int) Math.round(day.containsKey("PrecipitationType") ? 60 : 20), ""));
                airAndPollen.add(pollen("Ragweed", season / 3, ""));
                airAndPollen.add(pollen("Tree", season, ""));
                airAndPollen.add(obj("Name", "UVIndex", "Value", (int) Math.round(uvMax), "Category", uvText(uvMax),
                        "CategoryValue", uvMax < 3 ? 1 : uvMax < 6 ? 2 : uvMax < 8 ? 3 : uvMax < 11 ? 4 : 5));
                item.put("AirAndPollen", airAndPollen);
            }
            item.put("Day", day);
            item.put("Night", night);
            List<Object> sources = new ArrayList<>();
            sources.add("Local forecast server");
            item.put("Sources", sources);
            items.add(links(place, item));
            // Severity is 3 for heavy day rain, 5 for any day precipitation, 7 for dry; the strict
            // < keeps the earliest of the lowest, so a dry week headlines today.
            int daySeverity = "Heavy".equals(day.get("PrecipitationIntensity")) ? 3 : day.containsKey("PrecipitationType") ? 5 : 7;
            if (headline == null || daySeverity < severity) {
                severity = daySeverity;
                headlineDate = start;
                headline = (d == 0 ? "Today: " : start.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ": ")
                        + day.get("IconPhrase") + ", high " + Math.round(metric ? max : max * 9 / 5 + 32) + (metric ? "C" : "F");
            }
        }
        Map<String, Object> response = obj("Headline", links(place, obj("EffectiveDate", headlineDate.format(DATE_TIME),
                "EffectiveEpochDate", headlineDate.toEpochSecond(), "Severity", severity, "Text", headline,
                "Category", severity < 7 ? "rain" : "mild",
                "EndDate", headlineDate.plusDays(1).format(DATE_TIME), "EndEpochDate", headlineDate.plusDays(1).toEpochSecond())),
                "DailyForecasts", items);
        return response;
    }

    /** Alerts for the next 24 hours: heat, cold, wind and heavy rain beyond fixed limits. */
    private Object alerts(Place place) {
        Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS);
        double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, gust = 0, rain = 0;
        for (int i = 0; i < 24; i++) {
            Wx wx = weather(place, start.plus(i, ChronoUnit.HOURS));
            max = Math.max(max, wx.tempC);
            min = Math.min(min, wx.tempC);
            gust = Math.max(gust, wx.gustKmh);
            rain += wx.precipMm;
        }
        List<Object> result = new ArrayList<>();
        // Alerts come from fixed limits on the next 24 hours of the formula, not from issued
        // warnings as with the public service: 30 C, -8 C, 38 km/h gusts, 15 mm of rain in total.
        if (max >= 30) {
            result.add(alert(place, start, "HEAT", "Heat Advisory", "FFA500", 2,
                    "Temperatures up to " + Math.round(max) + " C expected."));
        }
        if (min <= -8) {
            result.add(alert(place, start, "COLD", "Extreme Cold Warning", "0000FF", 1,
                    "Temperatures down to " + Math.round(min) + " C expected."));
        }
        if (gust >= 38) {
            result.add(alert(place, start, "WIND", "Wind Advisory", "D2B48C", 3,
                    "Gusts up to " + Math.round(gust) + " km/h expected."));
        }
        if (rain >= 15) {
            result.add(alert(place, start, "FLOOD", "Heavy Rain Warning", "00FF00", 2,
                    Math.round(rain) + " mm of rain expected."));
        }
        return result;
    }

    private static Map<String, Object> alert(Place place, Instant start, String category, String title, String color,
                                              int priority, String text) {
        Instant end = start.plus(24, ChronoUnit.HOURS);
        List<Object> area = new ArrayList<>();
        area.add(obj("Name", place.admin, "StartTime", time(start, place), "EpochStartTime", start.getEpochSecond(),
                "EndTime", time(end, place), "EpochEndTime", end.getEpochSecond(),
                "LastAction", obj("Localized", "New", "English", "New"), "Text", text, "Summary", title + ". " + text));
        return obj("CountryCode", place.countryId,
                "AlertID", Math.abs((place.key + category + start.getEpochSecond() / 86400).hashCode() % 1000000),
                "Description", obj("Localized", title, "English", title), "Category", category, "Priority", priority,
                "Type", title, "Source", "Local Weather Service", "Area", area, "Color", obj("Hex", "#" + color));
    }

    private static final String[][] AQI_CATEGORIES = {{"Good", "#00E838"}, {"Fair", "#FFFF00"}, {"Moderate", "#FF7E00"},
            {"Poor", "#FF0000"}, {"Very Poor", "#8F3F97"}, {"Dangerous", "#7E0023"}};

    /** The air quality of a place at an hour; with pollutants the six pollutant readings too. */
    private static Map<String, Object> aqi(Place place, Instant time, boolean pollutants) {
        double h = time.getEpochSecond() / 3600.0;
        double c = -place.latitude * 0.07 + place.longitude * 0.17 + 2.1;
        // Rows ranked below 40 gain 0.8 per rank step, so rank 10 adds 24 to a base that runs from
        // 15 to 60; an index of 62.4 falls in category 2, Moderate.
        double urban = Math.max(0, 40 - place.rank) * 0.8;
        double index = round1(15 + 45 * (0.5 + 0.5 * Math.sin(2 * Math.PI * h / 50 + c)) + urban);
        int category = Math.min(5, (int) (index / 25));
        Map<String, Object> data = obj("category", AQI_CATEGORIES[category][0], "categoryColor", AQI_CATEGORIES[category][1],
                "date", time(time, place), "dominantPollutant", index > 45 ? "PM2.5" : "O3",
                "epochDate", (int) time.getEpochSecond(),
                "hazardStatement", category < 2 ? "Air quality is satisfactory." : "Sensitive groups should limit outdoor exertion.",
                "link", "http://127.0.0.1/airquality/" + place.key, "overallIndex", index, "overallPlumeLabsIndex", index);
        if (pollutants) {
            String[] names = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO"};
            double[] shares = {1.0, 0.8, 0.9, 0.6, 0.3, 0.4};
            double[] scales = {0.5, 0.9, 1.6, 1.1, 0.6, 9.0};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                double pIndex = round1(index * shares[i]);
                list.add(obj("concentration", obj("unit", "\u00b5g/m\u00b3", "unitType", 33, "value", round1(pIndex * scales[i])),
                        "index", pIndex, "name", names[i], "plumeLabsIndex", pIndex, "source", "Local model", "type", names[i]));
            }
            data.put("pollutants", list);
        }
        return data;
    }

    private static Object aqiResponse(Place place, String language, Object data) {
        return obj("locationKey", place.key, "language", language, "status", "OK", "success", true, "version", 2,
                "data", data);
    }

    /** Two hours, minute by minute, of precipitation at a coordinate. */
    private static Object minutes(double latitude, double longitude) {
        Instant start = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        ZoneId zone = ZoneId.of("UTC");
        List<Object> intervals = new ArrayList<>();
        List<String> types = new ArrayList<>();
        int cloudCover = 0;
        for (int i = 0; i < 120; i++) {
            Instant at = start.plus(i, ChronoUnit.MINUTES);
            Wx wx = weather(latitude, longitude, 0, at);
            // Reflectivity follows Z = 200 R^1.6 in decibels: 1 mm gives 23.0 dBZ, MODERATE, and
            // HEAVY needs over 40 dBZ, about 11.5 mm.
            double dbz = wx.precipMm > 0 ? round1(10 * Math.log10(200 * Math.pow(wx.precipMm, 1.6))) : 0;
            String type = wx.precipMm > 0 ? wx.precipType : null;
            types.add(type);
            cloudCover = (int) Math.round(wx.cloud);
            Map<String, Object> interval = obj("StartDateTime", ZonedDateTime.ofInstant(at, zone).format(DATE_TIME),
                    "StartEpochDateTime", at.getEpochSecond(), "Minute", i, "Dbz", (float) Math.max(0, dbz),
                    "ShortPhrase", type == null ? "No Precipitation" : (dbz > 40 ? "Heavy " : "Light ") + type.toLowerCase(Locale.ROOT),
                    "Threshold", dbz > 40 ? "HEAVY" : dbz > 20 ? "MODERATE" : "LIGHT", "IconCode", wx.icon,
                    "CloudCover", cloudCover, "LightningRate", dbz > 45 ? 1 : 0);
            if (type != null) {
                interval.put("PrecipitationType", type);
            }
            intervals.add(interval);
        }
        List<Object> summaries = new ArrayList<>();
        int from = 0;
        for (int i = 1; i <= 120; i++) {
            if (i == 120 || !java.util.Objects.equals(types.get(i), types.get(from))) {
                String type = types.get(from);
                String what = type == null ? "No precipitation" : type;
                summaries.add(obj("StartMinute", from, "EndMinute", i - 1, "CountMinute", i - from,
                        "MinuteText", what + " for {0} min", "MinutesText", what + " for {0} min",
                        "WidgetPhrase", what + " for " + (i - from) + " min", "ShortPhrase", what + " for " + (i - from) + " min",
                        "BriefPhrase", what + " for " + (i - from) + " min", "LongPhrase", what + " for " + (i - from) + " min",
                        "IconCode", type == null ? 7 : "Snow".equals(type) ? 22 : 12));
                from = i;
            }
        }
        String phrase;
        String now = types.get(0);
        int change = 1;
        while (change < 120 && java.util.Objects.equals(types.get(change), now)) {
            change++;
        }
        if (change == 120) {
            phrase = now == null ? "No precipitation for at least 120 min" : now + " for at least 120 min";
        } else if (now == null) {
            phrase = types.get(change) + " starting in " + change + " min";
        } else {
            phrase = now + " ending in " + change + " min";
        }
        Map<String, Object> summary = obj("Phrase", phrase, "Phrase_60", phrase, "WidgetPhrase", phrase,
                "ShortPhrase", phrase, "BriefPhrase", phrase, "LongPhrase", phrase,
                "IconCode", now == null ? 7 : "Snow".equals(now) ? 22 : 12);
        return obj("Summary", summary, "Summaries", summaries, "Intervals", intervals);
    }

    private Object location(Place place, boolean details) {
        ZoneId zone = ZoneId.of(place.zone);
        Instant now = Instant.now();
        java.time.zone.ZoneRules rules = zone.getRules();
        java.time.zone.ZoneOffsetTransition next = rules.nextTransition(now);
        Map<String, Object> map = obj("Version", 1, "Key", place.key, "Type", "City", "Rank", place.rank,
                "LocalizedName", place.name, "EnglishName", place.name, "PrimaryPostalCode", place.postalCode,
                "Region", obj("ID", region(place), "LocalizedName", region(place), "EnglishName", region(place)),
                "Country", obj("ID", place.countryId, "LocalizedName", place.country, "EnglishName", place.country),
                "AdministrativeArea", obj("ID", place.adminId, "LocalizedName", place.admin, "EnglishName", place.admin,
                        "Level", 1, "LocalizedType", "Region", "EnglishType", "Region", "CountryID", place.countryId),
                "TimeZone", obj("Code", zone.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "Name", place.zone,
                        "GmtOffset", (float) (rules.getOffset(now).getTotalSeconds() / 3600.0),
                        "IsDaylightSaving", rules.isDaylightSavings(now),
                        "NextOffsetChange", next == null ? null : next.getInstant().toString()),
                "GeoPosition", obj("Latitude", place.latitude, "Longitude", place.longitude,
                        "Elevation", obj("Metric", obj("Value", place.elevation, "Unit", "m", "UnitType", 5),
                                "Imperial", obj("Value", (int) Math.round(place.elevation * 3.28084), "Unit", "ft", "UnitType", 0))),
                "IsAlias", false, "SupplementalAdminAreas", new ArrayList<>());
        if (details) {
            List<Object> dataSets = new ArrayList<>();
            dataSets.add("AirQualityCurrentConditions");
            dataSets.add("AirQualityForecasts");
            dataSets.add("Alerts");
            dataSets.add("MinuteCast");
            map.put("DataSets", dataSets);
        }
        return map;
    }

    private static String region(Place place) {
        double lon = place.longitude, lat = place.latitude;
        // Regions come from longitude and latitude bands rather than the place's assigned region:
        // west of -30 is NAM above 15 N, else SAM; to 60 E, EUR above 35, MEA above 10 and east of
        // 25, else AFR; beyond, OCN below 10 S, else ASI.
        if (lon < -30) {
            return lat > 15 ? "NAM" : "SAM";
        }
        if (lon < 60) {
            return lat > 35 ? "EUR" : lat > 10 && lon > 25 ? "MEA" : "AFR";
        }
        return lat < -10 ? "OCN" : "ASI";
    }

    // ---------------------------------------------------------------------------------------
    // Radar and remote config
    // ---------------------------------------------------------------------------------------

    /** The values remote config hands out: this server as radar host, keys, and ad pacing. */
    private static Object remoteConfig(String self) {
        Base64.Encoder base64 = Base64.getEncoder();
        return obj("app_fire_base_one", base64.encodeToString(API_KEY.getBytes(StandardCharsets.UTF_8)),
                "app_fire_base_two", "local-aqi-token-1,local-aqi-token-2",
                "app_ad_time", "80000",
                "app_o_first_native", "true",
                "app_o_second_native", "true",
                "app_o_first_inter_new", "true",
                "app_rainradar_url", base64.encodeToString((self + "/radar/tile?layer=").getBytes(StandardCharsets.UTF_8)),
                "app_rainradar_url_short", base64.encodeToString(self.getBytes(StandardCharsets.UTF_8)),
                "app_rainradar_path_short", base64.encodeToString("/radar/series?layer=".getBytes(StandardCharsets.UTF_8)),
                "app_rainradar_key", base64.encodeToString(RADAR_KEY.getBytes(StandardCharsets.UTF_8)));
    }

    /** For each layer: the frame times, from the last ten minutes on, hourly for 24 hours. */
    private static Object radarSeries() {
        long ts = Instant.now().getEpochSecond() / 600 * 600;
        Map<String, Object> info = new LinkedHashMap<>();
        for (String layer : RADAR_LAYERS) {
            List<Object> fts = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                fts.add((int) (ts + i * 3600L));
            }
            List<Object> series = new ArrayList<>();
            series.add(obj("ts", (int) ts, "fts", fts));
            info.put(layer, obj("bb", obj("tl", obj("lat", "85.0511", "lng", "-180"), "br", obj("lat", "-85.0511", "lng", "180")),
                    "nativeZoom", 6, "maxZoom", 12, "series", series));
        }
        return obj("seriesInfo", info);
    }

    /** A 256 px map tile of the layer at the frame time, coloured from the weather formula. */
    private static byte[] radarTile(Map<String, String> q) throws Reply {
        int x, y, z;
        long fts;
        try {
            String[] xyz = q.get("xyz").split(":");
            x = Integer.parseInt(xyz[0]);
            y = Integer.parseInt(xyz[1]);
            z = Integer.parseInt(xyz[2]);
            fts = Long.parseLong(q.get("fts"));
        } catch (RuntimeException e) {
            throw new Reply(400, "Invalid tile request");
        }
        String layer = q.getOrDefault("layer", "radarFcst");
        Instant time = Instant.ofEpochSecond(fts);
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        // Each 16 by 16 pixel block takes the weather at its centre, 256 samples per tile; x, y
        // and z follow the Web Mercator tile scheme, so tile 0:0:0's first block centre lies at
        // longitude -168.75.
        double n = Math.pow(2, z);
        for (int by = 0; by < 256; by += 16) {
            for (int bx = 0; bx < 256; bx += 16) {
                double lon = (x + (bx + 8) / 256.0) / n * 360 - 180;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + (by + 8) / 256.0) / n))));
                int argb = color(layer, weather(lat, lon, 0, time));
                for (int py = by; py < by + 16; py++) {
                    for (int px = bx; px < bx + 16; px++) {
                        image.setRGB(px, py, argb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new Reply(500, "Tile not written");
        }
        return out.toByteArray();
    }

    private static int color(String layer, Wx wx) {
        switch (layer) {
            case "tempFcst": {
                double t = clamp((wx.tempC + 20) / 60, 0, 1);
                return argb(150, (int) (255 * t), 80, (int) (255 * (1 - t)));
            }
            case "windSpeedFcst": {
                double w = clamp(wx.windKmh / 40, 0, 1);
                return argb((int) (60 + 140 * w), 120, (int) (255 * w), 200);
            }
            case "cloudsFcst":
                return argb((int) (wx.cloud * 2), 230, 230, 230);
            case "dewpointFcst": {
                double d = clamp((wx.dewC + 20) / 50, 0, 1);
                return argb(150, 60, (int) (255 * d), (int) (255 * (1 - d)));
            }
            case "uvFcst": {
                double u = clamp(wx.uv / 11, 0, 1);
                return argb((int) (200 * u), 160, 0, 255);
            }
            default: {
                if (wx.precipMm <= 0) {
                    return 0;
                }
                double p = clamp(wx.precipMm / 5, 0, 1);
                return "Snow".equals(wx.precipType) ? argb(200, 230, 230, 255)
                        : argb(180, (int) (255 * Math.max(0, p * 2 - 1)), (int) (255 * (1 - p / 2)), (int) (255 * (1 - p)));
            }
        }
    }

    private static int argb(int a, int r, int g, int b) {
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255);
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers
    // ---------------------------------------------------------------------------------------

    static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Writes maps, lists, strings, numbers, booleans and null as JSON. */
    static final class Json {
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    string(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Float) {
                out.append(value);
            } else if (value instanceof Double) {
                double d = (Double) value;
                out.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) + ".0" : String.valueOf(d));
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                string(value.toString(), out);
            }
        }

        private static void string(String text, StringBuilder out) {
            out.append('"');
            for (char ch : text.toCharArray()) {
                switch (ch) {
                    case '"':
                        out.append("\\\"");
                        break;
                    case '\\':
                        out.append("\\\\");
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    default:
                        if (ch < 0x20) {
                            out.append(String.format("\\u%04x", (int) ch));
                        } else {
                            out.append(ch);
                        }
                }
            }
            out.append('"');
        }
    }
}
