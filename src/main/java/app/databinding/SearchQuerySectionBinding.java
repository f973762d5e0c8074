/*
 * Binds a search bar layout rooted in a MaterialCardView. Its children are two ImageViews, a
 * MenuView, a ProgressBar, a SearchInputView and two FrameLayouts. inflate creates the tree and
 * calls bind. bind looks up the seven children by id in order and throws NullPointerException
 * naming the first absent one, so a returned binding has no null fields. The root is held twice:
 * rootView and searchQuerySection refer to the same card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.util.view.MenuView;
import com.arlib.floatingsearchview.util.view.SearchInputView;
import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class SearchQuerySectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView leftAction;

  @NonNull
  public final MenuView menuView;

  @NonNull
  public final FrameLayout searchBarLeftActionContainer;

  @NonNull
  public final ProgressBar searchBarSearchProgress;

  @NonNull
  public final SearchInputView searchBarText;

  @NonNull
  public final FrameLayout searchInputParent;

  /**
   * Set by bind to the root itself rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView searchQuerySection;

  /**
   * The constructor does not compare searchQuerySection with rootView; bind passes the same card
   * for both.
   */
  public SearchQuerySectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView clearBtn, @NonNull ImageView leftAction, @NonNull MenuView menuView,
      @NonNull FrameLayout searchBarLeftActionContainer,
      @NonNull ProgressBar searchBarSearchProgress, @NonNull SearchInputView searchBarText,
      @NonNull FrameLayout searchInputParent, @NonNull MaterialCardView searchQuerySection) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.leftAction = leftAction;
    this.menuView = menuView;
    this.searchBarLeftActionContainer = searchBarLeftActionContainer;
    this.searchBarSearchProgress = searchBarSearchProgress;
    this.searchBarText = searchBarText;
    this.searchInputParent = searchInputParent;
    this.searchQuerySection = searchQuerySection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuerySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuerySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card itself; with true it would return parent, and bind
    // would then search parent instead of this layout's root. Attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_query_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuerySectionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.left_action;
      ImageView leftAction = ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.menu_view;
      // MenuView and SearchInputView come from the floatingsearchview library. A view of another
      // class under these ids fails with ClassCastException, not the missing-view error.
      MenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.search_bar_left_action_container;
      FrameLayout searchBarLeftActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLeftActionContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_search_progress;
      ProgressBar searchBarSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchProgress == null) {
        break missingId;
      }

      id = R.id.search_bar_text;
      SearchInputView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      id = R.id.search_input_parent;
      FrameLayout searchInputParent = ViewBindings.findChildViewById(rootView, id);
      if (searchInputParent == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // MaterialCardView.
      MaterialCardView searchQuerySection = (MaterialCardView) rootView;

      return new SearchQuerySectionBinding((MaterialCardView) rootView, clearBtn, leftAction,
          menuView, searchBarLeftActionContainer, searchBarSearchProgress, searchBarText,
          searchInputParent, searchQuerySection);
    }
    // Example: if only left_action is missing, clear_btn is found, id stays at left_action, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public MaterialCardView getRootLayout() {
    // Same object as getRoot, returned with its card type so callers need no cast.
    return rootView;
  }
}
