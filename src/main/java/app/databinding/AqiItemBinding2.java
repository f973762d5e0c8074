package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAqi;

/**
 * View binding for item_list_aqi. All eight looked-up child views are required, and rlHoldBg is
 * the root itself.
 */
public final class AqiItemBinding2 implements h4.b_2 {
  @d.o0_2
  public final RelativeLayout rootView;

  @d.o0_2
  public final AppCompatImageView ivAbout;

  @d.o0_2
  public final ViewChartAqi myGradientView;

  @d.o0_2
  public final RecyclerView recyclerView;

  @d.o0_2
  public final RelativeLayout rlAqilLineDes;

  @d.o0_2
  public final RelativeLayout rlHoldBg;

  @d.o0_2
  public final AppCompatTextView tvAqi;

  @d.o0_2
  public final AppCompatTextView tvDes;

  @d.o0_2
  public final AppCompatTextView tvDesLong;

  @d.o0_2
  public final AppCompatTextView tvTime;

  public AqiItemBinding2(@d.o0_2 RelativeLayout rootView,
      @d.o0_2 AppCompatImageView ivAbout, @d.o0_2 ViewChartAqi myGradientView,
      @d.o0_2 RecyclerView recyclerView, @d.o0_2 RelativeLayout rlAqilLineDes,
      @d.o0_2 RelativeLayout rlHoldBg, @d.o0_2 AppCompatTextView tvAqi,
      @d.o0_2 AppCompatTextView tvDes, @d.o0_2 AppCompatTextView tvDesLong,
      @d.o0_2 AppCompatTextView tvTime) {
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
  @d.o0_2
  public View a() {
    return rootView;
  }

  @d.o0_2
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @d.o0_2
  public static AqiItemBinding2 inflate(@d.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.o0_2
  public static AqiItemBinding2 inflate(@d.o0_2 LayoutInflater inflater,
                                        @d.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.o0_2
  public static AqiItemBinding2 bind(@d.o0_2 View rootView) {
    // id keeps the id tried last, so the exception message names the first view that was missing.
    int id;
    missingId: {
      id = R.id.iv_about;
      AppCompatImageView ivAbout = (AppCompatImageView) h4.c_2.a(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.my_gradient_view;
      ViewChartAqi myGradientView = (ViewChartAqi) h4.c_2.a(rootView, id);
      if (myGradientView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) h4.c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_aqil_line_des;
      RelativeLayout rlAqilLineDes = (RelativeLayout) h4.c_2.a(rootView, id);
      if (rlAqilLineDes == null) {
        break missingId;
      }

      // This field is not looked up because it reuses the root. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      RelativeLayout rlHoldBg = (RelativeLayout) rootView;

      id = R.id.tv_aqi;
      AppCompatTextView tvAqi = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_long;
      AppCompatTextView tvDesLong = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlHoldBg are the same object.
      return new AqiItemBinding2((RelativeLayout) rootView, ivAbout, myGradientView, recyclerView,
          rlAqilLineDes, rlHoldBg, tvAqi, tvDes, tvDesLong, tvTime);
    }
    // This is reached only through a break. The numeric id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
