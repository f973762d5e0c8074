/*
 * Wraps the color picker dialog layout, whose ScrollView root holds a ColorPickerView, an
 * AlphaSlideBar and a BrightnessSlideBar, each inside its own FrameLayout, along with an EditText,
 * four AlphaTileView tiles and a bottom Space. Callers either inflate
 * R.layout.layout_colorpickerdialog or hand over an existing root, and both paths end in bind.
 * Bind resolves all twelve children by id before it constructs the binding. Because any missing
 * child aborts with an exception, a binding returned by bind never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutColorPickerDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final FrameLayout alphaSlideBarFrame;

  @NonNull
  public final AlphaTileView blackTileView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final FrameLayout brightnessSlideBarFrame;

  @NonNull
  public final EditText colorPickerText;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final FrameLayout colorPickerViewFrame;

  @NonNull
  public final AlphaTileView previewTileView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AlphaTileView transparentTileView;

  @NonNull
  public final AlphaTileView whiteTileView;

  /**
   * Plain assignment by position; nothing here checks that the views come from the same tree, so
   * the constructor relies on its caller to pass matching views.
   */
  public LayoutColorPickerDialogBinding(@NonNull ScrollView rootView,
      @NonNull AlphaSlideBar alphaSlideBar, @NonNull FrameLayout alphaSlideBarFrame,
      @NonNull AlphaTileView blackTileView, @NonNull BrightnessSlideBar brightnessSlideBar,
      @NonNull FrameLayout brightnessSlideBarFrame, @NonNull EditText colorPickerText,
      @NonNull ColorPickerView colorPickerView, @NonNull FrameLayout colorPickerViewFrame,
      @NonNull AlphaTileView previewTileView, @NonNull Space spaceBottom,
      @NonNull AlphaTileView transparentTileView, @NonNull AlphaTileView whiteTileView) {
    this.rootView = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.alphaSlideBarFrame = alphaSlideBarFrame;
    this.blackTileView = blackTileView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.brightnessSlideBarFrame = brightnessSlideBarFrame;
    this.colorPickerText = colorPickerText;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrame = colorPickerViewFrame;
    this.previewTileView = previewTileView;
    this.spaceBottom = spaceBottom;
    this.transparentTileView = transparentTileView;
    this.whiteTileView = whiteTileView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params and the tree stays detached.
   */
  @NonNull
  public static LayoutColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the new root rather
    // than the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_colorpickerdialog, parent, false);
    // Adding happens by hand here, so a caller asking to attach must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, alphaSlideBar first and whiteTileView last. The first null
    // stops the block, so only one missing id is reported even when several views are absent.
    missingId: {
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.alphaSlideBarFrame;
      FrameLayout alphaSlideBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlideBarFrame == null) {
        break missingId;
      }

      id = R.id.black_tile_view;
      AlphaTileView blackTileView = ViewBindings.findChildViewById(rootView, id);
      if (blackTileView == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBarFrame;
      FrameLayout brightnessSlideBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBarFrame == null) {
        break missingId;
      }

      id = R.id.colorPickerText;
      EditText colorPickerText = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerText == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPickerViewFrame;
      FrameLayout colorPickerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewFrame == null) {
        break missingId;
      }

      id = R.id.preview_tile_view;
      AlphaTileView previewTileView = ViewBindings.findChildViewById(rootView, id);
      if (previewTileView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.transparent_tile_view;
      AlphaTileView transparentTileView = ViewBindings.findChildViewById(rootView, id);
      if (transparentTileView == null) {
        break missingId;
      }

      id = R.id.white_tile_view;
      AlphaTileView whiteTileView = ViewBindings.findChildViewById(rootView, id);
      if (whiteTileView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ScrollView, and by then the child lookups have already run.
      return new LayoutColorPickerDialogBinding((ScrollView) rootView, alphaSlideBar,
          alphaSlideBarFrame, blackTileView, brightnessSlideBar, brightnessSlideBarFrame,
          colorPickerText, colorPickerView, colorPickerViewFrame, previewTileView, spaceBottom,
          transparentTileView, whiteTileView);
    }
    // getResourceName gives the full package:type/entry form, so a missing space_bottom, for
    // example, is reported by its package-qualified name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
