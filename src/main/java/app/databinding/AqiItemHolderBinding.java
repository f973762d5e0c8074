/*
 * Holds typed references to the views of the AQI item layout so callers avoid repeated lookups.
 * inflate builds the layout detached, optionally adds it to the parent, and hands the root to
 * bind. bind resolves each required child by ID and either returns a fully populated binding or
 * throws. The root itself is typed as RelativeLayout and is exposed twice, as rootView and as
 * rlHoldBg, while the remaining fields come from child lookups. Callers that already have the
 * inflated view can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAqi;

public final class AqiItemHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewChartAqi myGradientView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final RelativeLayout rlAqilLineDes;

  @NonNull
  public final RelativeLayout rlHoldBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesLong;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and does no lookups, so a caller outside bind must supply every
   * view itself.
   */
  public AqiItemHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore,
      @NonNull AppCompatImageView ivAbout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull ViewChartAqi myGradientView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout relativeLayoutRecyclerBoot,
      @NonNull RelativeLayout rlAqilLineDes, @NonNull RelativeLayout rlHoldBg,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvAqi,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDesLong,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivAbout = ivAbout;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.myGradientView = myGradientView;
    this.recyclerView = recyclerView;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.rlAqilLineDes = rlAqilLineDes;
    this.rlHoldBg = rlHoldBg;
    this.rlTitle = rlTitle;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvDesLong = tvDesLong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes the returned root the layout's own
    // RelativeLayout, which bind needs, instead of the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.layout_item_holder_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiItemHolderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, so the checks run in the
    // order written and only the first missing ID is reported; for example, if both tv_aqi and
    // tv_title are absent, only tv_aqi is named.
    missingId: {
      id = R.id.btn_more;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // rlHoldBg below is taken from the root by a cast instead.
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.my_gradient_view;
      ViewChartAqi myGradientView = ViewBindings.findChildViewById(rootView, id);
      if (myGradientView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_layout_recycler_boot;
      LinearLayout relativeLayoutRecyclerBoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRecyclerBoot == null) {
        break missingId;
      }

      id = R.id.rl_aqil_line_des;
      RelativeLayout rlAqilLineDes = ViewBindings.findChildViewById(rootView, id);
      if (rlAqilLineDes == null) {
        break missingId;
      }

      // The root view itself is the holder background.
      RelativeLayout rlHoldBg = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      AppCompatTextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_long;
      AppCompatTextView tvDesLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again, so rootView and rlHoldBg
      // refer to the same object.
      return new AqiItemHolderBinding((RelativeLayout) rootView, btnMore, ivAbout, ivIcon,
          llContent, myGradientView, recyclerView, relativeLayoutRecyclerBoot, rlAqilLineDes,
          rlHoldBg, rlTitle, tvAqi, tvDes, tvDesLong, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like the ID in the layout, for example ending in id/tv_des when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
