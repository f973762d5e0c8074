/*
 * Binds the radar animation container. Under a LinearLayout root it holds a slider, a play toggle,
 * a frame for the radar content, a toolbar and a timestamp label. inflate builds the view,
 * optionally adds it to a parent and passes it to bind. bind finds the five children in order and
 * throws, naming the first missing id, if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class RadarAnimateContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Slider animationSeekbar;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final LinearLayout radarToolbar;

  @NonNull
  public final TextView timestampText;

  public RadarAnimateContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Slider animationSeekbar, @NonNull AppCompatToggleButton playButton,
      @NonNull FrameLayout radarContainer, @NonNull LinearLayout radarToolbar,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.animationSeekbar = animationSeekbar;
    this.playButton = playButton;
    this.radarContainer = radarContainer;
    this.radarToolbar = radarToolbar;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarAnimateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarAnimateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its LayoutParams apply, while addView below
    // attaches. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.radar_animate_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarAnimateContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id is reported. If both play_button and timestamp_text
    // are missing, only play_button is named, because the block is left at the first failure.
    missingId: {
      id = R.id.animation_seekbar;
      // The slider's type comes from the declared variable, so a view with this id but a different
      // class makes the assignment throw ClassCastException.
      Slider animationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekbar == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.radar_container;
      FrameLayout radarContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarContainer == null) {
        break missingId;
      }

      id = R.id.radar_toolbar;
      LinearLayout radarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (radarToolbar == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The constructor is reached only when all five lookups return views. The root cast expects
      // a LinearLayout.
      return new RadarAnimateContainerBinding((LinearLayout) rootView, animationSeekbar, playButton,
          radarContainer, radarToolbar, timestampText);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
