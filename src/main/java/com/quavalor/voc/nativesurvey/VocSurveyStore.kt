/*
 * Storage contract for the last rating and last prompt day, used by VocSurveyProvider.
 */
package com.quavalor.voc.nativesurvey

interface VocSurveyStore {
    fun setCurrentRating(currentRating: Float)
    fun getCurrentRating(): Float
    fun getLastPromptedVocRatingDateTime(): Long
    fun setLastPromptedVocRatingTime(lastPromptedDateTime: Long)
    fun clear()
}
