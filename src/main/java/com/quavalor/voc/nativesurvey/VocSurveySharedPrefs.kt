/*
 * Persists the last rating and the epoch day of the last prompt in the injected
 * "VocNativeSurveySharedPrefs" SharedPreferences. Every write uses apply, so changes show in
 * memory at once and reach disk asynchronously.
 */
package com.quavalor.voc.nativesurvey

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class VocSurveySharedPrefs @Inject constructor(
        @Named("VocNativeSurveySharedPrefs") private val sharedPreferences: SharedPreferences) {

    fun clear() {
        // This removes every key in the named preferences, not only the two below.
        sharedPreferences.edit().clear().apply()
    }

    fun setCurrentRating(currentRating: Float) {
        sharedPreferences.edit().putFloat(CURRENT_RATING, currentRating).apply()
    }

    /**
     * Returns 0f when no rating has been saved.
     */
    fun getCurrentRating(): Float = sharedPreferences.getFloat(CURRENT_RATING, 0f)

    fun setLastPromptedVocRatingTime(lastPromptedDateTime: Long) {
        sharedPreferences.edit().putLong(LAST_PROMPTED_VOC_RATING_TIME, lastPromptedDateTime).apply()
    }

    /**
     * Returns 0 when unset, which VocSurveyProvider treats as never prompted.
     */
    fun getLastPromptedVocRatingDateTime(): Long = sharedPreferences.getLong(LAST_PROMPTED_VOC_RATING_TIME, 0)

    companion object {
        const val CURRENT_RATING = "CurrentRating"
        const val LAST_PROMPTED_VOC_RATING_TIME = "LastPromptedVocRatingTime"
    }
}
