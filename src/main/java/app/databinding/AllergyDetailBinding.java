/*
 * Holds direct references to the views of the allergy detail layout, so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated view to bind. bind looks up the eight required
 * children by id and builds the binding only if all are present. Otherwise it throws, naming the
 * first id it could not find. The root is exposed both as the rootView field and through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAllergy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllergyDetailBinding implements ViewBinding {
  /**
   * Top of the inflated layout; it is the same view that bind received, cast to FrameLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardViewDay;

  @NonNull
  public final FrameLayout frameChart;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAllergyTitle;

  @NonNull
  public final AppCompatTextView tvAllergyTitleIndex;

  @NonNull
  public final ViewChartAllergy viewDailyChart;

  public AllergyDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardViewDay,
      @NonNull FrameLayout frameChart, @NonNull RecyclerView recyclerViewDaily,
      @NonNull RecyclerView recyclerViewDay, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvAllergyTitle, @NonNull AppCompatTextView tvAllergyTitleIndex,
      @NonNull ViewChartAllergy viewDailyChart) {
    this.rootView = rootView;
    this.cardViewDay = cardViewDay;
    this.frameChart = frameChart;
    this.recyclerViewDaily = recyclerViewDaily;
    this.recyclerViewDay = recyclerViewDay;
    this.scrollView = scrollView;
    this.tvAllergyTitle = tvAllergyTitle;
    this.tvAllergyTitleIndex = tvAllergyTitleIndex;
    this.viewDailyChart = viewDailyChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_allergy_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergyDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id whose view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the error path
    // after it.
    missingId: {
      id = R.id.card_view_day;
      FrameLayout cardViewDay = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDay == null) {
        break missingId;
      }

      id = R.id.frame_chart;
      FrameLayout frameChart = ViewBindings.findChildViewById(rootView, id);
      if (frameChart == null) {
        break missingId;
      }

      id = R.id.recycler_view_daily;
      RecyclerView recyclerViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      id = R.id.recycler_view_day;
      RecyclerView recyclerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title;
      AppCompatTextView tvAllergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title_index;
      AppCompatTextView tvAllergyTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitleIndex == null) {
        break missingId;
      }

      id = R.id.view_daily_chart;
      ViewChartAllergy viewDailyChart = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new AllergyDetailBinding((FrameLayout) rootView, cardViewDay, frameChart,
          recyclerViewDaily, recyclerViewDay, scrollView, tvAllergyTitle, tvAllergyTitleIndex,
          viewDailyChart);
    }
    // Reached only after a break. For example, if recycler_view_day is absent, the three earlier
    // lookups succeeded and id still holds R.id.recycler_view_day, so that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
