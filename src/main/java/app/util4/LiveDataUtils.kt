package app.util4

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * Suspends until a LiveData delivers its next value.
 * */
object LiveDataUtils {
    suspend fun <T> await(data: LiveData<T>): T {
        // observeForever and removeObserver must run on the main thread. If a value is already
        // set, LiveData delivers it immediately, so that value is returned.
        return withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                // observer that resumes the coroutine with the first value it receives
                val observer = object : Observer<T> {
                    override fun onChanged(t: T) {
                        // remove the observer to prevent memory leaks
                        data.removeObserver(this)
                        continuation.resume(t)
                    }
                }
                data.observeForever(observer)
                // remove the observer when the coroutine is cancelled
                continuation.invokeOnCancellation {
                    AppConfig.getInstance().applicationScope
                        .launch(Dispatchers.Main.immediate) {
                            data.removeObserver(observer)
                        }
                }
            }
        }
    }

    suspend fun <T> awaitWithTimeout(data: LiveData<T>, timeout: Long): T {
        // timeout is in milliseconds. On expiry, TimeoutCancellationException is thrown and the
        // observer is removed through cancellation.
        return withTimeout(timeout) { await(data) }
    }
}
