/*
 * Reads and writes the reader's settings in the private "user_settings" preferences file. Every
 * typed property or accessor maps to one fixed key, or to a key built from a title id, tip name or
 * screen name, and returns a default when the key is absent. Writes go through apply, so they are
 * visible to the next read at once and reach disk later. Some methods read a value, change it and
 * write it back in separate steps: the reads and open counters, the one-time banner, and the
 * translation pairs. Nothing in the class links those steps to each other.
 */
package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import android.content.SharedPreferences
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.translation.AutoTranslationLanguagePair
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The reader's own choices, kept in shared preferences: reading, downloading, tips, translation
 * and the counters behind prompts. getCustom() gives the preferences themselves, for values that
 * callers key on their own (per title zoom and similar).
 */
@Singleton
class UserSettings @Inject constructor(context: Context) {

    enum class ThemeValues { LIGHT, DARK, SYSTEM }

    /**
     * One file shared by all typed accessors; getCustom() hands out this same instance.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getCustom(): SharedPreferences = prefs

    /**
     * Opens a separate preferences file by name, through the application context.
     */
    fun getCustom(name: String): SharedPreferences = customPreferences(name)

    /**
     * Falls back to the given context when it has no application context.
     */
    private val appContext = context.applicationContext ?: context

    private fun customPreferences(name: String) = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /**
     * All boolean settings funnel through these two helpers. put writes with apply: the in-memory
     * value changes at once and the file is written in the background.
     */
    private fun bool(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Downloads only over Wi-Fi.
     */
    var isWifiOnly: Boolean
        get() = bool("wifi_only", false)
        set(value) = put("wifi_only", value)

    /**
     * Gives Java callers isInternalStorageAvailable instead of getInternalStorageAvailable. Unset,
     * it reads true.
     */
    @get:JvmName("isInternalStorageAvailable")
    var internalStorageAvailable: Boolean
        get() = bool("internal_storage_available", true)
        set(value) = put("internal_storage_available", value)

    var isAutoDelivery: Boolean
        get() = bool("auto_delivery", false)
        set(value) = put("auto_delivery", value)

    var isLocalTTsEngine: Boolean
        get() = bool("local_tts_engine", false)
        set(value) = put("local_tts_engine", value)

    var isSingleTapToggleZoom: Boolean
        get() = bool("single_tap_toggle_zoom", false)
        set(value) = put("single_tap_toggle_zoom", value)

    var isSmartZoomEnabled: Boolean
        get() = bool("smart_zoom", true)
        set(value) = put("smart_zoom", value)

    var isNewArticleView: Boolean
        get() = bool("new_article_view", true)
        set(value) = put("new_article_view", value)

    var showHighlightFullScreen: Boolean
        get() = bool("show_highlight_full_screen", true)
        set(value) = put("show_highlight_full_screen", value)

    var isRequestUserInfo: Boolean
        get() = bool("request_user_info", true)
        set(value) = put("request_user_info", value)

    var isScreenShotLocked: Boolean
        get() = bool("screenshot_locked", true)
        set(value) = put("screenshot_locked", value)

    var isCheckOldDataDir: Boolean
        get() = bool("check_old_data_dir", true)
        set(value) = put("check_old_data_dir", value)

    var isTrialAvailable: Boolean
        get() = bool("trial_available", true)
        set(value) = put("trial_available", value)

    /**
     * The ordinal of a [ThemeValues].
     */
    var themeSelected: Int
        get() = prefs.getInt("theme_selected", ThemeValues.SYSTEM.ordinal)
        set(value) = prefs.edit().putInt("theme_selected", value).apply()

    /**
     * Text size steps of the article view, 0 being the default size.
     */
    var textViewScaleNative: Int
        get() = prefs.getInt("text_view_scale_native", 0)
        set(value) = prefs.edit().putInt("text_view_scale_native", value).apply()

    /**
     * The radio's reading speed in percent (50, 100, 150 or 200).
     */
    var playbackRate: Int
        get() = prefs.getInt("playback_rate", 100)
        set(value) = prefs.edit().putInt("playback_rate", value).apply()

    /**
     * Stores the enum constant's name. A missing value, or a name that no constant has, reads back
     * as Date rather than throwing.
     */
    var newspaperSortType: NewspaperFilter.SortType
        get() = prefs.getString("newspaper_sort_type", null)
            ?.let { name -> NewspaperFilter.SortType.values().firstOrNull { it.name == name } }
            ?: NewspaperFilter.SortType.Date
        set(value) = prefs.edit().putString("newspaper_sort_type", value.name).apply()

    var booksResetCacheTime: Long
        get() = prefs.getLong("books_reset_cache_time", 0)
        set(value) = prefs.edit().putLong("books_reset_cache_time", value).apply()

    var startScreen: String?
        get() = prefs.getString("start_screen", null)
        set(value) = prefs.edit().putString("start_screen", value).apply()

    /**
     * A missing or null value reads as an empty string, so callers never see null.
     */
    var pushId: String
        get() = prefs.getString("push_id", "") ?: ""
        set(value) = prefs.edit().putString("push_id", value).apply()

    /**
     * The title id becomes part of the key, so each title keeps its own setting. A null id is
     * written as the text "null", so all null ids share one key.
     */
    fun isNewspaperViewSinglePageMode(cid: String?): Boolean = bool("single_page_mode_$cid", false)

    fun setNewspaperViewSinglePageMode(cid: String?, value: Boolean) = put("single_page_mode_$cid", value)

    fun isForceNewspaperViewDoublePageMode(cid: String?): Boolean = bool("force_double_page_mode_$cid", false)

    fun setForceNewspaperViewDoublePageMode(cid: String?, value: Boolean) = put("force_double_page_mode_$cid", value)

    /**
     * Minutes the screen stays on while reading; 0 keeps the system's setting.
     */
    fun getPostponeSleep(): Int = prefs.getInt("postpone_sleep", 0)

    fun setPostponeSleep(minutes: Int) = prefs.edit().putInt("postpone_sleep", minutes).apply()

    /**
     * Maps the stored minutes to their position in POSTPONE_SLEEP_VALUES. For example, 15 gives 3.
     * A value not in the list, such as 7, gives -1 from indexOf, which is raised to 0.
     */
    fun getPostponeSleepIndex(): Int = POSTPONE_SLEEP_VALUES.indexOf(getPostponeSleep()).coerceAtLeast(0)

    fun getPostponeValues(): Array<String> = POSTPONE_SLEEP_VALUES.map { it.toString() }.toTypedArray()

    /**
     * Asks before a large download only while the reader allows mobile data.
     */
    fun needDisplayLargeFileDownloading(): Boolean = !isWifiOnly

    /**
     * Fills enabled with the tips of names that have not been shown yet.
     */
    fun loadTips(enabled: MutableList<String>, names: Array<String>) {
        // Clearing first means the list holds only this call's result.
        enabled.clear()
        // A tip counts as shown only if its own tip_shown_ flag is true, so names never marked are
        // kept.
        names.filterTo(enabled) { !bool("tip_shown_$it", false) }
    }

    fun setShowTips(names: List<String>, shown: Boolean) {
        // Every flag goes into one editor and is written with a single apply.
        prefs.edit().apply { names.forEach { putBoolean("tip_shown_$it", shown) } }.apply()
    }

    fun saveHomeFeedToken(token: String?) = prefs.edit().putString("home_feed_token", token).apply()

    fun getLastSavedHomeFeedToken(): String? = prefs.getString("home_feed_token", null)

    fun setNeedToShowSplashLogin(value: Boolean) = put("need_to_show_splash_login", value)

    /**
     * The banner shows once per screen.
     */
    fun needShowOnboardingFinishedBanner(screenName: String): Boolean {
        // Checks and sets in one call: the first call for a screen records the flag and returns
        // true, and every later call returns false.
        val key = "onboarding_finished_banner_$screenName"
        if (bool(key, false)) {
            return false
        }
        put(key, true)
        return true
    }

    /**
     * Counts one more article read and returns the new count.
     */
    fun increaseArticleReads(): Int {
        // Read, add one, write. For example, a stored 9 is written and returned as 10. A missing
        // value counts as 0, so the first call returns 1.
        val count = prefs.getInt("article_reads", 0) + 1
        prefs.edit().putInt("article_reads", count).apply()
        return count
    }

    /**
     * Flags kept beside the counter let callers act on a milestone only once.
     */
    fun is10ArticleReadsLogged() = bool("article_reads_10_logged", false)

    fun set10ArticleReadsLogged() = put("article_reads_10_logged", true)

    fun is30ArticleReadsLogged() = bool("article_reads_30_logged", false)

    fun set30ArticleReadsLogged() = put("article_reads_30_logged", true)

    /**
     * Counts one more issue opened; returns the count.
     */
    fun increaseIssueOpens(): Int {
        val opens = prefs.getInt("issue_opens", 0) + 1
        prefs.edit().putInt("issue_opens", opens).apply()
        return opens
    }

    fun is10IssueOpensLogged() = bool("issue_opens_10_logged", false)

    fun set10IssueOpensLogged() = put("issue_opens_10_logged", true)

    /**
     * Unset or null reads back as an empty string.
     */
    fun lastUsedTranslationLanguageIso(): String = prefs.getString("last_translation_language", null) ?: ""

    fun setLastUsedTranslationLanguageIso(iso: String?) = prefs.edit().putString("last_translation_language", iso).apply()

    fun isAutoTranslationEnabledInSettings() = bool("auto_translation_enabled", true)

    fun enableAutoTranslationInSettings(enabled: Boolean) = put("auto_translation_enabled", enabled)

    fun canOfferAutoTranslation() = bool("can_offer_auto_translation", true)

    fun setCanOfferAutoTranslation(canOffer: Boolean) = put("can_offer_auto_translation", canOffer)

    /**
     * The language pairs that are translated without asking, stored as "from-to" strings.
     */
    fun getAutoTranslationLanguagePair(): Set<AutoTranslationLanguagePair> =
        prefs.getStringSet("auto_translation_pairs", emptySet()).orEmpty()
            .mapNotNull { AutoTranslationLanguagePair.fromString(it) }
            .sortedBy { it.toString() }
            .toCollection(LinkedHashSet())

    /**
     * Adds the pair in place of any pair of the same source language; a new source beyond the
     * limit of pairs is not added.
     */
    fun addAutoTranslationLanguagePair(pair: AutoTranslationLanguagePair, limit: Int) {
        // Works on a copy, because the set that getStringSet returns must not be changed in place.
        val pairs = prefs.getStringSet("auto_translation_pairs", emptySet()).orEmpty().toMutableSet()
        // Drops any pair whose text starts with the same source and a dash. For example, adding
        // en-de removes en-fr.
        pairs.removeAll { it.startsWith(pair.from + "-") }
        // The limit is checked after that removal, so replacing a pair's target always fits.
        // Example with limit 3: from {en-fr, de-en, es-en}, adding en-de leaves 2 pairs and adds
        // it. Adding it-en finds 3 pairs and returns, and nothing is written.
        if (pairs.size >= limit) {
            return
        }
        pairs.add(pair.toString())
        prefs.edit().putStringSet("auto_translation_pairs", pairs).apply()
    }

    fun removeAutoTranslationLanguagePair(pair: AutoTranslationLanguagePair) {
        // Removes only the exact "from-to" text, so a pair with the same source but another target
        // stays.
        val pairs = prefs.getStringSet("auto_translation_pairs", emptySet()).orEmpty().toMutableSet()
        pairs.remove(pair.toString())
        prefs.edit().putStringSet("auto_translation_pairs", pairs).apply()
    }

    companion object {
        /**
         * File name of the main preferences; the constructor opens it in private mode.
         */
        const val PREFERENCES_NAME = "user_settings"

        /**
         * Choices for keeping the screen on, in minutes.
         */
        @JvmField
        val POSTPONE_SLEEP_VALUES = intArrayOf(0, 5, 10, 15, 30)
    }
}
