/*
 * Keeps the app's chosen language in one cached Locale and applies it to resources, to localized
 * contexts and, on API 33 and later, to the system's per-app locale setting. The cache starts
 * empty and is filled on first read from the stored language code. It is filled either through
 * AppConfig's preferences by getCurrentLocale or through a context's default shared preferences by
 * resolveLocale, whichever runs first. setLocaleCode is the write path: it stores the code,
 * refreshes the cache and then pushes the locale out.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager
import app.config.AppConfig
import network.HttpClientFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocaleUtils {
    const val PREF_LANGUAGE_KEY = "PreferencesApp_Language"

    /**
     * Stays null until first use. After that only cacheLocale replaces it, and parseLocale never
     * returns null, which is what lets the !! reads hold.
     */
    private var cachedLocale: Locale? = null

    /**
     * Creates a context that always uses the correct language to show dialogs or alerts
     */
    @JvmStatic
    fun createLocalizedContext(context: Context): Context {
        // The configuration is copied so the caller's context keeps its own; only the returned
        // context uses the resolved locale.
        val override = Configuration(context.resources.configuration)
        override.setLocale(resolveLocale(context))
        return context.createConfigurationContext(override)
    }

    /**
     * Loads the app's default language
     */
    @JvmStatic
    fun loadSavedLocale(): Locale {
        // Returns the first system locale, falling back to Locale.getDefault() when that entry is
        // null or the lookup throws.
        return kotlin.runCatching {
            LocaleManagerCompat.getSystemLocales(AppConfig.instance.context).get(0) ?: Locale.getDefault()
        }.getOrDefault(Locale.getDefault())
    }

    /**
     * Get the current active locale
     */
    @JvmStatic
    fun getCurrentLocale(): Locale {
        if (cachedLocale == null) {
            val savedLocale = getSavedLanguageCode()
            cacheLocale(savedLocale)
        }
        return cachedLocale!!
    }

    /**
     * Get the saved language code
     */
    @JvmStatic
    fun getSavedLanguageCode(): String? = AppConfig.instance.preferences.getString(PREF_LANGUAGE_KEY, "")

    /**
     * Get the display name of the current locale
     */
    @JvmStatic
    fun getLocaleDisplayName(): String {
        val locale = getCurrentLocale()
        return locale.getDisplayName(locale)
    }

    /**
     * Apply a locale based on its string representation
     */
    @JvmStatic
    fun parseLocale(localeString: String?): Locale {
        return when {
            // Null, empty or blank input, which includes the stored default "", falls back to the
            // system locale.
            localeString.isNullOrBlank() -> loadSavedLocale()
            // Underscores become hyphens, so "pt_BR" parses as the tag pt-BR. A code with no
            // separator, such as "fr", becomes a language-only Locale.
            localeString.contains('-') || localeString.contains('_') -> Locale.forLanguageTag(localeString.replace('_', '-'))
            else -> Locale(localeString)
        }
    }

    @JvmStatic
    fun setLocaleCode(languageCode: String?) {
        // Passing null stores null, which SharedPreferences treats as removing the key, so later
        // reads get "" and therefore the system locale.
        AppConfig.instance.preferences.edit {
            putString(PREF_LANGUAGE_KEY, languageCode)
        }
        // Update the cache with the new language code
        cacheLocale(languageCode)
        // The cache is refreshed before applyLocale and the launched block run, because both read
        // getCurrentLocale, which would otherwise return the old cached value.
        applyLocale()
        // Apply the locale
        AppConfig.instance.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Main.immediate runs the block at once when already on the main thread. Below API 33,
            // only the resource update in applyLocale takes effect.
            val appLocale = LocaleListCompat.create(getCurrentLocale())
            // appcompat 1.6's AppCompatDelegate.setApplicationLocales is out of reach (aapt holds appcompat to 1.3)
            if (Build.VERSION.SDK_INT >= 33) AppConfig.instance.context.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags(appLocale.toLanguageTags())
        }
    }

    private fun resolveLocale(context: Context): Locale {
        if (cachedLocale == null) {
            val savedLocale = loadLanguageCode(context)
            cacheLocale(savedLocale)
        }
        return cachedLocale!!
    }

    private fun loadLanguageCode(context: Context): String? = getPreferences(context).getString(PREF_LANGUAGE_KEY, "")

    private fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun applyLocale() {
        // Updates the resources of the context held by HttpClientFactory in place, so strings
        // loaded from those resources afterwards use the new locale.
        val tempCtx = HttpClientFactory.instance.context
        val res = tempCtx.resources
        val conf = Configuration(res.configuration)
        val locale = getCurrentLocale()
        conf.setLocale(locale)
        res.updateConfiguration(conf, res.displayMetrics)
    }

    private fun cacheLocale(languageCode: String?) {
        cachedLocale = parseLocale(languageCode)
    }
}
