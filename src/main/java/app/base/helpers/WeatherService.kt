/*
 * Static entry points for running an OkHttp call and reading its body. execute runs the call
 * synchronously on the calling thread, so it belongs off Android's main thread. openStream then
 * hands out the body's byte stream.
 */
package app.base.helpers

import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Response

/**
 * Runs the provider's prepared calls. HTTP errors are turned into WeatherException by the
 * provider's ErrorInterceptor while the call runs; what comes back here is a response to read.
 */
object WeatherService {
    @JvmStatic
    @Throws(IOException::class)
    fun execute(call: Call): Response {
        // Blocks until the response arrives. The caller owns the returned Response and must close
        // it or its body.
        return call.execute()
    }

    /**
     * The body as a stream; the caller closes it. A response without a body is an IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openStream(response: Response): InputStream {
        // OkHttp's body is nullable here, and turning a missing body into an IOException lets
        // callers handle it with other I/O failures.
        val body = response.body ?: throw IOException("Response has no body")
        return body.byteStream()
    }
}
