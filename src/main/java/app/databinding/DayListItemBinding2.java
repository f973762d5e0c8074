/*
 * Holds the nine child views of one day row from layout_day_list_item, with a LinearLayout root.
 * bind searches the root for the children in a fixed order and throws NullPointerException naming
 * the first one absent. inflate creates the row unattached, adds it to a parent when asked and
 * then binds the row. The root must be a LinearLayout, since bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.widget.TempHorizontalLineView;

/**
 * layout_day_list_item 的视图绑定
 */
public final class DayListItemBinding2 implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Required like every field here: bind throws if frame_weather_icon is absent.
     */
    @NonNull
    public final FrameLayout frameWeatherIcon;

    /**
     * 天气图标
     */
    @NonNull
    public final IconControl ivLargeIcon;

    /**
     * Typed as TempHorizontalLineView, so the view with id progress_bar must be of that class or a
     * subclass for the assignment in bind to hold.
     */
    @NonNull
    public final TempHorizontalLineView progressBar;

    /**
     * 日期
     */
    @NonNull
    public final AppCompatTextView tvSimpleDate;

    /**
     * 天气描述
     */
    @NonNull
    public final AppCompatTextView tvSimpleDesc;
    
    @NonNull
    public final AppCompatTextView tvSimplePrecipValue;

    /**
     * 最高气温
     */
    @NonNull
    public final AppCompatTextView tvSimpleTempMax;

    /**
     * 最低气温
     */
    @NonNull
    public final AppCompatTextView tvSimpleTempMin;

    /**
     * 当前星期
     */
    @NonNull
    public final AppCompatTextView tvSimpleWeek;

    /**
     * Stores the views exactly as passed; no lookup or null check happens here, so any caller
     * other than bind must supply the views itself.
     */
    public DayListItemBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frameWeatherIcon,
                                @NonNull IconControl ivLargeIcon, 
                                @NonNull TempHorizontalLineView progressBar,
                                @NonNull AppCompatTextView tvSimpleDate, 
                                @NonNull AppCompatTextView tvSimpleDesc,
                                @NonNull AppCompatTextView tvSimplePrecipValue,
                                @NonNull AppCompatTextView tvSimpleTempMax, 
                                @NonNull AppCompatTextView tvSimpleTempMin,
                                @NonNull AppCompatTextView tvSimpleWeek) {

        this.rootView = rootView;
        this.frameWeatherIcon = frameWeatherIcon;
        this.ivLargeIcon = ivLargeIcon;
        this.progressBar = progressBar;
        this.tvSimpleDate = tvSimpleDate;
        this.tvSimpleDesc = tvSimpleDesc;
        this.tvSimplePrecipValue = tvSimplePrecipValue;
        this.tvSimpleTempMax = tvSimpleTempMax;
        this.tvSimpleTempMin = tvSimpleTempMin;
        this.tvSimpleWeek = tvSimpleWeek;
    }

    /**
     * 返回根视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View to meet ViewBinding.
        return rootView;
    }

    /**
     * 获取根布局
     */
    @NonNull
    public LinearLayout getRootLayout() {

        // 根布局
        return rootView;
    }

    /**
     * Walks the lookups as a ladder of nested ifs: each step sets id first, then searches, and
     * only a non-null result lets it go deeper. The innermost step casts rootView to LinearLayout,
     * so a root of another class fails there with ClassCastException even when all nine children
     * exist.
     */
    @NonNull
    public static DayListItemBinding2 bind(@NonNull View rootView) {

        // layout为frame frame_weather_icon 的FrameLayout
        int id = R.id.frame_weather_icon;
        FrameLayout frameWeatherIcon = ViewBindings.findChildViewById(rootView, R.id.frame_weather_icon);
        
       // If this first lookup fails, id still holds frame_weather_icon, and the exception names
       // it.
       if (frameWeatherIcon != null) {

           // layout为 frame iv_large_icon
           id = R.id.iv_large_icon;
           IconControl ivLargeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_large_icon);
           if (ivLargeIcon != null) {

               // layout为frame progress_bar
               id = R.id.progress_bar;
               TempHorizontalLineView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
               if (progressBar != null) {

                   // 日期TextView
                   id = R.id.tv_simple_date;
                   AppCompatTextView tvSimpleDate = ViewBindings.findChildViewById(rootView, R.id.tv_simple_date);
                   if (tvSimpleDate != null) {

                       // 描述TextView
                       id = R.id.tv_simple_desc;
                       AppCompatTextView tvSimpleDesc = ViewBindings.findChildViewById(rootView, R.id.tv_simple_desc);
                       if (tvSimpleDesc != null) {

                           // 降水TextView
                           id = R.id.tv_simple_precip_value;
                           AppCompatTextView tvSimplePrecipValue = ViewBindings.findChildViewById(rootView, R.id.tv_simple_precip_value);
                           if (tvSimplePrecipValue != null) {

                               // 最高气温TextView
                               id = R.id.tv_simple_temp_max;
                               AppCompatTextView tvSimpleTempMax = ViewBindings.findChildViewById(rootView, R.id.tv_simple_temp_max);
                               if (tvSimpleTempMax != null) {

                                   // 最低气温TextView
                                   id = R.id.tv_simple_temp_min;
                                   AppCompatTextView tvSimpleTempMin = ViewBindings.findChildViewById(rootView, R.id.tv_simple_temp_min);
                                   if (tvSimpleTempMin != null) {

                                       // 星期TextView
                                       id = R.id.tv_simple_week;
                                       AppCompatTextView tvSimpleWeek = ViewBindings.findChildViewById(rootView, R.id.tv_simple_week);
                                       // Only in this branch are all nine views known to be
                                       // present, so the binding is built here alone.
                                       if (tvSimpleWeek != null) {

                                           // 用所有的View创建绑定
                                           return new DayListItemBinding2((LinearLayout) rootView, frameWeatherIcon, ivLargeIcon, progressBar, tvSimpleDate, tvSimpleDesc, tvSimplePrecipValue, tvSimpleTempMax, tvSimpleTempMin, tvSimpleWeek);
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }
               }
           }

        // Any null along the ladder falls through to here; e.g. a row that lacks
        // tv_simple_temp_min, with every earlier view present, reports tv_simple_temp_min.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

   @NonNull
    public static DayListItemBinding2 inflate(@NonNull LayoutInflater inflater) {

        // With no parent, the inflated root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates unattached so that the row itself, not parent, is returned and bound; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_day_list_item, parent, false);
       // parent must be non-null when attachToParent is true, since addView is called on it
       // directly.
       if (attachToParent) {
           parent.addView(root);
       }
        // Binds the row root, so getRoot returns the row even after it was added to parent.
        return bind(root);
    }
}
