/*
 * Holds app-wide settings and session values as static members: string keys for stored preferences
 * and broadcast extras, mode codes, billing product keys, view ids, and mutable fields for the
 * status-bar and navigation-bar flags, a pending message and the current location names. The
 * getters and setters are mostly instance methods reached through INSTANCE, with two static ones,
 * but all of them read and write the same static fields, so every caller shares one copy for the
 * life of the process. The class also hands out one shared SettingsManager under several accessor
 * names, and a LocalBroadcastManager built from the holder's application context.
 */
package app.util4;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager;

import app.util.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSettings {
    @NotNull public static final String KEY_STATUS_BAR_HEIGHT = "status_bar_height";
    @NotNull public static final String KEY_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    @NotNull public static final String KEY_NAVIGATION_BAR_HEIGHT_LANDSCAPE = "navigation_bar_height_landscape";
    @NotNull public static final String KEY_NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    @NotNull public static final String KEY_FORCE_FSG_NAV_BAR = "force_fsg_nav_bar";
    @NotNull public static final String KEY_NAVIGATIONBAR_IS_MIN = "navigationbar_is_min";
    @NotNull public static final String KEY_STATUS_BAR_DARK_MODE_FLAG = "EXTRA_FLAG_STATUS_BAR_DARK_MODE";
    @NotNull public static final String KEY_NAV_BAR_DARK_MODE_FLAG = "EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE";
    public static final int DEFAULT_COLOR = 0xFFBABABA;
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    @NotNull public static final String KEY_FIREBASE_ONE = "app_fire_base_one";
    @NotNull public static final String KEY_FIREBASE_TWO = "app_fire_base_two";
    @NotNull public static final String KEY_BANNER_SHOW_NEW_FIRST = "app_banner_show_new_firest";
    @NotNull public static final String KEY_INTER_SHOW_TIMES = "app_show_times_inter_new";
    @NotNull public static final String KEY_AD_TIME = "app_ad_time";
    @NotNull public static final String KEY_AD_TIME_LOCAL = "app_ad_time_LOCAL";
    @NotNull public static final String KEY_NATIVE_SHOW_TIMES = "app_show_times_native";
    @NotNull public static final String KEY_NATIVE_SHOW_TIMES_2 = "app_show_times_native2";
    @NotNull public static final String KEY_FIRST_NATIVE_O = "app_o_first_native";
    @NotNull public static final String KEY_SECOND_NATIVE_O = "app_o_second_native";
    @NotNull public static final String KEY_FIRST_INTER_O = "app_o_first_inter_new";
    @NotNull public static final String KEY_SEND_BROADCAST_DATA = "key_data_send_broadcast";
    @Nullable
    public static String cachedTag;
    @NotNull public static final String CONTACT_EMAIL = "support@mail.example";
    @NotNull public static final String STORE_URL = "market://details?id=app.example.weather";
    @NotNull public static final String KEY_VIP = "vip";
    @NotNull public static final String BILLING_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhRWc0hwrhfet2Fgab4H5/SkUvMMUpInjk0wMyIa+2+HRpmN2d9o5kjavxV56QZwTnwbOSBuvAA5cBu6SSe+1IUSDLAHt2qovOTrV5yFm9iplR5iP3GILyZDgPooc5fqmcGWtgdd9v/0vixeXjFYc21GFFFNtRfOzOgrL+0CRdgVNAucsMCx9MwopfI6USzgk9etnwL8AXy2AiBs5ycZEDiyrDvjAFhvdaU5YBvvSh5+59lqhwgNFw1Qcv954wX23lNdD9fJpHWSvaqnU8pHhaIfrv1Duo5zfQtp4HiXJ3Igq+OitclJyhr2NNmbTA9p4mYT5bg5naLnZkBdJVAhS9wIDAQAB";
    @NotNull public static final String PRIVACY_POLICY_URL = "https://policy.example/terms";
    @NotNull public static final String TERMS_URL = "https://policy.example/terms";
    /**
     * These three are assigned in the static block rather than inline; they are still final and
     * are set before INSTANCE is created.
     */
    @NotNull public static final String VIP_REMOVE_AD_KEY;
    @NotNull public static final String VIP_ALL_FEATURES_KEY;
    /**
     * KEY_VIP and VIP_KEY both hold the string vip, so code using either name refers to the same
     * key.
     */
    @NotNull public static final String VIP_KEY;
    @NotNull public static final String KEY_DATA_KEY = "keydatakey";
    @NotNull public static final String KEY_TIMEZONE = "timezone";
    @NotNull public static final String KEY_INDEX = "index";
    public static final int CODE_TWO = 2;
    /**
     * Both bar flags start false and live only in memory; nothing here saves them, so they reset
     * when the process restarts.
     */
    public static boolean statusBarFlag;
    public static boolean navBarFlag;
    /**
     * The location names start null and are kept in memory only; each can be null on its own, so
     * callers must check every one they use.
     */
    @Nullable
    public static String cityName;
    @Nullable
    public static String regionName;
    @Nullable
    public static String postalCode;
    @Nullable
    public static String countryName;

    @Nullable
    public static String stateName;

    /**
     * Declared not-null but given no initializer here; the static block sets it to an empty
     * string, so readers see "" until setPendingMessage runs.
     */
    @NotNull
    public static String pendingMessage;
    /**
     * Resource ids taken from the generated R class when this class is initialized.
     */
    public static final int ID_STATUS_BAR_VIEW = R.id.id_status_bar_view;
    public static final int ID_BAR_VIEW = R.id.id_bar_view;

    public final boolean getStatusBarFlag() {
        return statusBarFlag;
    }

    public final boolean getNavBarFlag() {
        return navBarFlag;
    }

    @NotNull
    public final String getPendingMessage() {
        return pendingMessage;
    }

    @Nullable
    public final String getCityName() {
        return cityName;
    }

    /**
     * getRegionName and getCountryName are static, while the other location getters need INSTANCE;
     * both kinds read the same fields.
     */
    @Nullable
    public static String getRegionName() {
        return regionName;
    }

    @Nullable
    public final String getPostalCode() {
        return postalCode;
    }

    @Nullable
    public static String getCountryName() {
        return countryName;
    }

    @Nullable
    public final String getStateName() {
        return stateName;
    }

    @NotNull
    public final String getVipRemoveAdKey() {
        return VIP_REMOVE_AD_KEY;
    }
    @NotNull
    public final String getVipAllFeaturesKey() {
        return VIP_ALL_FEATURES_KEY;
    }
    @NotNull
    public final String getVipKey() {
        return VIP_KEY;
    }

    @Nullable
    public final String getCachedTag() {
        return cachedTag;
    }

    public final void setStatusBarFlag(boolean flag) {
        statusBarFlag = flag;
    }

    public final void setNavBarFlag(boolean flag) {
        navBarFlag = flag;
    }

    /**
     * Null is rejected with an exception before the assignment, which keeps pendingMessage
     * non-null as its annotation promises.
     */
    public final void setPendingMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        pendingMessage = message;
    }

    public final void setCityName(@Nullable String name) {
        cityName = name;
    }

    public final void setRegionName(@Nullable String name) {
        regionName = name;
    }

    public final void setPostalCode(@Nullable String code) {
        postalCode = code;
    }

    public final void setCountryName(@Nullable String name) {
        countryName = name;
    }

    public final void setStateName(@Nullable String name) {
        stateName = name;
    }

    public final void setCachedTag(@Nullable String tag) {
        cachedTag = tag;
    }
    static {
        pendingMessage = "";
        VIP_REMOVE_AD_KEY = "vip_remove_ad";
        VIP_ALL_FEATURES_KEY = "vip_all_features";
        VIP_KEY = "vip";
    }
    /**
     * Static initializers run top to bottom, so INSTANCE is created after the static block and
     * before the shared SettingsManager.
     */
    @NotNull public static final AppSettings INSTANCE = new AppSettings();

    /**
     * The settings every screen reads and writes through. It opens its store on first use, so it
     * may exist before the application has started.
     */
    @NotNull public static final SettingsManager instance = new SettingsManager();

    /**
     * Each of the seven accessors below returns the one SettingsManager created at class load;
     * none of them creates another.
     */
    @NotNull
    public static SettingsManager getInstance() {
        return instance;
    }

    /**
     * The context argument is not used, so the result is the same shared instance as the
     * no-argument form.
     */
    @NotNull
    public static SettingsManager getInstance(@NotNull Context context) {
        return instance;
    }

    @NotNull
    public static SettingsManager get() {
        return instance;
    }

    @NotNull
    public static SettingsManager instance() {
        return instance;
    }

    @NotNull
    public static SettingsManager settingsManager() {
        return instance;
    }

    @NotNull
    public static SettingsManager getSettingsManager() {
        return instance;
    }

    @NotNull
    public static SettingsManager getSettings() {
        return instance;
    }

    /**
     * Sends the in-app broadcasts, such as a changed unit or new weather, to the screens
     * listening in this process.
     */
    @NotNull
    public static LocalBroadcastManager broadcaster() {
        // LocalBroadcastManager keeps one manager per process, keyed on the application context,
        // so repeated calls return the same manager; the holder must already have its context when
        // this runs.
        return LocalBroadcastManager.getInstance(AppContextHolder.INSTANCE.getAppContext());
    }

    /**
     * Both aliases delegate to broadcaster and return the same manager.
     */
    @NotNull
    public static LocalBroadcastManager getBroadcaster() {
        return broadcaster();
    }

    @NotNull
    public static LocalBroadcastManager localBroadcastManager() {
        return broadcaster();
    }
}
