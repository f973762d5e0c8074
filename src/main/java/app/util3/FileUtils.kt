/*
 * Provides static file helpers for Kotlin and Java callers: a lock probe, a URI availability
 * check, an emptiness check, and suspend functions that run on Dispatchers.IO to delete a
 * directory's files, read a file as text and write text to a file. Each suspend function polls
 * isFileLocked every 100 ms before touching a file. Reads and writes go through AtomicFile, so a
 * write replaces the file only when it completes.
 */
package app.util3

import android.content.Context
import android.net.Uri
import androidx.core.util.AtomicFile
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly

object FileUtils {

    /**
     * Test if the file is locked
     */
    @JvmStatic
    fun isFileLocked(file: File): Boolean {
        // A missing file counts as unlocked, so callers that poll on this method stop waiting at
        // once.
        if (!file.exists()) {
            return false
        }
        // Locked means that opening the file for reading throws an IOException other than
        // FileNotFoundException. The FileNotFoundException catch must stay first because it is a
        // subclass; otherwise a path that cannot be opened would be reported as locked.
        try {
            val fis = FileInputStream(file)
            fis.closeQuietly()
        } catch (e: FileNotFoundException) {
            return false
        } catch (e: IOException) {
            return true
        }
        return false
    }

    /**
     * Test if a URI is valid and accessible
     */
    @JvmStatic
    fun isUriAvailable(context: Context, uri: Uri?): Boolean {
        // Handle file URIs
        if (uri != null && uri.scheme == "file") {
            val path = uri.path
            // Check if it's an asset
            if (path?.startsWith("/android_asset") == true) {
                // Verify if the asset exists
                val asset = path.substring(path.indexOf("/android_asset/") + 15)
                try {
                    val inputStream = context.resources.assets.open(asset)
                    inputStream.closeQuietly()
                } catch (e: IOException) {
                    return false
                }
                return true
            }
            // Check file existence
            return path != null && File(path).exists()
        }
        // A null URI and every scheme other than file, such as content or http, are reported
        // unavailable without doing any I/O.
        return false
    }

    /**
     * Check if the file exists and has content
     */
    @JvmStatic
    fun isNonEmptyFile(filePath: String): Boolean {
        val file = File(filePath)
        // Length is counted in bytes, so a file that holds only a newline still counts as
        // non-empty.
        return file.exists() && file.length() > 0
    }

    /**
     * Delete a directory using coroutines
     */
    suspend fun deleteDirectory(directory: String): Boolean =
        withContext(Dispatchers.IO) {
            val dir = File(directory)
            // A missing path or a regular file returns false without deleting anything.
            if (!dir.exists() || !dir.isDirectory) {
                return@withContext false
            }
            // Only direct children are removed, each one after isFileLocked reports it free, and
            // the result of each child delete is ignored. forEach yields Unit, so the elvis branch
            // runs only when listFiles returns null; the directory itself is still attempted in
            // that case.
            dir.listFiles()?.forEach { file ->
                while (isFileLocked(file)) {
                    coroutineScope { delay(100) }
                }
                file.delete()
            } ?: return@withContext dir.delete()
            // The returned value only shows whether the directory itself was removed, which fails
            // if any child remains.
            dir.delete()
        }

    /**
     * Read a file asynchronously using coroutines
     */
    suspend fun readFile(file: File): String? =
        withContext(Dispatchers.IO) {
            val atomicFile = AtomicFile(file)
            var reader: BufferedReader? = null
            // Waits in 100 ms steps, with no upper bound, until the file can be opened.
            while (isFileLocked(file)) {
                coroutineScope { delay(100) }
            }
            try {
                // openRead goes through AtomicFile, so if a backup left by an interrupted write
                // exists, that backup is restored and read instead of the partial file.
                reader = BufferedReader(InputStreamReader(atomicFile.openRead()))
                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                    // Every line, including the last, gets a trailing newline. So "a\nb" and
                    // "a\nb\n" both come back as "a\nb\n", and an empty file gives "".
                    stringBuilder.append("\n")
                }
                stringBuilder.toString()
            } catch (e: IOException) {
                // A read failure yields null rather than throwing, so null means the file was
                // unreadable, while "" means it was empty.
                null
            } finally {
                reader?.closeQuietly()
            }
        }

    /**
     * Write content to a file asynchronously using coroutines
     */
    suspend fun writeToFile(
        content: String?,
        file: File,
    ) {
        withContext(Dispatchers.IO) {
            val atomicFile = AtomicFile(file)
            var outputStream: FileOutputStream? = null
            var writer: OutputStreamWriter? = null
            while (isFileLocked(file)) {
                coroutineScope { delay(100) }
            }
            try {
                outputStream = atomicFile.startWrite()
                writer = OutputStreamWriter(outputStream)
                // Null content writes an empty file rather than keeping the old content.
                writer.write(content ?: "")
                // The writer's buffered characters must reach outputStream before finishWrite
                // syncs and closes it; otherwise the committed file could be cut short.
                writer.flush()
                atomicFile.finishWrite(outputStream)
            } catch (e: IOException) {
                // failWrite discards the partial output so the previous file stays in place, and
                // the exception is then rethrown to the caller.
                atomicFile.failWrite(outputStream)
                throw e
            } finally {
                // Closing after finishWrite or failWrite is harmless because closeQuietly swallows
                // the errors that an already closed stream raises.
                writer?.closeQuietly()
                outputStream?.closeQuietly()
            }
        }
    }
}
