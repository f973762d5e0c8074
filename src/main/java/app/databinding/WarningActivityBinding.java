/*
 * Gives typed access to a RelativeLayout screen made of a ViewPager2, a WormDotsIndicator and a
 * LinearLayout. The static inflate overloads create the tree and hand it to bind. bind resolves
 * the three children by id in order and constructs the binding only when all exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WarningActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held separately from viewPager; nothing in this class connects the indicator to the pager.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout pagerIndicatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public WarningActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull LinearLayout llPagerIndicatorView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    // The constructor parameter llPagerIndicatorView is stored in the field pagerIndicatorLayout,
    // matching the ll_pager_indicator_view id that bind uses.
    this.pagerIndicatorLayout = llPagerIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_warning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningActivityBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so a missing one can be reported by name
    int id;
    // The first missing id among dots_indicator, ll_pager_indicator_view and view_pager ends the
    // block and is named in the thrown NullPointerException. A root that is not a RelativeLayout
    // fails the cast instead.
    missingId: {
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ll_pager_indicator_view;
      LinearLayout pagerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WarningActivityBinding((RelativeLayout) rootView, dotsIndicator,
          pagerIndicatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
