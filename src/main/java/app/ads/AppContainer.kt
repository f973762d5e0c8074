/*
 * Keeps one process-wide container, created on the first read of instance, which builds its
 * OkHttpClient through HttpClientFactory on the first read of client and returns that same client
 * on every later read.
 */
package app.ads

import android.annotation.SuppressLint
import network.HttpClientFactory
import okhttp3.OkHttpClient

class AppContainer private constructor() {
    private var okHttpClient: OkHttpClient? = null

    /**
     * Nothing resets the client, so the factory's settings stay fixed from first use.
     */
    val client: OkHttpClient
        get() {
            if (okHttpClient == null) {
                okHttpClient = HttpClientFactory.getInstance().build()
            }
            return okHttpClient!!
        }

    companion object {
        private const val CONNECT_TIMEOUT_MS = 10_000
        private const val READ_TIMEOUT_MS = 10_000

        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: AppContainer? = null

        @JvmStatic
        val instance: AppContainer
            get() {
                if (INSTANCE == null) {
                    INSTANCE = AppContainer()
                }
                return INSTANCE!!
            }
    }
}
