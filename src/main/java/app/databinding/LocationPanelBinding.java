/*
 * Concrete data binding for the location panel: it maps the inflated views into 23 slots, hands
 * most of them to LocationCityBinding's constructor, and then pushes a LocationPanelUiModel and
 * the match-image preference into text, visibility, icon, rotation and styling. Changes are
 * tracked as bits in dirtyFlags. setLocationPanelModel sets bit 1 and invalidateAll sets bit 2,
 * and each is followed by a rebind request. executeBindings takes and clears the bits under the
 * object's lock, reads the model when bit 1 or 2 is set, and restyles from AppPreferences only
 * when bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.VisibilityBindingAdapters;
import app.ui.adapter.WeatherBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.PanelStyleAdapters;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewDrawableCompat;
import app.ads.AppPreferences;

/**
 * Adds rootLayout and currentTempText to the views it passes up, and implements ViewDataBinding's
 * variable, dirty-flag and binding hooks.
 */
public class LocationPanelBinding extends LocationCityBinding {

    /**
     * 包含组件
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Key为组件id，value为它在组件集中的索引
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fixes the slot index of six views located by id; the constructor reads bindings[17] to
        // bindings[22] by these same numbers, so changing one side without the other would put the
        // wrong view in a field.
        sViewsWithIds.put(R.id.notification_icon, 17);
        sViewsWithIds.put(R.id.iv_default_city, 18);
        sViewsWithIds.put(R.id.ll_temp, 19);
        sViewsWithIds.put(R.id.temp_barrier_left, 20);
        sViewsWithIds.put(R.id.temp_barrier_right, 21);
        sViewsWithIds.put(R.id.extra_barrier, 22);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Held only by this class; it is read from slot 5 and shown or hidden in executeBindings.
     */
    @NonNull
    public final AppCompatTextView currentTempText;

    /**
     * 数据是否有改动
     */
    public long dirtyFlags = -1;

    /**
     * Maps the root view array into 23 binding slots using sViewsWithIds, then continues in the
     * three-argument constructor.
     */
    public LocationPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public LocationPanelBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {

        // Passes slots in the superclass's parameter order, which is not index order: slot 8 goes
        // first as the detail icon, slot 22 as the first Barrier and slot 0 as the image view.
        // Slots 2 and 5 are kept for this class's own fields.
        super(bindingComponent, root[0], 0,
                (IconControl) bindings[8],
                (Barrier) bindings[22],
                // imageview gpsIcon
                (AppCompatImageView) bindings[3],
                // view imageOverlay
                (View) bindings[1],
                // imageview imageView
                (AppCompatImageView) bindings[0],
                // imageview ivDefaultCity
                (AppCompatImageView) bindings[18],
                // linearLayout llTemp
                (LinearLayout) bindings[19],
                // imageview notificationIcon
                (AppCompatImageView) bindings[17],
                // barrier barrierLeft
                (Barrier) bindings[20],
                // barrier barrierRight
                (Barrier) bindings[21],
                // textview cityName
                (AppCompatTextView) bindings[4],
                // textview weatherConditionText
                (AppCompatTextView) bindings[6],
                // textviewCompat weatherHi
                (TextViewDrawableCompat) bindings[9],
                // textviewCompat weatherLo
                (TextViewDrawableCompat) bindings[10],
                // textview weatherPopText
                (AppCompatTextView) bindings[13],
                // flow weatherPopGroup
                (Flow) bindings[11],
                // imageview weatherPopIcon
                (AppCompatImageView) bindings[12],
                // textview weatherTempText
                (AppCompatTextView) bindings[7],
                // flow weatherWindGroup
                (Flow) bindings[14],
                // imageview weatherWindIcon
                (AppCompatImageView) bindings[15],
                // textview weatherWindSpeedText
                (AppCompatTextView) bindings[16]);

        // Resets the tag of each view this binding writes to; rootLayout and currentTempText get
        // the same reset once assigned.
        detailIcon.setTag(null);
        gpsIcon.setTag(null);
        imageOverlay.setTag(null);
        imageView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[2];
        rootLayout.setTag(null);

        currentTempText = (AppCompatTextView) bindings[5];
        currentTempText.setTag(null);

        cityNameText.setTag(null);
        weatherConditionText.setTag(null);
        weatherHi.setTag(null);
        weatherLo.setTag(null);
        weatherPopText.setTag(null);
        weatherPopGroup.setTag(null);
        weatherPopIcon.setTag(null);
        weatherTempText.setTag(null);
        weatherWindGroup.setTag(null);
        weatherWindIcon.setTag(null);
        weatherWindSpeedText.setTag(null);

        // 给根视图设置tag
        setRootTag(root);

        // 刷新绑定数据的所有key
        invalidateAll();
    }

    /**
     * 按variableId设置对应的数据变量
     * @param variableId id
     * @param variable data class
     * @return 是否处理了该变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Only variable id 5 is accepted, the same id that setLocationPanelModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setLocationPanelModel((LocationPanelUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {

        // Any set bit counts as pending; the constructor's invalidateAll leaves 2, so a fresh
        // binding reports true until executeBindings clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost, because bit
            // 2 also passes every mask-3 test and also refreshes styling.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable field change triggers a rebind through
        // this path.
        return false;
    }

    @Override
    public void setLocationPanelModel(@Nullable LocationPanelUiModel Model) {

        // The field is set before the flag and the notification, so a rebind triggered by either
        // of them reads the new model.
        this.locationPanelModel = Model;
        synchronized (this) {
            // ORs bit 1 so that a pending bit 2 from invalidateAll survives.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * 数据绑定真正的绑定点
     */
    @Override
    public void executeBindings() {

        // Copies and zeroes the flags in one locked step; a setter that runs during the bind sets
        // new bits that the next pass will see.
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        LocationPanelUiModel locationPanelModelLocal = locationPanelModel;
        String currentTemp = null;
        String weatherIcon = null;
        String lowTemp = null;
        int windDir = 0;

        String currentWeather = null;
        boolean matchImage = false;
        // 从全局配置中读取
        if ((dirtyFlagsLocal & 2L) != 0) {
            // The preference is read only on full invalidation; a model update alone keeps the
            // earlier styling.
            matchImage = AppPreferences.isMatchImage();
        }

        String cityName = null;
        boolean temperatureVisible = false;
        int popIcon = 0;
        String hiTemp = null;
        String pop = null;
        boolean weatherInfoPopGroupVisible = false;
        boolean isPopEmpty = false;

        String windSpeed = null;
        boolean haveTempView = false;

        boolean containWindInfo = false;
        boolean currentTempTextVisible = false;

        // Mask 3 passes after either a model change or invalidateAll; with a null model every
        // value keeps its default here: null strings, 0 icon and direction, false flags.
        if ((dirtyFlagsLocal & 3L) != 0) {

            if (locationPanelModelLocal != null) {
                // read popIcon from locationPanelModel
                popIcon = locationPanelModelLocal.getPopIcon();
                // read hiTemp from locationPanelModel
                hiTemp = locationPanelModelLocal.getHiTemp();
                // read weatherIcon from locationPanelModel
                weatherIcon = locationPanelModelLocal.getWeatherIcon();
                // read weatherInfoPopGroupVisible from locationPanelModel
                weatherInfoPopGroupVisible = locationPanelModelLocal.isWeatherValid();
                // read currentTemp from locationPanelModel
                currentTemp = locationPanelModelLocal.getCurrTemp();
                // read isPopEmpty from locationPanelModel
                isPopEmpty = locationPanelModelLocal.isWeatherValid();
                // read temperatureVisible from locationPanelModel
                temperatureVisible = locationPanelModelLocal.isShowHiLo();
                // read windSpeed from locationPanelModel
                windSpeed = locationPanelModelLocal.getWindSpeed();
                // read windDir from locationPanelModel
                windDir = locationPanelModelLocal.getWindDir();
                // read cityName from locationPanelModel
                cityName = locationPanelModelLocal.getLocationName();
                // read currentWeather from locationPanelModel
                currentWeather = locationPanelModelLocal.getCurrWeather();
                // read pop from locationPanelModel
                pop = locationPanelModelLocal.getPop();
                // low temperature
                lowTemp = locationPanelModelLocal.getLoTemp();
            }

                    // Records in the local copy only whether hi and lo are shown, as bit 8 when
                    // shown and bit 4 when hidden.
                    if ((dirtyFlagsLocal & 3) != 0) {

                        if (temperatureVisible) {
                            dirtyFlagsLocal |= 8L;
                        } else {
                            dirtyFlagsLocal |= 4L;
                        }
                    }

                    // isPopEmpty holds isWeatherValid, so containWindInfo is true exactly when the
                    // weather is not valid; bit 32 marks that case and bit 16 the other.
                    containWindInfo = !isPopEmpty;
                    if ((dirtyFlagsLocal & 3) != 0) {

                        if (containWindInfo) {
                            dirtyFlagsLocal |= 32L;
                        } else {
                            dirtyFlagsLocal |= 16L;
                        }
                    }
                }

        // 天气数据无效时才读取加载状态
        if ((dirtyFlagsLocal & 32L) != 0) {

            // Runs only when bit 32 was set, i.e. the weather is invalid; e.g. invalid weather
            // with isLoading false gives currentTempTextVisible true.
            boolean loading = false;
            if (locationPanelModelLocal != null) {
                // 从model中拿出是否正在加载
                loading = locationPanelModelLocal.isLoading();
            }
            currentTempTextVisible = !loading;
        }

        if ((dirtyFlagsLocal & 3L) != 0) {

            // haveTempView is temperatureVisible and weather validity combined: isShowHiLo true
            // with isWeatherValid false still hides hi and lo.
            if (temperatureVisible) {
                    haveTempView = weatherInfoPopGroupVisible ? true : false;
            } else {
                haveTempView = false;
                }
        }

        // Forces currentTempText hidden whenever the weather is valid, so currentTempText and
        // weatherTempText are never shown together after a model pass. Null model trace:
        // isPopEmpty false, so containWindInfo true and loading false, and currentTempText is
        // shown.
        if ((dirtyFlagsLocal & 3L) == 0 || !containWindInfo) {
            currentTempTextVisible = false;
        }

    if ((dirtyFlagsLocal & 3L) != 0) {
               // All model-driven setters run together on any mask-3 change, so each view is
               // rewritten even if only one model value changed.
               WeatherBindings.setWeatherIcon2(this.detailIcon, weatherIcon, null, false);
                VisibilityBindingAdapters.showIfTrue(this.currentTempText, currentTempTextVisible);
               TextViewBindingAdapter.setText(this.cityNameText, cityName);
                TextViewBindingAdapter.setText(this.weatherConditionText, currentWeather);
                VisibilityBindingAdapters.showIfTrue(this.weatherConditionText, weatherInfoPopGroupVisible);
                TextViewBindingAdapter.setText(this.weatherHi, hiTemp);
               VisibilityBindingAdapters.showIfTrue(this.weatherHi, haveTempView);

                TextViewBindingAdapter.setText(this.weatherLo, lowTemp);
                VisibilityBindingAdapters.showIfTrue(this.weatherLo, haveTempView);

                TextViewBindingAdapter.setText(this.weatherPopText, pop);
                // weatherPopText takes pop for both its text and its visibility; its group
                // combines weather validity with pop.
                VisibilityBindingAdapters.hideIfNull(this.weatherPopText, pop);
                VisibilityBindingAdapters.showIfTrueAndNotBlank(this.weatherPopGroup, weatherInfoPopGroupVisible, pop);
                // 降水图标
                this.weatherPopIcon.setImageResource(popIcon);

                // 温度
                TextViewBindingAdapter.setText(this.weatherTempText, currentTemp);
                VisibilityBindingAdapters.showIfTrue(this.weatherTempText, weatherInfoPopGroupVisible);
                VisibilityBindingAdapters.showIfTrueAndNotBlank(this.weatherWindGroup, weatherInfoPopGroupVisible, windSpeed);
                // 风速
                TextViewBindingAdapter.setText(this.weatherWindSpeedText, windSpeed);

        // View.setRotation exists from API 11, so only on such builds is the wind icon turned by
        // windDir degrees; windDir is 0 for a null model.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
    this.weatherWindIcon.setRotation(windDir);
        }
        }

        // Styling depends only on matchImage, so it runs on bit 2 alone; after the preference
        // changes, invalidateAll is needed for these views to restyle.
        if ((dirtyFlagsLocal & 2L) != 0) {
                PanelStyleAdapters.styleImage(this.gpsIcon,matchImage);
                 VisibilityBindingAdapters.showIfTrue(this.imageOverlay,matchImage);

                PanelStyleAdapters.styleText(this.currentTempText,matchImage);
                PanelStyleAdapters.styleText(this.cityNameText,matchImage);
                PanelStyleAdapters.styleText(this.weatherConditionText,matchImage);
                PanelStyleAdapters.styleDrawableText(this.weatherHi,matchImage);
                PanelStyleAdapters.styleDrawableText(this.weatherLo,matchImage);
                PanelStyleAdapters.styleText(this.weatherPopText,matchImage);
                PanelStyleAdapters.styleImage(this.weatherPopIcon,matchImage);
                PanelStyleAdapters.styleText(this.weatherTempText,matchImage);
                PanelStyleAdapters.styleText(this.weatherWindSpeedText,matchImage);
        }
    }
}
