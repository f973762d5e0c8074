// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// Here a plain FrameLayout that draws nothing. After onCreate, getMapAsync hands its GoogleMap to the
// callback on the main looper; the map keeps the camera, markers and tile overlays the app sets.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;

    public MapView(@NonNull Context context) {
        this(context, new GoogleMapOptions());
    }

    public MapView(@NonNull Context context, @Nullable GoogleMapOptions options) {
        super(context);
        map = new GoogleMap(this, options != null ? options : new GoogleMapOptions());
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        handler.post(() -> {
            // A callback whose post runs before onCreate is dropped for good, while the SDK holds
            // it until the map is ready.
            if (created) {
                callback.onMapReady(map);
            }
        });
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        created = true;
    }

    /**
     * These lifecycle calls do nothing here; the SDK forwards each to the map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
        handler.removeCallbacksAndMessages(null);
        map.shutdown();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
