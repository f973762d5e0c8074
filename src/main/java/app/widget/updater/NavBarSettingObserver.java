/*
 * Singleton ContentObserver that watches the system setting "navigationbar_is_min" and tells every
 * added NavBarCallback whether the navigation bar is shown. Callers add callbacks and call
 * register with the Application, after which changes arrive through a Handler on the main looper.
 * Each change reads the setting's current value and passes shown = value != 1 to each callback in
 * the order they were added. Nothing is reported until register has stored a non-null Application
 * and at least one callback exists.
 */
package app.widget.updater;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavBarSettingObserver extends ContentObserver {
    private ArrayList<NavBarCallback> callbacks;
    private Application application;

    public NavBarSettingObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * Holder class defers building the instance until getInstance first touches it, and class
     * initialization builds it once.
     */
    private static class SingletonHolder {
        public static final NavBarSettingObserver INSTANCE = new NavBarSettingObserver();

        public static NavBarSettingObserver get() {
            return INSTANCE;
        }
    }

    private Boolean registered = false;

    public static NavBarSettingObserver getInstance() {
        return SingletonHolder.get();
    }

    public void addCallback(NavBarCallback httpBack) {
        if (null == httpBack) {
            return;
        }
        if (this.callbacks == null) {
            this.callbacks = new ArrayList<>();
        }
        // Duplicates are dropped by equals, so a callback is notified at most once per change.
        if (!this.callbacks.contains(httpBack)) {
            this.callbacks.add(httpBack);
        }
    }

    public void register(Application app) {
        // The Application is replaced before the guard, so a repeat call changes the one onChange
        // reads even though no second registration happens.
        this.application = app;
        if (this.application == null || this.application.getContentResolver() == null || this.registered) {
            return;
        }
        Uri uri = Settings.System.getUriFor("navigationbar_is_min");
        if(uri != null){
            this.application.getContentResolver().registerContentObserver(uri,
                    true, this);
            this.registered = true;
        }
    }

    public void removeCallback(NavBarCallback httpBack) {
        if (httpBack == null || this.callbacks == null) {
            return;
        }
        this.callbacks.remove(httpBack);
    }

    @Override
    public void onChange(boolean isBack) {
        int i;
        super.onChange(isBack);
        if (this.application != null && this.application.getContentResolver() != null && this.callbacks != null) {
            if (!this.callbacks.isEmpty()) {
                // Defaults to 0 when the setting is absent, so only a stored 1 reports the bar as
                // hidden.
                i = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
                Iterator<NavBarCallback> it = this.callbacks.iterator();
                while (it.hasNext()) {
                    NavBarCallback next = it.next();
                    boolean shown = i != 1;
                    next.onNavigationBarChanged(shown);
                }
            }
        }
    }
}
