/*
 * Holds typed references to the views of the item_list_aqi layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree and hand it to bind. bind finds each child by id,
 * stops at the first one that is absent, and passes every found view to the constructor. Once
 * built, the binding is only a set of final references, and getRoot and getRootLayout both return
 * the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAqi;

public final class AqiItemBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final ViewChartAqi myGradientView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAqilLineDes;

  /**
   * bind fills this with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlHoldBg;

  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesLong;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only stores the references. Callers normally reach it through bind, which has already checked
   * that every looked-up view exists.
   */
  public AqiItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAbout, @NonNull ViewChartAqi myGradientView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAqilLineDes,
      @NonNull RelativeLayout rlHoldBg, @NonNull AppCompatTextView tvAqi,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDesLong,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.myGradientView = myGradientView;
    this.recyclerView = recyclerView;
    this.rlAqilLineDes = rlAqilLineDes;
    this.rlHoldBg = rlHoldBg;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvDesLong = tvDesLong;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AqiItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's XML layout params are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // while the parent still supplies layout params. The root is then added explicitly, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiItemBinding2 bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. Lookups run in the order below, and the first absent one ends the search.
    int id;
    missingId: {
      id = R.id.iv_about;
      AppCompatImageView ivAbout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.my_gradient_view;
      ViewChartAqi myGradientView = (ViewChartAqi) ViewBindings.findChildViewById(rootView, id);
      if (myGradientView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_aqil_line_des;
      RelativeLayout rlAqilLineDes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAqilLineDes == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, which throws ClassCastException if the
      // passed view is not a RelativeLayout.
      RelativeLayout rlHoldBg = (RelativeLayout) rootView;

      id = R.id.tv_aqi;
      AppCompatTextView tvAqi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_long;
      AppCompatTextView tvDesLong = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AqiItemBinding2((RelativeLayout) rootView, ivAbout, myGradientView, recyclerView,
          rlAqilLineDes, rlHoldBg, tvAqi, tvDes, tvDesLong, tvTime);
    }
    // Reached only through a break. For example, if tv_aqi is found but tv_des is absent, id still
    // holds tv_des, and the message carries the resource name of tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
