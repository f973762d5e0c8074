package app.util4;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmStatic;

/**
 * A utility class which provides helper methods for {@link RecyclerView} class related issues
 */
public final class RecyclerViewUtils {

	/**
	 * Single shared instance with a private constructor; the method is static.
	 */
	public static final RecyclerViewUtils INSTANCE = new RecyclerViewUtils();

	private RecyclerViewUtils() {
	}

	/**
	 * Checks if there exists an item decoration instance within all item decorations
	 *
	 * @param decoration Item decoration instance to find
	 * @return True if successfully found, otherwise false
	 */
	@JvmStatic
	public static boolean hasItemDecoration(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ItemDecoration decoration) {
		for (int i = 0, n = recyclerView.getItemDecorationCount(); i < n; i++) {
			// Matches by identity, so an equal but different decoration instance does not count as
			// present.
			if (recyclerView.getItemDecorationAt(i) == decoration) {
				return true;
			}
		}
		return false;
	}
}
