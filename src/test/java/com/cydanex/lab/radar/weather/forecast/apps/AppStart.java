package com.cydanex.lab.radar.weather.forecast.apps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.forecast.ForecastServer;

/**
 * The README's start command: starts the replacement forecast server, then the launcher activity under
 * Robolectric, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static final String LAUNCHER = "com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity";

    static ForecastServer server;

    /** Before the Application starts, so that its remote-config fetch reaches the server too. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ForecastServer.start(0);
        server.point();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(LAUNCHER + " is not in the build yet (scripts/held-out.txt)");
        }
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("== and starts " + next.getComponent().getClassName());
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = "";
        try {
            if (view.getId() != View.NO_ID) name = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
