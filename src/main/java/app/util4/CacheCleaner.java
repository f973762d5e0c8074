package app.util4;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

/*
 * Clears the application's cache directories
 */
public final class CacheCleaner {

	public static final CacheCleaner INSTANCE = new CacheCleaner();

	private CacheCleaner() {
	}

	/**
	 * Clears the internal and external cache
	 * @param context Context
	 */
	public void clearCache(@NonNull final Context context) {
		try {
			// The internal cache is always cleared; the external one only when storage is mounted.
			final File cacheDir = context.getCacheDir();
			deleteRecursively(cacheDir);
			if (Objects.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
				final File externalCacheDir = context.getExternalCacheDir();
				deleteRecursively(externalCacheDir);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Deletes the given file or directory (including the files/sub-directories within
	 * the performed directory) recursively
	 *
	 * @param rootDir Root directory in order to delete (recursive)
	 * @return True if the root directory or file was successfully deleted
	 */
	public boolean deleteRecursively(final File rootDir) {
		if (rootDir != null && rootDir.isDirectory()) {
			// Children are deleted first, because a directory can only be deleted once it is
			// empty.
			for (String child : rootDir.list()) {
				boolean success = deleteRecursively(new File(rootDir, child));
				if (!success) {
					// The first failed child stops the walk, so its siblings and the root are left
					// in place.
					return false;
				}
			}
		}
		return rootDir.delete();
	}
}
