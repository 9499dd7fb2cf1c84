/*
 * Decides when to show the rating prompt, records the day it was shown, uploads a rating and
 * builds the follow-up query string. Prompt timing compares today with an epoch day kept in
 * VocSurveyStore. uploadStarRating writes the CSV through VocSurveyHelper and saves the rating in
 * the store. It then posts the file through VocSurveyService and deletes it when the upload ends.
 * getCurrentRatingParams reads that saved rating back, so it reflects the latest uploadStarRating
 * call.
 */
package com.quavalor.voc.nativesurvey

import com.quavalor.basesupport.DateProvider
import com.quavalor.support.uid.UidStore
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.threeten.bp.LocalDate

class VocSurveyProvider @Inject constructor(val store: VocSurveyStore,
                                            private val vocSurveyService: VocSurveyService,
                                            private val vocSurveyHelper: VocSurveyHelper,
                                            private val dateProvider: DateProvider,
                                            private val vocApiHelper: VocApiHelper,
                                            private val uidStore: UidStore) {

    fun shouldShowVocRatingPrompt(): Boolean {
        val currentDate = dateProvider.today()
        return !isWithin240Days(currentDate)
    }

    /**
     * The stored day plus 240 must be after today to suppress the prompt. From stored day D, days
     * D through D+239 return true, and D+240 onward returns false. A missing value reads as 0
     * (epoch day 1970-01-01), so the prompt shows.
     */
    private fun isWithin240Days(currentDate: LocalDate): Boolean {
        return LocalDate.ofEpochDay(store.getLastPromptedVocRatingDateTime())
                .plusDays(VALID_DAYS_PROMPTED)
                .isAfter(currentDate)
    }

    fun updateLastPromptedVocRatingTime() {
        // clear wipes every key, including the current rating, before the new day is written.
        store.clear()
        store.setLastPromptedVocRatingTime(dateProvider.today().toEpochDay())
    }

    fun uploadStarRating(featureType: FeatureType,
                         cacheDirectory: File,
                         rating: Float,
                         vocFlowType: VocFlowType? = null): Completable {
        // The file is written and the rating stored as soon as this is called, before anyone
        // subscribes to the returned Completable.
        val ratingFile = vocSurveyHelper.createCsvFile(cacheDirectory, rating, featureType, vocFlowType)

        val ratingRequestBody = ratingFile.asRequestBody("text/csv".toMediaTypeOrNull())

        val apiKey = vocApiHelper.getApiKey(featureType)
        val surveyId = vocApiHelper.getSurveyId(featureType)

        store.setCurrentRating(rating)

        // The file is deleted on both completion and error.
        return vocSurveyService.uploadRating(apiKey, surveyId, ratingRequestBody)
                .doOnComplete { ratingFile.delete() }
                .doOnError { ratingFile.delete() }
    }

    /**
     * The Float is formatted through %s. For example, 4.0 with MTC and uid u1 gives
     * "Q1Answer=4.0&Q8Answer=MTC - Android&UIDAnswer=u1".
     */
    fun getCurrentRatingParams(flowType: VocFlowType? = null): String {
        return String.format(
                VocSurveyHelper.FEEDBACK_SURVEY_PARAMS,
                store.getCurrentRating(),
                vocSurveyHelper.getFlowContent(flowType),
                uidStore.getUid())
    }

    companion object {
        private const val VALID_DAYS_PROMPTED = 240L
    }
}
