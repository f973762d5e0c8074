/*
 * A static helper that opens an OkHttp response body as an InputStream.
 */
package network;

import java.io.InputStream;

import okhttp3.Response;

/**
 * Helpers for OkHttp responses.
 */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    /**
     * The body of the response as a stream; the caller reads it to the end.
     */
    public static InputStream getBodyStream(Response response) {
        // Closing the response also closes this stream.
        return response.body().byteStream();
    }
}
