/*
 * Binds the three child views of the allergy info item layout to typed fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind, which looks up
 * each child by id under the given root. It either builds the binding or throws, naming the first
 * id it could not find. getRoot and getRootLayout return the same root LinearLayout, one typed as
 * View and one as LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class AllergyInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View idViewLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  public AllergyInfoItemBinding(@NonNull LinearLayout rootView, @NonNull View idViewLine,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.idViewLine = idViewLine;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AllergyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // for bind to use. A non-null parent still supplies layout params, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_allergy_info_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergyInfoItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup leaves the block through this label and skips the constructor call, so
    // control reaches the throw below only with id set to the missing view.
    missingId: {
      id = R.id.id_view_line;
      View idViewLine = ViewBindings.findChildViewById(rootView, id);
      if (idViewLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AllergyInfoItemBinding((LinearLayout) rootView, idViewLine, tvTitle, tvValue);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // tv_title and tv_value are both absent, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
