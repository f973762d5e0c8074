/*
 * A purchase-choice row with three selectable options, a continue button and a close button.
 * bindViews sets the background and the click listeners, and fills three texts from BillingStore.
 * observeStates subscribes to three BillingStore LiveData streams with this holder as
 * LifecycleOwner, so updates arrive only while the holder's own lifecycle is active. Tapping an
 * option stores its number in selectedMode and redraws through showMode; continue turns
 * selectedMode into a SelectionEvent on EventBus. The three billing flags switch the row's
 * children with hideChildren and showChildren.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ads.AppPreferences2;
import app.databinding.RecyclerVipBinding;
import app.events.SelectionEvent;
import app.util2.EventBus;
import app.util4.AppSettings;
import app.util4.BillingStore;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class MapTypeHolder extends SettingsHolder {
    @NotNull
    public final RecyclerVipBinding binding;
    @NotNull
    public final Activity activity;
    /**
     * Currently chosen option, 0, 1 or 2. It starts at 0, so pressing continue before any option
     * is tapped posts SelectionEvent(5). The public setter does not redraw, unlike the click
     * handlers, which also call showMode.
     */
    public int selectedMode;

    public MapTypeHolder(@NotNull RecyclerVipBinding binding,
                         @NotNull Activity activity) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        LinearLayout linearLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        this.binding = binding;
        this.activity = activity;
        // Any exception from either step is printed and swallowed so the holder is still built; a
        // throw inside bindViews skips the remaining listeners, the texts and all of
        // observeStates.
        try {
            bindViews();
            observeStates();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {

    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final RecyclerVipBinding getBinding() {
        return binding;
    }

    public final int getSelectedMode() {
        return selectedMode;
    }

    public final void setSelectedMode(int selectedMode) {
        this.selectedMode = selectedMode;
    }

    /**
     * Bridges the untyped Observer to the typed handler: a null function fails the parameter
     * check, and the value is passed on unchanged. dispatchSecond and dispatchThird do the same
     * for the other two streams.
     */
    public static final void dispatchFirst(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Handles the feature-remove stream: true hides the children, while false does nothing, so
     * this stream alone can never make them visible again.
     */
    private static final class FeatureRemoveHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final MapTypeHolder holder;

        private FeatureRemoveHandler(MapTypeHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(Boolean obj) {
            handle(obj);
            return Unit.INSTANCE;
        }

        private final void handle(Boolean it) {
            // checkNotNullExpressionValue throws on a null emission before the Boolean is unboxed
            // in the if.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it) {
                holder.hideChildren();
            }
        }
    }

    public static final void dispatchSecond(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Handles the remove-ads stream: true hides the children and false shows them. Each handler
     * reacts only to its own stream, so the last value delivered across the three streams decides;
     * for example, remove-ads true followed by vip false ends with the children shown.
     */
    private static final class RemoveAdsHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final MapTypeHolder holder;

        private RemoveAdsHandler(MapTypeHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(Boolean obj) {
            handle(obj);
            return Unit.INSTANCE;
        }

        private final void handle(Boolean it) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it) {
                holder.hideChildren();
            } else {
                holder.showChildren();
            }
        }
    }

    public static final void dispatchThird(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Applies the same hide-on-true, show-on-false rule as RemoveAdsHandler to the VIP-feature
     * stream.
     */
    private static final class VipFeatureHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final MapTypeHolder holder;

        private VipFeatureHandler(MapTypeHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(Boolean obj) {
            handle(obj);
            return Unit.INSTANCE;
        }

        private final void handle(Boolean it) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it) {
                holder.hideChildren();
            } else {
                holder.showChildren();
            }
        }
    }

    /**
     * Each of these handlers keeps the field and the display in step by assigning selectedMode and
     * passing the same number to showMode.
     */
    public static final void onSelectModeTwo(MapTypeHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedMode = 2;
        this$0.showMode(2);
    }

    public static final void onSelectModeOne(MapTypeHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedMode = 1;
        this$0.showMode(1);
    }

    public static final void onSelectModeZero(MapTypeHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedMode = 0;
        this$0.showMode(0);
    }

    /**
     * Only sets the feature-removed flag in BillingStore; it changes no view directly and leaves
     * selectedMode alone.
     */
    public static final void onFeatureRemoveClick(View it) {
        BillingStore.INSTANCE.setFeatureRemoved(true);
    }

    public static final void onSendClick(MapTypeHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.sendModeEvent(this$0.selectedMode);
    }

    public final void observeStates() {
        BillingStore billingStore = BillingStore.INSTANCE;
        LiveData<Boolean> removeAdsLiveData = billingStore.getRemoveAdsLiveData();
        Function1 removeAdsHandler = new RemoveAdsHandler(this);
        // Passing this holder as owner ties each subscription to the row's own Lifecycle rather
        // than to the activity, so delivery follows the onStart and onStop calls made on the row.
        removeAdsLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MapTypeHolder.dispatchSecond(removeAdsHandler, obj);
            }
        });
        LiveData<Boolean> vipFeatureLiveData = billingStore.getVipFeatureLiveData();
        Function1 vipFeatureHandler = new VipFeatureHandler(this);
        vipFeatureLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MapTypeHolder.dispatchThird(vipFeatureHandler, obj);
            }
        });
        LiveData<Boolean> featureRemoveLiveData = billingStore.getFeatureRemoveLiveData();
        Function1 featureRemoveHandler = new FeatureRemoveHandler(this);
        featureRemoveLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MapTypeHolder.dispatchFirst(featureRemoveHandler, obj);
            }
        });
    }

    /**
     * Maps each option to an event code: 0 posts SelectionEvent(5), 1 posts SelectionEvent(4) and
     * 2 posts SelectionEvent(0). Any other value posts nothing.
     */
    public final void sendModeEvent(int selected) {
        if (selected == 0) {
            EventBus.INSTANCE.post(new SelectionEvent(5));
        } else if (selected == 1) {
            EventBus.INSTANCE.post(new SelectionEvent(4));
        } else if (selected == 2) {
            EventBus.INSTANCE.post(new SelectionEvent(0));
        }
    }

    public final void bindViews() {
        int todayTheme = AppPreferences2.INSTANCE.getDarkMode();
        // Uses the same background rule as the map row: dark-mode 3 or 4 gives the blur drawable;
        // otherwise the icon type decides, and an unknown type keeps the layout default.
        if ((todayTheme != 3) && (todayTheme != 4)) {
            String iconType = AppSettings.getInstance().getIconType();
            switch (iconType) {
                case "SimpleIcons":
                    this.binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default);
                    break;
                case "BigIcons":
                case "RealIcons":
                    this.binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_one);
                    break;
                default:
                    break;
            }
        } else {
            this.binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default_blur);
        }
        // Click wiring: the remove-ads layout selects option 2, the VIP layout option 1, and the
        // VIP-with-remove-ads layout option 0.
        this.binding.proRemoveAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapTypeHolder.onSelectModeTwo(MapTypeHolder.this, view);
            }
        });
        this.binding.proVipFeatureGoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapTypeHolder.onSelectModeOne(MapTypeHolder.this, view);
            }
        });
        this.binding.proVipFeatureRemoveAdGoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapTypeHolder.onSelectModeZero(MapTypeHolder.this, view);
            }
        });
        this.binding.proCloseFeatureDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapTypeHolder.onFeatureRemoveClick(view);
            }
        });
        this.binding.continueBuyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapTypeHolder.onSendClick(MapTypeHolder.this, view);
            }
        });
        // Each text is replaced only when the matching BillingStore static is non-null; otherwise
        // the layout's text stays. The values are read once here, so later changes to these fields
        // do not reach the row.
        String lastPurchaseToken = BillingStore.lastPurchaseToken;
        if (lastPurchaseToken != null) {
            this.binding.proRemoveAdsText.setText(lastPurchaseToken);
        }
        String lastOrderId = BillingStore.lastOrderId;
        if (lastOrderId != null) {
            this.binding.pricePremiumProText.setText(lastOrderId);
        }
        String lastProductId = BillingStore.lastProductId;
        if (lastProductId != null) {
            this.binding.pricePremiumProRemoveadText.setText(lastProductId);
        }
    }

    /**
     * Each option shows a different set of feature rows, marks one of the three option buttons
     * selected and marks the other two unselected. A value outside 0 to 2 changes nothing.
     */
    public final void showMode(int selected) {
        // Option 0 shows all five rows and selects the combined button.
        if (selected == 0) {
            this.binding.iapChooseHour.setVisibility(View.VISIBLE);
            this.binding.iapChooseDate.setVisibility(View.VISIBLE);
            this.binding.iapChooseMap.setVisibility(View.VISIBLE);
            this.binding.iapChooseWidget.setVisibility(View.VISIBLE);
            this.binding.iapChooseAd.setVisibility(View.VISIBLE);
            this.binding.iapChooseBtnRemoveAd.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
            this.binding.iapChooseBtnPremiumVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
            this.binding.iapChooseBtnRemoveAdVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_selected));
        } else if (selected == 1) {
            this.binding.iapChooseHour.setVisibility(View.VISIBLE);
            this.binding.iapChooseDate.setVisibility(View.VISIBLE);
            this.binding.iapChooseMap.setVisibility(View.VISIBLE);
            this.binding.iapChooseWidget.setVisibility(View.VISIBLE);
            this.binding.iapChooseAd.setVisibility(View.GONE);
            this.binding.iapChooseBtnRemoveAd.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
            this.binding.iapChooseBtnPremiumVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_selected));
            this.binding.iapChooseBtnRemoveAdVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
        } else if (selected == 2) {
            this.binding.iapChooseHour.setVisibility(View.GONE);
            this.binding.iapChooseDate.setVisibility(View.GONE);
            this.binding.iapChooseMap.setVisibility(View.GONE);
            this.binding.iapChooseWidget.setVisibility(View.GONE);
            this.binding.iapChooseAd.setVisibility(View.VISIBLE);
            this.binding.iapChooseBtnRemoveAd.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_selected));
            this.binding.iapChooseBtnPremiumVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
            this.binding.iapChooseBtnRemoveAdVip.setImageDrawable(this.activity.getDrawable(R.mipmap.ic_mipmap_icon_no_select));
        }
    }
}
