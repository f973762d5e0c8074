/*
 * Holds one process-wide OkHttpClient and one IconRegistry, both made lazily under the instance's
 * lock. Interceptors are added by rebuilding the shared client, so clients fetched before an
 * addInterceptor call keep the old chain. build gives callers a copy of the current client.
 */
package network;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import app.base.helpers.IconRegistry;
import app.config.AppConfig;
import app.util.AppContextHolder;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Makes the OkHttp client the forecast requests share. The client keeps an HTTP cache in the
 * app's cache directory, so the cache-control the requests ask for takes effect.
 */
public final class HttpClientFactory {
    @NonNull
    public static final HttpClientFactory instance = new HttpClientFactory();

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private OkHttpClient httpClient;

    private IconRegistry iconRegistry;

    private HttpClientFactory() {
    }

    @NonNull
    public static HttpClientFactory getInstance() {
        return instance;
    }

    @NonNull
    public static HttpClientFactory get() {
        return instance;
    }

    @NonNull
    public Context getContext() {
        return AppContextHolder.INSTANCE.getAppContext();
    }

    /**
     * The shared client, built on first use.
     */
    @NonNull
    public synchronized OkHttpClient getHttpClient() {
        // The cache lives in the "http" folder of the app's cache directory.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .cache(new Cache(new File(getContext().getCacheDir(), "http"), CACHE_SIZE))
                    .build();
        }
        return httpClient;
    }

    /**
     * Puts the interceptor on the shared client, once per interceptor class.
     */
    public synchronized void addInterceptor(@NonNull Interceptor interceptor) {
        // Because matching is by class, a second instance of a class already present is ignored,
        // whatever its settings.
        for (Interceptor present : getHttpClient().interceptors()) {
            if (present.getClass() == interceptor.getClass()) {
                return;
            }
        }
        // newBuilder keeps the cache and connection pool, so only the interceptor list differs.
        httpClient = getHttpClient().newBuilder().addInterceptor(interceptor).build();
    }

    /**
     * A client of its own that shares the cache and connections of the shared one.
     */
    @NonNull
    public synchronized IconRegistry getIconRegistry() {
        if (iconRegistry == null) {
            iconRegistry = new IconRegistry();
        }
        return iconRegistry;
    }

    @NonNull
    public AppConfig getAppConfig() {
        return AppConfig.getInstance();
    }

    @NonNull
    public OkHttpClient build() {
        // A new client from the shared client's builder, sharing its pool and cache.
        return getHttpClient().newBuilder().build();
    }
}
