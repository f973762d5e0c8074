// Stands for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. Only what RemoteConfigLoader calls is here: getInstance, fetch, activate, getString,
// getLong, getBoolean. fetch reads a JSON object of key/value pairs from the address that the
// system property remoteconfig.url names (on this machine: the forecast stand-in's /remoteconfig,
// see stubs.forecast.ForecastServer), on a background thread; activate makes the fetched values
// the active ones. Without the property, or when the source cannot be read, the fetch fails and
// the active values stay. A missing key reads as "", 0 and false, as in the SDK.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private Map<String, String> active = Collections.emptyMap();

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        // No FirebaseApp is needed here, whereas the SDK's getInstance throws
        // IllegalStateException when the default FirebaseApp has not been initialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Fetches the values unless a fetch succeeded less than the given seconds ago, in which case
     * the task succeeds at once with the values already fetched.
     */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            if (fetched != null && System.currentTimeMillis() - fetchedAtMillis < minimumFetchIntervalInSeconds * 1000) {
                return Tasks.forResult(null);
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                String address = System.getProperty(SOURCE_PROPERTY);
                if (address == null) {
                    throw new IllegalStateException("No remote config source: " + SOURCE_PROPERTY + " is not set");
                }
                String text;
                try (InputStream in = new URL(address).openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject json = new JSONObject(text);
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.optString(key, ""));
                }
                synchronized (FirebaseRemoteConfig.this) {
                    fetched = values;
                    fetchedAtMillis = System.currentTimeMillis();
                }
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /**
     * Makes the last fetched values the active ones; true when there were any to activate.
     */
    @NonNull
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        // Also returns true on every later call for the same fetched values, while the SDK answers
        // false when those fetched values were already activated.
        active = fetched;
        return Tasks.forResult(true);
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public synchronized long getLong(@NonNull String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized boolean getBoolean(@NonNull String key) {
        String value = getString(key).trim().toLowerCase();
        // Only true, 1, yes and on, in any case, read as true here; the SDK also accepts t and y.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
