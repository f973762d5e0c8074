/*
 * A list row that opens ChildMapActivity for its city key when tapped, showing an interstitial ad
 * on the way. The constructor picks the row background from the dark-mode preference and the icon
 * type. It then installs a click listener on itemView that calls openMap. openMap hands an
 * OpenMapAction to InterstitialAdManager, and that action does the launch when it is invoked; if
 * showAd throws, openMap launches directly instead. The row has no refresh logic, so onRefresh is
 * empty.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AppPreferences2;
import app.ads.InterstitialAdManager;
import app.databinding.RecyclerMapBinding;
import app.util4.AppSettings;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildMapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import weather.viewmodel.WeatherChildViewModel;

public final class ChildMapHolder extends SettingsHolder {

    /**
     * Zero-argument callback given to the ad manager; super(0) records an arity of zero for the
     * Kotlin Lambda base. The map is launched only when the ad manager calls invoke, not when this
     * object is built.
     */
    private static final class OpenMapAction extends Lambda<Unit> implements Function0<Unit> {
        public final ChildMapHolder holder;

        public OpenMapAction(ChildMapHolder holder) {
            super(0);
            this.holder = holder;
        }

        @Override
        public Unit invoke() {
            launchMap();
            return Unit.INSTANCE;
        }

        public final void launchMap() {
            ChildMapActivity.Launcher launcher = ChildMapActivity.Launcher;
            // Uses the row view's context rather than the stored activity; cityKey is forwarded as
            // is, including null.
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            launcher.start(context, holder.cityKey);
        }
    }
    @NotNull
    public final RecyclerMapBinding binding;
    @NotNull
    public final WeatherChildViewModel wNowViewModel;
    @NotNull
    public final Activity activity;
    @NotNull
    public final Fragment fragment;
    /**
     * City identifier passed to ChildMapActivity on tap; it may be null and nothing here checks
     * it.
     */
    @Nullable
    public final String cityKey;

    public ChildMapHolder(@NotNull RecyclerMapBinding binding,
                          @NotNull WeatherChildViewModel wNowViewModel,
                          @NotNull Activity activity,
                          @NotNull Fragment fragment,
                          @Nullable String cityKey) {
        // binding.getRoot() runs before the null checks below, so a null binding fails here with a
        // NullPointerException rather than with the named-parameter error.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(wNowViewModel, "wNowViewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = binding;
        this.wNowViewModel = wNowViewModel;
        this.activity = activity;
        this.fragment = fragment;
        this.cityKey = cityKey;
        int type = AppPreferences2.INSTANCE.getDarkMode();
        // Dark-mode values 3 and 4 both get the blur background whatever the icon type; any other
        // value goes on to the icon-type switch.
        if ((type != 3) && (type != 4)) {
            String iconType = AppSettings.getInstance().getIconType();
            // A switch on a String, so iconType must be non-null; an unrecognised value leaves the
            // layout's own background in place.
            switch (iconType) {
                case "SimpleIcons":
                    binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default);
                    break;
                case "BigIcons":
                case "RealIcons":
                    binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one);
                    break;
                default:
                    break;
            }
        } else {
            binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur);
        }
        itemView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChildMapHolder.openMap(ChildMapHolder.this, view);
            }
        });
    }

    @Override
    public void onRefresh() {
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final RecyclerMapBinding getBinding() {
        return binding;
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    @Nullable
    public final String getCityKey() {
        return cityKey;
    }

    @NotNull
    public final WeatherChildViewModel getWNowViewModel() {
        return wNowViewModel;
    }

    /**
     * Static so that the click listener can pass in the enclosing holder; the View argument is not
     * used. The catch covers only a throw from showAd itself, and in that case the map is opened
     * directly so the tap still leads to the map.
     */
    public static final void openMap(ChildMapHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        try {
            InterstitialAdManager.INSTANCE.showAd(holder.activity, new OpenMapAction(holder));
        } catch (Throwable e) {
            e.printStackTrace();
            ChildMapActivity.Launcher launcher = ChildMapActivity.Launcher;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            launcher.start(context, holder.cityKey);
        }
    }
}
