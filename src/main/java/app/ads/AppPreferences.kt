/*
 * Wraps Android SharedPreferences files, keeping one cached wrapper per file name that the
 * companion's getInstance returns and mapping a blank name to a fixed default file. Every write
 * opens its own editor and finishes it with commit or apply, as the commit flag chooses; reads
 * pass straight through with per-type defaults. The companion also offers fixed-name aliases for
 * the default file, entry points that resolve Java-style default masks, and read-only display
 * switches backed by the settings file through the same cache.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cydanex.lab.radar.weather.forecast.apps.ui.helpers.Utils
import java.util.HashMap

@SuppressLint("AppPreferencesUtil")
class AppPreferences {

    /**
     * Opened once in the constructor through Utils.app and used by every read and write below.
     */
    private val prefs: SharedPreferences

    private constructor(spName: String) {
        prefs = Utils.app.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    private constructor(spName: String, mode: Int) {
        prefs = Utils.app.getSharedPreferences(spName, mode)
    }

    /**
     * Each put builds and finishes its own editor, so two puts are two separate writes. With
     * commit true the write reaches disk on the calling thread and its success result is
     * discarded; the default apply updates memory at once and writes to disk later.
     */
    @JvmOverloads
    fun putInt(key: String, value: Int, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putInt(key, value).commit()
        } else {
            prefs.edit().putInt(key, value).apply()
        }
    }

    @JvmOverloads
    fun putLong(key: String, value: Long, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putLong(key, value).commit()
        } else {
            prefs.edit().putLong(key, value).apply()
        }
    }

    @JvmOverloads
    fun putString(key: String, value: String?, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putString(key, value).commit()
        } else {
            prefs.edit().putString(key, value).apply()
        }
    }

    @JvmOverloads
    fun putStringSet(key: String, value: Set<String>, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putStringSet(key, value).commit()
        } else {
            prefs.edit().putStringSet(key, value).apply()
        }
    }

    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putBoolean(key, value).commit()
        } else {
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    @JvmOverloads
    fun remove(key: String, commit: Boolean = false) {
        if (commit) {
            prefs.edit().remove(key).commit()
        } else {
            prefs.edit().remove(key).apply()
        }
    }

    /**
     * Empties only this file; other named files held in the companion's cache keep their values.
     */
    @JvmOverloads
    fun clear(commit: Boolean = false) {
        if (commit) {
            prefs.edit().clear().commit()
        } else {
            prefs.edit().clear().apply()
        }
    }

    operator fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    val all: Map<String, *>
        get() = prefs.getAll()

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * An absent key yields -1 unless a default is passed, so a stored -1 cannot be told apart from
     * a missing key; getInt and getLong follow the same rule.
     */
    @JvmOverloads
    fun getFloat(key: String, defaultValue: Float = -1f): Float {
        return prefs.getFloat(key, defaultValue)
    }

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1): Int {
        return prefs.getInt(key, defaultValue)
    }

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1L): Long {
        return prefs.getLong(key, defaultValue)
    }

    /**
     * An absent key gives the empty string, so null comes back only when the caller passes null as
     * the default.
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = ""): String? {
        return prefs.getString(key, defaultValue)
    }

    @JvmOverloads
    fun getStringSet(key: String, defaultValue: Set<String>? = emptySet()): Set<String>? {
        return prefs.getStringSet(key, defaultValue)
    }

    @JvmOverloads
    fun putFloat(key: String, value: Float, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putFloat(key, value).commit()
        } else {
            prefs.edit().putFloat(key, value).apply()
        }
    }

    // The same reads and writes under the names the weather cards use.
    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    fun getIntOrDefault(key: String, defaultValue: Int): Int = getInt(key, defaultValue)

    fun putBooleanWithCommit(key: String, value: Boolean, commit: Boolean) = putBoolean(key, value, commit)

    fun putIntWithCommit(key: String, value: Int, commit: Boolean) = putInt(key, value, commit)

    fun getStringOrDefault(key: String, defaultValue: String?): String? = getString(key, defaultValue)

    fun getLongOrDefault(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    companion object {

        /**
         * The default-file instance, under the names the weather cards use.
         */
        @JvmStatic
        fun getDefaultInstance(): AppPreferences = instance

        @JvmStatic
        fun getInstances(): AppPreferences = instance

        // The Java callers' forms of the calls with defaults: bit 4 of the mask (bit 2 for
        // remove, bit 2 for getInstance) means the argument was left out and takes its default.
        @JvmStatic
        fun putIntDefault(prefs: AppPreferences, key: String, value: Int, commit: Boolean, mask: Int, unused: Any?) =
            prefs.putInt(key, value, commit && (mask and 4) == 0)

        // With commit true, mask 4 turns the write into an apply and mask 0 keeps it a commit;
        // other bits are ignored and the last argument is never read.
        @JvmStatic
        fun putLongDefault(prefs: AppPreferences, key: String, value: Long, commit: Boolean, mask: Int, unused: Any?) =
            prefs.putLong(key, value, commit && (mask and 4) == 0)

        @JvmStatic
        fun putStringDefault(prefs: AppPreferences, key: String, value: String?, commit: Boolean, mask: Int, unused: Any?) =
            prefs.putString(key, value, commit && (mask and 4) == 0)

        @JvmStatic
        fun putBooleanDefault(prefs: AppPreferences, key: String, value: Boolean, commit: Boolean, mask: Int, unused: Any?) =
            prefs.putBoolean(key, value, commit && (mask and 4) == 0)

        // For remove the flag sits at bit 2: commit true with mask 2 becomes an apply, and with
        // mask 0 a commit.
        @JvmStatic
        fun removeDefault(prefs: AppPreferences, key: String, commit: Boolean, mask: Int, unused: Any?) =
            prefs.remove(key, commit && (mask and 2) == 0)

        // The same mask rule applies to the mode: with bit 2 set, MODE_PRIVATE replaces whatever
        // mode was passed. The companion argument is not read.
        fun getOrCreateDefault(companion: Companion, spName: String, mode: Int, mask: Int, unused: Any?): AppPreferences =
            getInstance(spName, if ((mask and 2) != 0) Context.MODE_PRIVATE else mode)

        // Wrappers keyed by resolved file name. Entries are added only under the class lock and
        // never removed, so each name keeps one wrapper for the life of the process.
        private val instances: HashMap<String, AppPreferences> =
            HashMap<String, AppPreferences>()

        // The empty name goes through the blank-name rule in getInstance, so this property,
        // getDefaultInstance and getInstances all return the one wrapper for the fixed default
        // file.
        val instance: AppPreferences
            get() = getInstance("", Context.MODE_PRIVATE)

        fun getInstance(mode: Int): AppPreferences {
            return getInstance("", mode)
        }

        // The mode is used only when a name's wrapper is first made; later calls with a different
        // mode get the cached wrapper unchanged.
        @JvmOverloads
        fun getInstance(spName: String, mode: Int = Context.MODE_PRIVATE): AppPreferences {
            var spName = spName
            // Empty and whitespace-only names all share the fixed default file.
            if (isBlank(spName)) {
                spName = "AppPreferencesZUDefault"
            }
            // The first lookup runs without the lock; the class lock is then taken and the map
            // checked again, so two threads asking for a new name still leave a single stored
            // wrapper.
            var instance: AppPreferences? = instances.get(spName)
            if (instance == null) {
                synchronized(AppPreferences::class.java) {
                    instance = instances.get(spName)
                    if (instance == null) {
                        instance = AppPreferences(spName, mode)
                        instances.put(spName, instance!!)
                    }
                }
            }
            return instance!!
        }

        /**
         * The display switches the layouts and cards read, kept in the "PreferencesName" settings
         * file beside the units and the theme.
         */
        private val settings: AppPreferences
            get() = getInstance("PreferencesName")

        // Each switch reads its key on every call, so a value written to the settings file shows
        // at the next call. Missing keys fall back to the listed default: on for images, image
        // matching, graph, UV index, sun and moon, off for Beaufort and dark theme.
        @JvmStatic
        fun isImageOn(): Boolean = settings.getBoolean("PreferencesImageOn", true)

        @JvmStatic
        fun isMatchImage(): Boolean = settings.getBoolean("PreferencesMatchImage", true)

        @JvmStatic
        fun isBeaufortEnabled(): Boolean = settings.getBoolean("PreferencesBeaufort", false)

        @JvmStatic
        fun isForecastGraphEnabled(): Boolean = settings.getBoolean("PreferencesForecastGraph", true)

        @JvmStatic
        fun isUvIndexShown(): Boolean = settings.getBoolean("PreferencesUvIndex", true)

        @JvmStatic
        fun isSunEnabled(): Boolean = settings.getBoolean("PreferencesSunCard", true)

        @JvmStatic
        fun isMoonEnabled(): Boolean = settings.getBoolean("PreferencesMoonCard", true)

        @JvmStatic
        fun isDarkTheme(): Boolean = settings.getBoolean("PreferencesDarkTheme", false)

        /**
         * Imperial while the temperature unit is Fahrenheit (0).
         */
        @JvmStatic
        fun isImperial(): Boolean = settings.getInt("PreferencesTempUnit", -1) == 0

        // True for null, empty or whitespace-only names
        private fun isBlank(s: String?): Boolean {
            if (s == null) {
                return true
            }
            // Stops at the first non-whitespace character, so "a" returns false at index 0 while "
            // " runs to the end and returns true.
            for (i in 0 until s.length) {
                if (!Character.isWhitespace(s[i])) {
                    return false
                }
            }
            return true
        }
    }
}
