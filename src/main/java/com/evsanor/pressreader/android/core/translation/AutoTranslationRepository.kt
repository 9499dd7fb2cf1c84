/*
 * Answers auto-translation questions for the reader by combining two sources: an in-memory map of
 * which flows may auto-translate, filled from a remote configuration bit mask, and the
 * source-to-target language pairs plus the settings switch, both stored in user settings. Most
 * queries first require the settings switch and, where a flow type is given, that flow's map
 * entry. Only then do they search the stored pairs by ISO code. Saving a pair drops any earlier
 * pair for the same source language, so each source normally maps to at most one target.
 */
package com.evsanor.pressreader.android.core.translation

import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.resources.TranslationLanguages

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because this is a singleton, every caller shares the one flow map below. The pairs and the
 * settings switch are read again from user settings on every call rather than cached here.
 */
@Singleton
class AutoTranslationRepository @Inject constructor(
    private val appConfiguration: AppConfiguration,
    private val userSettings: UserSettings,
    private val analyticsService: AnalyticsService
) {

    /**
     * Both flows start disabled and stay that way until updateAutoTranslationEnabled(true) runs.
     * The map lives only in memory, so it resets whenever the object is created again.
     */
    private val isAutoTranslationEnabled = mutableMapOf(
        AutoTranslationType.ARTICLE_DETAILS to false,
        AutoTranslationType.TEXT_VIEW to false
    )


    /**
     * True when at least one flow is enabled, whichever it is.
     */
    val isAutoTranslationFeatureEnabled: Boolean
        get() = isAutoTranslationEnabled.any { it.value }

    /**
     * Comparing with == true makes a missing key count as disabled as well.
     */
    fun isAutoTranslationFeatureEnabled(type: AutoTranslationType): Boolean =
        isAutoTranslationEnabled[type] == true

    fun canOfferAutoTranslation(): Boolean =
        userSettings.canOfferAutoTranslation()

    /**
     * This cap comes from remote configuration and is read again on each access, so a
     * configuration change takes effect on the next check.
     */
    private val autoTranslationPairLimit: Int
        get() = appConfiguration.features.autoTranslationLimit

    /**
     * The analytics event is recorded before the stored flag changes, and it receives the same
     * value.
     */
    fun canOfferAutoTranslationAgain(canOffer: Boolean) {
        analyticsService.PR_Auto_Translated_On(canOffer)
        userSettings.setCanOfferAutoTranslation(canOffer)
    }

    fun enableAutoTranslationInSetting(enabled: Boolean) {
        userSettings.enableAutoTranslationInSettings(enabled)
    }

    /**
     * Returns false when either language is missing, when the two Translation objects are equal,
     * or when exactly this pair is already saved, since there is nothing left to offer. Otherwise
     * it needs three things: the settings switch on, the user still accepting offers, and this
     * flow enabled. Example: with en→fr saved, offering en→fr gives false, while en→de can give
     * true.
     */
    fun canOfferAutoTranslation(
        original: TranslationLanguages.Translation?,
        translation: TranslationLanguages.Translation?,
        type: AutoTranslationType
    ): Boolean {
        return if (original != null && translation != null && original != translation) {
            if (userSettings.getAutoTranslationLanguagePair().any { it.from == original.name2ISO && it.to == translation.name2ISO }) {
                false
            } else {
                isAutoTranslationEnabledInSettings && canOfferAutoTranslation() && isAutoTranslationEnabled[type] == true
            }
        } else {
            false
        }
    }

    /**
     * A null or empty ISO code gives null. So does a switched-off setting or an unknown source.
     * The first saved pair whose source matches wins.
     */
    fun getAutoTranslation(
        iso: String?,
        type: AutoTranslationType
    ): TranslationLanguages.Translation? {
        return iso?.let {
            it.takeIf { it.isNotEmpty() }?.run {
                if (isAutoTranslationEnabledInSettings && isAutoTranslationEnabled[type] != false) {
                    userSettings.getAutoTranslationLanguagePair().firstOrNull { it.from == iso }
                        ?.let {
                            // Builds a Translation from the pair's target code alone. Its name
                            // comes from Locale in the device's default language, so "fr" shows as
                            // "French" on an English device, and the third field is an empty
                            // array.
                            TranslationLanguages.Translation(
                                it.to,
                                Locale(it.to).displayName,
                                emptyArray()
                            )
                        }
                } else {
                    null
                }
            }
        }
    }

    fun getAutoTranslationLanguagePairs(): Set<AutoTranslationLanguagePair> {
        return userSettings.getAutoTranslationLanguagePair()
    }

    /**
     * Matches a saved pair on both the source and the target ISO code, but only while the settings
     * switch and this flow are enabled.
     */
    fun isAutoTranslationEnabled(
        source: TranslationLanguages.Translation,
        translate: TranslationLanguages.Translation?,
        type: AutoTranslationType
    ): Boolean {
        return if (isAutoTranslationEnabledInSettings && isAutoTranslationFeatureEnabled(type)) {
            userSettings.getAutoTranslationLanguagePair().any {
                it.from == source.name2ISO && it.to == translate?.name2ISO
            }
        } else false
    }

    val isAutoTranslationEnabledInSettings: Boolean
        get() = userSettings.isAutoTranslationEnabledInSettings()

    /**
     * The limit counts as reached only when the saved pairs are at or above the cap and the source
     * has no pair yet. A source that already has a pair would be replaced, not added. Example:
     * with a cap of 3 and en→fr, de→fr, es→en saved, source "en" gives false and source "it" gives
     * true.
     */
    fun reachAutoTranslateLimit(original: TranslationLanguages.Translation): Boolean =
        userSettings.getAutoTranslationLanguagePair().size >= autoTranslationPairLimit &&
                !userSettings.getAutoTranslationLanguagePair().any { it.from == original.name2ISO }

    fun removeAutoTranslatePair(autoTranslationLanguagePair: AutoTranslationLanguagePair) {
        userSettings.removeAutoTranslationLanguagePair(autoTranslationLanguagePair)
    }

    /**
     * First removes every saved pair from the same source language, so the new pair replaces it.
     * It then forces the settings switch on, and finally adds the pair, passing the configured cap
     * along.
     */
    fun setAutoTranslatePair(
        original: TranslationLanguages.Translation,
        translation: TranslationLanguages.Translation
    ) {
        userSettings.getAutoTranslationLanguagePair().forEach {
            if (it.from == original.name2ISO) {
                userSettings.removeAutoTranslationLanguagePair(it)
            }
        }
        enableAutoTranslationInSetting(true)
        val pair = AutoTranslationLanguagePair(original.name2ISO, translation.name2ISO)
        userSettings.addAutoTranslationLanguagePair(
            pair,
            autoTranslationPairLimit
        )
    }

    /**
     * With translation on, the flows come from a configuration bit mask: bit 1 enables TEXT_VIEW
     * and bit 2 enables ARTICLE_DETAILS. Example: 3 enables both, 2 enables only article details,
     * and 0 enables neither. With translation off, both flows are cleared whatever the mask holds.
     */
    fun updateAutoTranslationEnabled(translationEnabled: Boolean) {
        if (translationEnabled) {
            val autoTranslationFlows = appConfiguration.features.autoTranslationFlows
            val supportFromTextView = (autoTranslationFlows and 1) == 1
            val supportFromArticleDetails = (autoTranslationFlows and 2) == 2
            isAutoTranslationEnabled[AutoTranslationType.ARTICLE_DETAILS] =
                supportFromArticleDetails
            isAutoTranslationEnabled[AutoTranslationType.TEXT_VIEW] = supportFromTextView
        } else {
            isAutoTranslationEnabled[AutoTranslationType.ARTICLE_DETAILS] =
                false
            isAutoTranslationEnabled[AutoTranslationType.TEXT_VIEW] = false
        }
    }
}
