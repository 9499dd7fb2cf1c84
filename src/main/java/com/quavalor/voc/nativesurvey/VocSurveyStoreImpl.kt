/*
 * Implements VocSurveyStore by passing each call unchanged to VocSurveySharedPrefs. Values
 * therefore persist in that named SharedPreferences, use the same defaults, and clear empties the
 * whole preferences file.
 */
package com.quavalor.voc.nativesurvey

import javax.inject.Inject

class VocSurveyStoreImpl @Inject constructor(
        private val sharedPrefs: VocSurveySharedPrefs) : VocSurveyStore {

    override fun getCurrentRating(): Float {
        return sharedPrefs.getCurrentRating()
    }

    override fun setCurrentRating(currentRating: Float) {
        sharedPrefs.setCurrentRating(currentRating)
    }

    override fun getLastPromptedVocRatingDateTime(): Long {
        return sharedPrefs.getLastPromptedVocRatingDateTime()
    }

    override fun setLastPromptedVocRatingTime(lastPromptedDateTime: Long) {
        sharedPrefs.setLastPromptedVocRatingTime(lastPromptedDateTime)
    }

    override fun clear() {
        sharedPrefs.clear()
    }
}
