/*
 * Runs the app's launcher activity without asserting on it and prints its visible view tree to
 * standard output. start loads the launcher by name and, if asked, saves a named place from the
 * server's places.csv before the activity is built. It then idles the main looper, polling for up
 * to 20 s until a visible tv_temp text view shows text. text and print walk the view tree
 * recursively and skip any view that is not VISIBLE, along with all its children. The
 * ReplacementServer class rule wraps the whole class, so the server is up before start runs and
 * stops after it.
 */
package com.cydanex.lab.radar.weather.forecast.apps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.util4.AppSettings;
import stubs.forecast.ForecastServer;

/**
 * The README's start command: starts the replacement forecast server, then the launcher activity under
 * Robolectric, and prints what the screen shows. With -Dplace=NAME (a place of the server's places.csv) that
 * place is saved first, as setup saves it, and the home screen is printed once its weather has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Kept as a string and loaded by reflection, so this file compiles even when that class is
     * absent from the build.
     */
    static final String LAUNCHER = "com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity";

    /** Started before the Application, so that its remote-config fetch reaches the server too. */
    @ClassRule
    public static final ReplacementServer server = new ReplacementServer();

    @Test
    public void start() throws Exception {
        Class<? extends Activity> launcher;
        try {
            // asSubclass throws ClassCastException if the class found is not an Activity.
            launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(LAUNCHER + " is not in the build yet (scripts/held-out.txt)");
        }
        // Read from the JVM system properties; when absent, no place is saved, the wait loop is
        // skipped and the screen is printed straight after setup.
        String place = System.getProperty("place");
        // Saving comes before buildActivity, so the settings already hold the place and the
        // completed-setup flag when the activity is created.
        if (place != null) save(place);
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        ShadowLooper.idleMainLooper();
        // The loop runs only when a place was given. It ends at the deadline or as soon as tv_temp
        // shows text; each pass advances the looper 100 ms and sleeps 50 ms of real time so
        // background work can post back.
        for (long end = System.currentTimeMillis() + 20_000; place != null && System.currentTimeMillis() < end
                && !text(activity.getWindow().getDecorView(), "tv_temp"); Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "");
        // Null when the launcher started nothing. Otherwise the component's class is printed, or,
        // for an intent with no component, its action.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("== and starts " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction()));
    }

    /** Saves the place of the server's list with this name, with its key as the query. */
    static void save(String name) throws Exception {
        try (BufferedReader places = new BufferedReader(new InputStreamReader(
                ForecastServer.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
            // Each line is split on '|', with field 0 the query and field 1 the name. So "k1|Oslo"
            // matches the name "oslo", since the comparison ignores case; lines with fewer than
            // two fields are skipped.
            for (String line; (line = places.readLine()) != null; ) {
                String[] fields = line.split("\\|");
                if (fields.length > 1 && fields[1].equalsIgnoreCase(name)) {
                    LocationData location = new LocationData();
                    location.setQuery(fields[0]);
                    location.setName(fields[1]);
                    AppSettings.getSettingsManager().updateLocation(location);
                    AppSettings.getSettingsManager().setSetupCompleted(true);
                    // Returning on the first match leaves later lines with the same name unused
                    // and skips the failure below.
                    return;
                }
            }
        }
        // Reached only when no line matched, which includes an empty file.
        throw new AssertionError(name + " is not in the server's places.csv");
    }

    /** Whether a visible view with this id name shows text. */
    static boolean text(View view, String id) {
        // A hidden view hides its whole subtree, so the search returns here without visiting its
        // children.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).length() > 0) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // an id with no resource name; the catch below swallows it and the search goes on
                // to the children.
                if (view.getResources().getResourceEntryName(view.getId()).equals(id)) return true;
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
        }
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) if (text(group.getChildAt(i), id)) return true;
        return false;
    }

    static void print(View view, String indent) {
        // Same visibility rule as text: a hidden group prints nothing for its children either.
        if (view.getVisibility() != View.VISIBLE) return;
        String name = "";
        try {
            if (view.getId() != View.NO_ID) name = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made at run time has no name
        }
        // A TextView line carries its current text in quotes, e.g. TextView #tv_temp "21"; any
        // other view prints only its class and id.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces, so the indentation of the output mirrors the depth of
            // the tree.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
