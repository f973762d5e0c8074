/*
 * Shows an animated forecast layer on a Google map by building one hidden tile overlay per
 * forecast frame and revealing one frame at a time, driven either by the slider or by a play loop.
 * onMapReady stores the map and calls fetchFrames. fetchFrames sends an OkHttp request, and
 * FrameCallback parses the reply on a background thread. Under a lock on frameKeys, FrameCallback
 * rebuilds frameKeys and timestamp for the layer picked by a stored preference, then posts a
 * per-layer apply method to the main thread, which scrolls the frames and enables the controls.
 * showFrame and prepareOverlay share frameKeys, overlays, currentIndex and the loading flag with
 * that callback, and both return early while loading is true. RadarTileProvider turns each
 * overlay's tile request into a URL from tileBaseUrl, the chosen layer, the shared timestamp and
 * its own frame time.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.slider.Slider;
import com.google.gson.stream.JsonReader;
import com.cydanex.lab.radar.weather.forecast.apps.ui.helpers.MRadarTileModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.RadarMapBinding;
import app.util4.TimeFormatter;
import collections.ListUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import network.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends MapViewProvider, from which it uses context, viewContainer, mapView, marker, resumed,
 * enabled and getCameraPosition. The map arrives in onMapReady because update passes this object
 * to getMapAsync.
 */
public final class RadarMapFragment extends MapViewProvider {

    /**
     * Appended as the apiKey query value both to the frame-list request in fetchFrames and to
     * every tile URL built by RadarTileProvider.
     */
    @Nullable
    public final String apiKey;
    @Nullable
    public final String apiHost;
    /**
     * Concatenated directly after apiHost and directly before the layer name with no separator
     * added, so any slash or query prefix the request needs must already be part of these strings.
     */
    @Nullable
    public final String apiPath;
    /**
     * Prefix of every tile URL; the layer name is appended to it directly, followed by the xyz,
     * ts, fts and apiKey query parts.
     */
    @Nullable
    public final String tileBaseUrl;
    /**
     * Null before onRestoreState and after onHide, so every UI access below reads this field
     * afresh and skips the view when it is null.
     */
    @Nullable
    public RadarMapBinding binding;
    /**
     * The most recent frame-list request. fetchFrames cancels it before starting another one, and
     * onResponse discards a response whose call was cancelled.
     */
    @Nullable
    public Call activeCall;
    /**
     * Set in onMapReady; while it is null, prepareOverlay cannot add overlays.
     */
    @Nullable
    public GoogleMap map;
    /**
     * Base time (ts) of the first series in the latest response. onResponse writes it, and every
     * RadarTileProvider reads it each time it builds a URL, so overlays created earlier use the
     * new value for tiles they fetch later.
     */
    public int timestamp;
    /**
     * Index in frameKeys of the frame now shown; onResponse resets it to 0 when it rebuilds the
     * list.
     */
    public int currentIndex;
    /**
     * True while onResponse replaces frameKeys and overlays; showFrame, prepareOverlay and
     * scrollToFrame return at once while it is set.
     */
    public boolean loading;
    /**
     * Frame times (fts values) of the current layer, in response order; this list is also the lock
     * shared by onResponse, showFrame and prepareOverlay.
     */
    @NonNull
    public final List<Integer> frameKeys;
    /**
     * One tile overlay per frame time, created lazily by prepareOverlay; a key present here means
     * that frame's overlay already exists on the map.
     */
    @NonNull
    public final Map<Integer, TileOverlay> overlays;
    /**
     * Bound to the main looper, so the play loop, overlay removal and the apply methods run on the
     * UI thread even when they are posted from the OkHttp callback thread.
     */
    @NonNull
    public final Handler handler;
    /**
     * A single callback instance serves every request, so its synchronized onResponse lets only
     * one response rebuild the frames at a time.
     */
    @NonNull
    public final FrameCallback callback;
    @NonNull
    public final Runnable playRunnable;
    /**
     * Indexed by the integer stored under the preference key PreferencesvipTwoTypeLocal.
     * onResponse uses the same index to pick the forecast series, so the two orders must match,
     * and the stored value must lie in 0–5 for the array lookup to succeed.
     */
    @NonNull
    public final String[] layerNames;

    public RadarMapFragment(@NonNull final Context context, @NonNull final ViewGroup rootView, @Nullable final String tileBaseUrl, @Nullable final String apiHost, @Nullable final String apiPath, @Nullable final String apiKey) {
      super(context, rootView);
      this.layerNames = new String[]{"radarFcst", "tempFcst", "windSpeedFcst", "cloudsFcst", "dewpointFcst", "uvFcst"};
      this.frameKeys = new ArrayList();
      this.overlays = new HashMap();
      this.handler = new Handler(Looper.getMainLooper());
      this.callback = this.new FrameCallback();
      // Each run advances one frame and reposts itself 500 ms later, so playback runs at two
      // frames a second. Once resumed is false, the loop stops rescheduling and removes any
      // pending copy of itself.
      this.playRunnable = new Runnable() {
         @Override
         public void run() {
            if (resumed) {
               // Passing currentIndex + 1 beyond the last frame is fine, because showFrame wraps
               // it back to 0.
               scrollToFrame(currentIndex + 1);
               handler.postDelayed(this, 500L);
            } else {
               handler.removeCallbacks(this);
            }
         }
      };
        this.tileBaseUrl = tileBaseUrl;
        this.apiHost = apiHost;
        this.apiPath = apiPath;
        this.apiKey = apiKey;
    }

    /**
     * -------------------------------------------------------------------------------------
     *                                    Public Function
     * -------------------------------------------------------------------------------------
     */

   @Nullable
   public final String getApiKey() {
      return apiKey;
   }

   @NonNull
   public final String[] getLayerNames() {
      return layerNames;
   }

   @Nullable
   public final String getApiPath() {
      return apiPath;
   }

   @Nullable
   public final String getApiHost() {
      return apiHost;
   }

   @Nullable
   public final String getTileBaseUrl() {
      return tileBaseUrl;
   }

   /**
    * Checking the play button posts the loop so its first step runs at once; unchecking removes
    * any pending run, which is also how onRelease stops playback.
    */
   public static final void onPlayCheckedChanged(RadarMapFragment fragment, CompoundButton button, boolean isChecked) {
       if (isChecked) {
         fragment.handler.post(fragment.playRunnable);
      } else {
         fragment.handler.removeCallbacks(fragment.playRunnable);
      }
   }

   /**
    * Only changes made by the user are handled here. updateTimeDisplay's own setValue arrives with
    * fromUser false, so moving the slider in code does not feed back into this method. A drag
    * removes the pending play step and jumps to the chosen frame, with the float value truncated
    * to an int index.
    */
   public static final void onSliderChanged(RadarMapFragment fragment, Slider slider, float value, boolean fromUser) {
       if (fromUser) {
           fragment.handler.removeCallbacks(fragment.playRunnable);
           fragment.scrollToFrame((int) value);
       }
   }

   /**
    * Makes sure an overlay exists for the given frame time, adding it fully transparent (1.0) so
    * its tiles load without being seen. It then sets the slider to whole steps over 0 to
    * frameKeys.size() - 1; with 12 frames the range is 0 to 11. Holding the frameKeys lock stops
    * onResponse from clearing the list and the map halfway through.
    */
   public final void prepareOverlay(int timestamp) {
     synchronized (frameKeys) {
      if (loading) {
         return;
      } else {
         // Each frame time gets at most one overlay. If map is still null, nothing is stored, so a
         // later call tries again.
         if (!overlays.containsKey(timestamp)) {
            GoogleMap googleMap = map;
            TileOverlay overlay = null;
            if (googleMap != null) {
               overlay = googleMap.addTileOverlay((new TileOverlayOptions()).tileProvider(this.new RadarTileProvider(this.context, timestamp)).transparency(1.0F));
            }

            if (overlay != null) {
               overlays.put(timestamp, overlay);
            }
         }

          RadarMapBinding currentBinding = binding;
          Slider seekbar = currentBinding != null ? currentBinding.animationSeekbar : null;
          if (seekbar != null) {
              seekbar.setStepSize(1.0F);
          }

          currentBinding = binding;
          seekbar = currentBinding != null ? currentBinding.animationSeekbar : null;
          if (seekbar != null) {
              seekbar.setValueFrom(0.0F);
          }

          currentBinding = binding;
          seekbar = currentBinding != null ? currentBinding.animationSeekbar : null;
          if (seekbar != null) {
              // Called only from showFrame, which requires more than 10 frames, so the upper bound
              // here is always at least 10.
              seekbar.setValueTo((float)(frameKeys.size() - 1));
          }
      }
     }
   }

   /**
    * Requests the frame list for the selected layer. The previous call is cancelled first, so only
    * the newest request can update the frames, because onResponse checks isCanceled at several
    * points. enqueue runs the request on OkHttp's threads and hands the result to callback.
    */
   public final void fetchFrames() {
          OkHttpClient client = AppContainer.getInstance().getClient();
          String[] layers = this.layerNames;
          // The stored index defaults to 0, the first layer name, when nothing has been saved.
          String layer = layers[AppPreferences.Companion.getInstances().getIntOrDefault("PreferencesvipTwoTypeLocal", 0)];
          Request request = (new Request.Builder())
                  .get()
                  .url(this.apiHost + this.apiPath + layer + "&apiKey=" + this.apiKey)
                  .build();
          Call call = this.activeCall;
          if (call != null) {
              call.cancel();
          }

          this.activeCall = client.newCall(request);
          Call newCall = this.activeCall;
          if (newCall != null) {
              newCall.enqueue(this.callback);
          }
   }

   // Wraps the index into the frame range; when isShow is true the overlay is only prepared, not displayed.
   public final void showFrame(int index, boolean isShow) {
     // Shows frame index by hiding the overlay at currentIndex (transparency 1) and revealing the
     // target (transparency 0), then updates the slider and the time label. Nothing happens unless
     // more than 10 frames are loaded and currentIndex lies inside the list.
     synchronized (frameKeys) {
       if (this.loading) {
          return;
       } else {
          if (!this.frameKeys.isEmpty() && this.currentIndex < frameKeys.size() && 10 < frameKeys.size()) {
             // Wraps out-of-range indices: with 12 frames, 13 becomes 1 and -1 becomes 11, which
             // lets the play loop cycle from the last frame back to the first.
             while(index >= frameKeys.size()) {
                index -= frameKeys.size();
             }

             while(index < 0) {
                index += frameKeys.size();
             }

             if (index >= frameKeys.size()) {
                return;
             }

             // The old frame time is read before currentIndex changes, so the correct overlay is
             // hidden below.
             int currentTimestamp = ((Number)frameKeys.get(this.currentIndex)).intValue();
             int currentTimestamp2 = ((Number)frameKeys.get(index)).intValue();

             // Runs in both modes, so a preload call creates the overlay early and its tiles can
             // load before the frame is shown.
             this.prepareOverlay(currentTimestamp2);
             if (isShow) {
                return;
             }

             // currentIndex changes only on a real display, never on a preload.
             this.currentIndex = index;
             TileOverlay overlay;
             // If the old frame has no overlay yet, for example because the map was null when it
             // was prepared, there is nothing to hide.
             if (overlays.containsKey(currentTimestamp)) {
                overlay = (TileOverlay)overlays.get(currentTimestamp);
                if (overlay != null) {
                   overlay.setTransparency(1.0F);
                }
             }

             overlay = (TileOverlay)overlays.get(currentTimestamp2);
             if (overlay != null) {
                overlay.setTransparency(0.0F);
             }

             this.updateTimeDisplay(index, currentTimestamp2);
          }
       }
     }
   }

   // Shows the frame and preloads the next one in the direction of travel.
   public final void scrollToFrame(int index) {
       // Checked here without the lock so a scroll during a reload returns quickly; showFrame
       // checks again under the lock.
       if (this.loading) {
           return;
       }

       // The direction comes from comparing index with currentIndex. From currentIndex 3, index 4
       // gives step 1 and preloads frame 5, while index 2 gives -1 and preloads frame 1. An equal
       // index counts as backwards. In playback from the last of 12 frames, index 12 gives +1 and
       // wraps to 0, and frame 1 is preloaded.
       int step = index - this.currentIndex > 0 ? 1 : -1;
       // Order matters: the first call moves currentIndex, and the second only creates the
       // neighbouring overlay because its second argument is true.
       this.showFrame(index, false);
       this.showFrame(index + step, true);
   }

   public final void updateTimeDisplay(int index, int frameTime) {
       // Moves the slider to the frame's index and shows the frame time as a 24-hour clock string.
       // frameTime is in seconds and is multiplied by 1000 for the formatter, so 60 becomes 60000;
       // because 1000L is a long, the product cannot overflow int.
       RadarMapBinding currentBinding = this.binding;
       TextView timeView = null;
       Slider seekbar;
       if (currentBinding != null) {
           seekbar = currentBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           // This change reaches onSliderChanged with fromUser false and is ignored there.
           seekbar.setValue(index);
       }

       currentBinding = this.binding;
       if (currentBinding != null) {
           timeView = currentBinding.timestampText;
       }

       if (timeView != null) {
           timeView.setText(TimeFormatter.INSTANCE.formatTime24Hour(1000L * frameTime, null));
       }
   }

    /**
     * -------------------------------------------------------------------------------------------
     *                                      Override Fun
     * -------------------------------------------------------------------------------------------
     */
    @Override
   public void onRestoreState(@Nullable Bundle bundle) {
        // Builds the radar UI. It inflates the layout into viewContainer, wires the play button
        // and slider listeners, and keeps both controls disabled with the slider at 0 until an
        // apply method enables them after data arrives.
        super.onRestoreState(bundle);

       RadarMapBinding inflated = RadarMapBinding.inflate(LayoutInflater.from(this.context));
       this.binding = inflated;
       this.viewContainer.addView((inflated != null) ? inflated.getRoot() : null);
       RadarMapBinding currentBinding = this.binding;
       View playView;
       if (currentBinding != null) {
           playView = currentBinding.playButton;
       } else {
           playView = null;
       }

       if (playView != null) {
           playView.setEnabled(false);
       }

       currentBinding = this.binding;
       if (currentBinding != null) {
           CompoundButton playButton = currentBinding.playButton;
           if (playButton != null) {
               // The listener lambdas capture this object and pass it to the static handlers.
               playButton.setOnCheckedChangeListener((button, isChecked) -> onPlayCheckedChanged(this, button, isChecked));
           }
       }

       Slider seekbar;
       currentBinding = this.binding;
       if (currentBinding != null) {
           seekbar = currentBinding.animationSeekbar;
           if (seekbar != null) {
               seekbar.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onSliderChanged(this, slider, value, fromUser));
           }
       }

       currentBinding = this.binding;
       seekbar = currentBinding != null ? currentBinding.animationSeekbar : null;
       if (seekbar != null) {
           seekbar.setEnabled(false);
       }

       currentBinding = this.binding;
       seekbar = currentBinding != null ? currentBinding.animationSeekbar : null;
       if (seekbar != null) {
           seekbar.setValue(0.0F);
       }

       boolean containerEmpty = false;
       currentBinding = this.binding;
       if (currentBinding != null) {
           ViewGroup container = currentBinding.radarContainer;
           // The map view is added only when radarContainer has no children, so the same view is
           // not added to it a second time.
           if (container != null && container.getChildCount() == 0) {
               containerEmpty = true;
           }
       }

       if (containerEmpty) {
           currentBinding = this.binding;
           if (currentBinding != null) {
               ViewGroup container = currentBinding.radarContainer;
               if (container != null) {
                   container.addView(this.mapView);
               }
           }
       }
    }

   @Override
   public void onHide() {
      // Dropping binding turns every later UI update into a no-op, since each access checks for
      // null; onRestoreState inflates a new binding.
      super.onHide();
      this.binding = null;
   }

   @Override
   public void onRelease() {
      // Unchecking the play button fires its listener, which removes the pending play step. If
      // binding is already null after onHide, nothing is unchecked here.
      super.onRelease();
      final RadarMapBinding currentBinding = this.binding;

      CompoundButton player;
      if (currentBinding != null) {
         player = currentBinding.playButton;
      } else {
         player = null;
      }

      if (player != null) {
         player.setChecked(false);
      }

   }

   @Override
   public void onMapReady(@NonNull GoogleMap googleMap) {
       // Keeps the map for prepareOverlay, restores the saved camera, places or moves the marker
       // when enabled, and then starts a frame fetch. Because update requests the map again, each
       // update also ends in a new fetch that cancels the previous one.
       Intrinsics.checkNotNullParameter(googleMap, "googleMap");
       this.map = googleMap;
       CameraPosition position = this.getCameraPosition();

       if (position != null) {
           googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
           // The marker is created once and moved afterwards, so repeated onMapReady calls do not
           // stack markers.
           if (this.enabled) {
               Marker currentMarker = this.marker;
               if (currentMarker == null) {
                   this.marker = googleMap.addMarker(new MarkerOptions().position(position.target));
               } else {
                   Intrinsics.checkNotNull(currentMarker);
                   currentMarker.setPosition(position.target);
               }
           }
       }

       UiSettings uiSettings = googleMap.getUiSettings();
       Intrinsics.checkNotNullExpressionValue(uiSettings, "googleMap.uiSettings");
       // Panning follows enabled, while zoom controls are always on.
       uiSettings.setScrollGesturesEnabled(this.enabled);
       uiSettings.setZoomControlsEnabled(true);
       this.fetchFrames();
    }

    @Override
   public void update() {
      // Shows the toolbar (0, View.VISIBLE) when enabled and removes it from the layout (8,
      // View.GONE) otherwise. It then asks the map view for its map, which leads back to
      // onMapReady.
      final RadarMapBinding currentBinding = this.binding;
       View toolbar = null;

      if (currentBinding != null) {
          toolbar = currentBinding.radarToolbar;
      }

      if (toolbar != null) {
         int visibility;
         if (this.enabled) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         toolbar.setVisibility(visibility);
      }

      MapView view = this.mapView;
      if (view != null) {
         view.getMapAsync(this);
      }

   }

    /**
     * ------------------------------------------------------------------------------------------
     *                                        Global Function
     * ------------------------------------------------------------------------------------------
     */

    public static final void removeOverlay(TileOverlay overlay) {
      // Runs on the main thread through handler; onResponse posts one such call for each overlay
      // it dropped from the overlays map.
      Intrinsics.checkNotNullParameter(overlay, "$overlay");
      overlay.remove();
   }

   public static final void applyRadarLayer(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Posted by onResponse for layer index 0. When the fragment is resumed, it scrolls to index
       // series.size() - 1 of the radar forecast, which showFrame wraps into the frame list; with
       // 3 series and 12 frames, frame 2 is shown. In every case it then enables play and the
       // slider and hides loadingView (8, View.GONE).
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getRadarFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyTempSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Same steps as applyRadarLayer, except that the index comes from the temperature
       // forecast's series count; onResponse posts it for layer index 1.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getTempFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyWindSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Same steps as applyRadarLayer, except that the index comes from the wind-speed forecast's
       // series count; onResponse posts it for layer index 2.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getWindSpeedFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyCloudsSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Same steps as applyRadarLayer, except that the index comes from the cloud forecast's
       // series count; onResponse posts it for layer index 3.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getCloudsFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyDewpointSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Same steps as applyRadarLayer, except that the index comes from the dew-point forecast's
       // series count; onResponse posts it for layer index 4.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getDewpointFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyUvSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Same steps as applyRadarLayer, except that the index comes from the UV forecast's series
       // count; onResponse posts it for layer index 5.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getUvFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

   public static final void applyRadarSeries(RadarMapFragment fragment, MRadarTileModel radarTileModel) {
       // Posted from the default branch for any stored value other than 0–5; like applyRadarLayer,
       // it reads the radar forecast.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       Intrinsics.checkNotNullParameter(radarTileModel, "$radarTileModel");
       if (fragment.resumed) {
           MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
           Intrinsics.checkNotNull(seriesInfo);
           MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getRadarFcst();
           Intrinsics.checkNotNull(fcst);
           List series = fcst.getSeries();
           Intrinsics.checkNotNull(series);
           fragment.scrollToFrame(series.size() - 1);
       }

       final RadarMapBinding currentBinding = fragment.binding;
       View view;
       if (currentBinding != null) {
           view = currentBinding.playButton;
       } else {
           view = null;
       }

       if (view != null) {
           view.setEnabled(true);
       }

       RadarMapBinding nextBinding = fragment.binding;
       Slider seekbar;
       if (nextBinding != null) {
           seekbar = nextBinding.animationSeekbar;
       } else {
           seekbar = null;
       }

       if (seekbar != null) {
           seekbar.setEnabled(true);
       }

       nextBinding = fragment.binding;
       if (nextBinding != null) {
           view = nextBinding.loadingView;
       } else {
           view = null;
       }

       if (view != null) {
           view.setVisibility(8);
       }

   }

    /**
     * Receives the frame-list response on an OkHttp thread, parses it with Gson into
     * MRadarTileModel, and rebuilds the shared frame state for the selected layer. The inner lock
     * on frameKeys keeps showFrame and prepareOverlay out while the lists are replaced.
     */
    private final class FrameCallback implements Callback, TimeoutAware {
       @Override
       public void onFailure(@NonNull Call call, @NonNull IOException e) {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(e, "e");
      }

      @Override
      public synchronized void onResponse(@NonNull Call call, @NonNull Response response) {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(response, "response");

          try {
              InputStream bodyStream = ResponseUtils.getBodyStream(response);

              // Cancellation is checked after getting the body stream, after parsing and after
              // dropping the old overlays, so a response superseded by a newer fetchFrames call is
              // discarded as early as possible.
              if (call.isCanceled()) {
                  return;
              }

              Object parsed = GsonHolder.getGson().fromJson(new JsonReader(new InputStreamReader(bodyStream)), MRadarTileModel.class);
              Intrinsics.checkNotNullExpressionValue(parsed, "DailyTypeConverters.gson\u2026ss.java\n                )");
              final MRadarTileModel radarTileModel = (MRadarTileModel)parsed;
              if (call.isCanceled()) {
                  return;
              }

              synchronized (frameKeys) {
              // loading is set first, so any showFrame or prepareOverlay that takes the lock next
              // returns instead of reading a half-built list.
              loading = true;
              // The old overlays are copied out and the map emptied here, while the actual
              // removals are posted to the main thread, where map objects must be changed.
              List oldOverlays = ListUtils.toList(overlays.values());
              overlays.clear();

              for (final TileOverlay overlay : (List<TileOverlay>)oldOverlays) {
                  handler.post(() -> removeOverlay(overlay));
              }

              // A cancel at this point leaves overlays empty but frameKeys unchanged; loading is
              // cleared before returning.
              if (call.isCanceled()) {
                  loading = false;
                  return;
              }

              // The list is refilled from scratch and currentIndex reset, so indices from the old
              // response are never reused.
              frameKeys.clear();
              currentIndex = 0;
              // The preference is read again here, so the parsed series matches the layer chosen
              // now, which can differ from the one used when the request was built.
              int layerType = AppPreferences.Companion.getInstances().getIntOrDefault("PreferencesvipTwoTypeLocal", 0);
              // Every branch does the same work. Frame times come from the fts list of the first
              // series, the base timestamp comes from that series' ts, and a layer-specific apply
              // method is posted to the main thread. Values 0–5 pick radar, temperature, wind
              // speed, clouds, dew point and UV; any other value uses radar.
              switch (layerType) {
                  case 0: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getRadarFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      // series.get(0) needs at least one series; an empty list throws, the catch
                      // below prints the exception, and finally clears loading.
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getRadarFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      // This base time goes into every tile URL as ts.
                      timestamp = first.getTs();
                      handler.post(() -> applyRadarLayer(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  case 1: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getTempFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getTempFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyTempSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  case 2: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getWindSpeedFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getWindSpeedFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyWindSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  case 3: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getCloudsFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getCloudsFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyCloudsSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  case 4: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getDewpointFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getDewpointFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyDewpointSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  case 5: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getUvFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getUvFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyUvSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
                  default: {
                      List keys = frameKeys;
                      MRadarTileModel.SeriesInfoBean seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      MRadarTileModel.SeriesInfoBean.FcstBean fcst = seriesInfo.getRadarFcst();
                      Intrinsics.checkNotNull(fcst);
                      List<MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean> series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      MRadarTileModel.SeriesInfoBean.FcstBean.SeriesBean first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      List<Integer> fts = first.getFts();
                      Intrinsics.checkNotNull(fts);
                      keys.addAll((Collection)ListUtils.copyList(fts));
                      seriesInfo = radarTileModel.getSeriesInfo();
                      Intrinsics.checkNotNull(seriesInfo);
                      fcst = seriesInfo.getRadarFcst();
                      Intrinsics.checkNotNull(fcst);
                      series = fcst.getSeries();
                      Intrinsics.checkNotNull(series);
                      first = series.get(0);
                      Intrinsics.checkNotNull(first);
                      timestamp = first.getTs();
                      handler.post(() -> applyRadarSeries(RadarMapFragment.this, radarTileModel));
                      break;
                  }
              }

              // Cleared inside the lock once the new frames are in place; the finally block clears
              // it again after early returns and exceptions.
              loading = false;
              }
              bodyStream.close();

          } catch (Exception e) {
              // Failures in parsing and in the null checks are printed and not reported further.
              e.printStackTrace();
          } finally {
              // Closing the response releases it on every path, including the early returns on
              // cancel.
              response.close();
              loading = false;
          }
       }

      @Override
      public long getTimeoutMillis() {
         // Reports a timeout of 5000 ms through TimeoutAware.
         return 5000L;
      }

   }

   /**
    * Tile source for one frame. Each overlay gets its own instance holding that frame's time,
    * while the layer, base timestamp and key are read from the fragment each time a URL is built.
    */
   public final class RadarTileProvider extends GlideTileProvider {
      /**
       * Frame time sent as fts; when it is null, no tile URL is produced.
       */
      @Nullable
       public final Integer forecastTime;

      public RadarTileProvider(@NonNull Context context, @Nullable Integer forecastTime) {
          super(context ,256 , 256);
         Intrinsics.checkNotNullParameter(context, "context");
         this.forecastTime = forecastTime;
      }

      @Override
      @Nullable
      public String getTileUrl(int x, int y, int zoom) {
          String[] layers = RadarMapFragment.this.layerNames;
          // The layer is looked up for each tile, so a change to the stored preference alters the
          // URLs of overlays that already exist.
          String layer = layers[AppPreferences.Companion.getInstances().getIntOrDefault("PreferencesvipTwoTypeLocal", 0)];
          if (forecastTime != null) {
              // For x 3, y 5 and zoom 4, the query carries &xyz=3:5:4, followed by ts from the
              // fragment and fts from this provider.
              return RadarMapFragment.this.tileBaseUrl +
                      layer +
                      "&xyz=" + x + ":" + y + ":" + zoom +
                      "&ts=" + RadarMapFragment.this.timestamp +
                      "&fts=" + this.forecastTime +
                      "&apiKey=" + RadarMapFragment.this.apiKey;
          }

          return null;
      }
   }
}
