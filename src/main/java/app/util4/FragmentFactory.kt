/*
 * Creates fragments by reflection. A fragment class without a no-argument constructor makes
 * newFragment throw instead of returning.
 */
package app.util4

import androidx.fragment.app.Fragment

/**
 * Makes a fragment of the given class through its no-argument constructor.
 */
object FragmentFactory {
    @JvmStatic
    fun <T : Fragment> newFragment(fragmentClass: Class<T>): T =
        fragmentClass.getDeclaredConstructor().newInstance()
}
