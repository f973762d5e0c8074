/*
 * Binds the radar map screen: a RelativeLayout root holding an animation slider, a loading
 * spinner, a play toggle, a radar container, a toolbar and a timestamp text. inflate builds the
 * tree from R.layout.layout_provider_tvv. bind resolves each child by id and throws with the name
 * of the first one absent. The root does double duty, since both rootView and mapContainer point
 * at the same RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.slider.Slider;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class RadarMapBinding
  implements ViewBinding
{
  @NonNull
  public final Slider animationSeekbar;
  @NonNull
  public final LinearLayout radarToolbar;
  @NonNull
  public final SpinKitView loadingView;
  @NonNull
  public final AppCompatToggleButton playButton;
  @NonNull
  public final FrameLayout radarContainer;
  @NonNull
  public final TextView timestampText;
  /**
   * Same object as rootView after bind; no separate map container view is looked up.
   */
  @NonNull
  public final RelativeLayout mapContainer;
  @NonNull
  public final RelativeLayout rootView;
  
  /**
   * Parameters follow the alphabetical order of the field names rather than their declaration
   * order, so positional callers must match this list.
   */
  public RadarMapBinding(@NonNull RelativeLayout rootView, @NonNull Slider animationSeekbar,
      @NonNull SpinKitView loadingView, @NonNull RelativeLayout mapContainer,
      @NonNull AppCompatToggleButton playButton, @NonNull FrameLayout radarContainer,
      @NonNull LinearLayout radarToolbar, @NonNull TextView timestampText)
  {
    this.rootView = rootView;
    this.animationSeekbar = animationSeekbar;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.playButton = playButton;
    this.radarContainer = radarContainer;
    this.radarToolbar = radarToolbar;
    this.timestampText = timestampText;
  }
  
  @NonNull
  @Override
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public RelativeLayout getRootRelative()
  {
    return this.rootView;
  }
  
  @NonNull
  public static RadarMapBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing;
    // the root itself serves as the map container.
    int id;
    missingId: {
      id = R.id.animation_seekbar;
      Slider animationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekbar == null) break missingId;
      
      id = R.id.loading_view;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) break missingId;
      
      // No lookup or null check happens here because the root itself is used, so id keeps its
      // previous value and this step can never be the reported cause.
      RelativeLayout mapContainer = (RelativeLayout) rootView;
      
      id = R.id.play_button;
      AppCompatToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) break missingId;
      
      id = R.id.radar_container;
      FrameLayout radarContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarContainer == null) break missingId;
      
      id = R.id.radar_toolbar;
      LinearLayout radarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (radarToolbar == null) break missingId;
      
      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) break missingId;
      
      // The earlier mapContainer cast would already have thrown for a root that is not a
      // RelativeLayout, so this second cast cannot fail.
      return new RadarMapBinding((RelativeLayout) rootView, animationSeekbar, loadingView,
          mapContainer, playButton, radarContainer, radarToolbar, timestampText);
    }
    // For example, a layout lacking both play_button and timestamp_text reports play_button, which
    // comes earlier in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static RadarMapBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static RadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // Inflation never attaches; attachToRoot true adds the root afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_provider_tvv, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
