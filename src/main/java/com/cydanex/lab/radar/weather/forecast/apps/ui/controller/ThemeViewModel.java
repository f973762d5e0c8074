/*
 * Supplies a theme-settings screen with fixed catalogues of background themes, icon themes,
 * notification layouts and home-screen widgets, each returned inside a LiveData that already holds
 * its list. The two theme selections live in the AppPreferences2 singleton: a caller shows a
 * catalogue from one getter, marks the current entry with the matching id getter, and stores a
 * choice through the matching setter. The view model keeps no fields, so each getter builds a new
 * list and a new LiveData on every call, and observers of an earlier result never see later
 * changes.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderA;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderB;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderC;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderD;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderE;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderF;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderG;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderH;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderI;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderJ;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderK;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderL;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderM;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderN;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderO;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderP;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget1;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget2;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget4;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget5;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget7;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget8;
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget9;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ChildConfigWidgetActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPreferences2;

/**
 * Extends AndroidViewModel only to take the Application in its constructor; no method here reads
 * it back, since all state comes from the list literals or AppPreferences2.
 */
public final class ThemeViewModel extends AndroidViewModel {
    public ThemeViewModel(@NonNull Application applicaton) {
        super(applicaton);
    }

    /**
     * The numeric ids (0, 1, 2, 6) are what setBackgroundThemeId stores, and they are not list
     * positions: the fourth entry sits at index 3 but carries id 6, so callers must match on the
     * id, not the adapter position.
     */
    @NonNull
    public final LiveData<List<BGTheme>> getBackgroundThemes() {
        MutableLiveData<List<BGTheme>> listBackGround = new MutableLiveData<>();
        ArrayList<BGTheme> bgList = new ArrayList<>();
        bgList.add(new BGTheme(0, R.mipmap.ic_mipmap_show_real, R.string.str_notify_name_real));
        bgList.add(new BGTheme(1, R.mipmap.ic_mipmap_show_cartoon, R.string.str_n_cartoons));
        bgList.add(new BGTheme(2, R.mipmap.ic_mipmap_img_bg_show, R.string.str_notify_name_art));
        bgList.add(new BGTheme(6, R.mipmap.ic_mipmap_show_color, R.string.str_notify_name_color));
        // setValue fills the LiveData at once, so getValue works right after this returns;
        // LiveData requires setValue to be called on the main thread, so this getter must be
        // called there too.
        listBackGround.setValue(bgList);
        return listBackGround;
    }


    /**
     * Returns whatever background id was last stored, unchecked; a value outside 0, 1, 2 or 6
     * simply matches no entry from getBackgroundThemes.
     */
    public final int getBackgroundThemeId() {
        return AppPreferences2.INSTANCE.getBgType();
    }

    /**
     * Unlike the other catalogues, these entries are keyed by a string name ("SimpleIcons",
     * "RealIcons", "BigIcons") rather than a number; the order here is the display order.
     */
    @NonNull
    public final LiveData<List<IconTheme>> getIconThemes() {
        MutableLiveData<List<IconTheme>> iconList = new MutableLiveData<>();
        ArrayList<IconTheme> arrayList = new ArrayList<>();
        arrayList.add(new IconTheme("SimpleIcons", R.mipmap.ic_mipmap_icon_show_cartoon, R.string.str_n_cartoons));
        arrayList.add(new IconTheme("RealIcons", R.mipmap.ic_mipmap_img_icon_show_real, R.string.str_notify_name_real));
        arrayList.add(new IconTheme("BigIcons", R.mipmap.ic_mipmap_icon_show, R.string.str_n_simple));
        iconList.setValue(arrayList);
        return iconList;
    }


    /**
     * Reads the same preference that setIconThemeId writes, via getNotificationTheme.
     */
    public final int getIconThemeId() {
        return AppPreferences2.INSTANCE.getNotificationTheme();
    }

    /**
     * Ids run 0 to 5 in list order, so here id and position coincide; entries 0 and 5 share the
     * str_n_simple label, so the label cannot tell them apart.
     */
    @NonNull
    public final LiveData<List<NotificationModel>> getNotificationModels() {
        MutableLiveData<List<NotificationModel>> listNotify = new MutableLiveData<>();
        ArrayList<NotificationModel> listModel = new ArrayList<>();
        listModel.add(new NotificationModel(0, R.mipmap.ic_mipmap_notification1, R.string.str_n_simple));
        listModel.add(new NotificationModel(1, R.mipmap.ic_mipmap_notification2, R.string.str_hourly_forecast));
        listModel.add(new NotificationModel(2, R.mipmap.ic_mipmap_notification4, R.string.str_n_style_polyline));
        listModel.add(new NotificationModel(3, R.mipmap.ic_mipmap_notification3, R.string.str_n_cartoons));
        listModel.add(new NotificationModel(4, R.mipmap.ic_mipmap_notification5, R.string.str_n_black));
        listModel.add(new NotificationModel(5, R.mipmap.ic_mipmap_notification6, R.string.str_n_simple));
        listNotify.setValue(listModel);
        return listNotify;
    }

    /**
     * Builds the widget picker: each entry pairs an id with a preview image, the provider class
     * that draws the widget, the configuration activity and a label. The 23 ids are unique but out
     * of numeric order (24 and 25 come first, and 10 and 16 are absent), so the list order alone
     * sets the display order.
     */
    @NonNull
    public final LiveData<List<WidgetInfo>> getWidgetInfos() {
        MutableLiveData<List<WidgetInfo>> data = new MutableLiveData<>();
        ArrayList<WidgetInfo> list = new ArrayList<>();
        // Every entry uses ChildConfigWidgetActivity for configuration; many share the
        // str_weather_clock_4x2 label, so the preview image and provider class are what
        // distinguish them.
        list.add(new WidgetInfo(24, R.mipmap.ic_mipmap_widget4, AppProviderWidget4.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(25, R.mipmap.ic_mipmap_widget1, AppProviderWidget1.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(1, R.mipmap.appwidget_preview_1x1, AppProviderA.class, ChildConfigWidgetActivity.class, R.string.str_weather_1x1));
        list.add(new WidgetInfo(2, R.mipmap.appwidget_preview_2x2_pill_materialu, AppProviderJ.class, ChildConfigWidgetActivity.class, R.string.str_widget_2x2));
        list.add(new WidgetInfo(22, R.mipmap.ic_mipmap_widget6, AppProviderWidget5.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(23, R.mipmap.ic_mipmap_widget2, AppProviderWidget2.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(5, R.mipmap.appwidget_preview_4x1_google, AppProviderE.class, ChildConfigWidgetActivity.class, R.string.str_date_4x1));
        list.add(new WidgetInfo(6, R.mipmap.appwidget_preview_4x1_notification, AppProviderF.class, ChildConfigWidgetActivity.class, R.string.str_weather_4x1));
        list.add(new WidgetInfo(7, R.mipmap.appwidget_preview_4x2_clock, AppProviderG.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(8, R.mipmap.appwidget_preview_4x2_squre, AppProviderH.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(9, R.mipmap.appwidget_preview_2x2_materialu, AppProviderI.class, ChildConfigWidgetActivity.class, R.string.str_widget_2x2));

        // This block puts ids 20 and 21 ahead of 18 and 19, and ends with 17 after 11 to 15;
        // reordering these lines reorders the picker.
        list.add(new WidgetInfo(20, R.mipmap.ic_mipmap_widget7, AppProviderWidget7.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(21, R.mipmap.ic_mipmap_widget8, AppProviderWidget8.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(18, R.mipmap.ic_mipmap_widget5, AppProviderP.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(19, R.mipmap.ic_mipmap_widget9, AppProviderWidget9.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));
        list.add(new WidgetInfo(11, R.mipmap.appwidget_preview_4x2_materialu, AppProviderK.class, ChildConfigWidgetActivity.class, R.string.str_widget_4x2));
        list.add(new WidgetInfo(12, R.mipmap.appwidget_preview_4x4_materialu, AppProviderL.class, ChildConfigWidgetActivity.class, R.string.str_widget_4x4));
        list.add(new WidgetInfo(13, R.mipmap.appwidget_preview_4x3_locations, AppProviderM.class, ChildConfigWidgetActivity.class, R.string.str_widget_clock_4x3));
        list.add(new WidgetInfo(14, R.mipmap.appwidget_preview_3x1_materialu, AppProviderN.class, ChildConfigWidgetActivity.class, R.string.str_widget_3x1));
        list.add(new WidgetInfo(15, R.mipmap.appwidget_preview_4x2_graph, AppProviderO.class, ChildConfigWidgetActivity.class, R.string.str_widget_forecast_4x2));
        list.add(new WidgetInfo(17, R.mipmap.appwidget_preview_4x2, AppProviderD.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_4x2));

        // Ids 3 and 4 are placed last, after every higher id.
        list.add(new WidgetInfo(3, R.mipmap.appwidget_preview_2x2, AppProviderB.class, ChildConfigWidgetActivity.class, R.string.str_weather_clock_2x2));
        list.add(new WidgetInfo(4, R.mipmap.appwidget_preview_4x1, AppProviderC.class, ChildConfigWidgetActivity.class, R.string.str_weather_4x1));
        data.setValue(list);
        return data;
    }

    /**
     * Stores any int unchecked; the value should be one of the ids from getBackgroundThemes for
     * getBackgroundThemeId to match an entry.
     */
    public final void setBackgroundThemeId(int id) {
        AppPreferences2.INSTANCE.setBgType(id);
    }


    /**
     * Writes the notification-theme preference that getIconThemeId reads back; the stored value is
     * an int, not an IconTheme name string.
     */
    public final void setIconThemeId(int id) {
        AppPreferences2.INSTANCE.setNotificationTheme(id);
    }
}
