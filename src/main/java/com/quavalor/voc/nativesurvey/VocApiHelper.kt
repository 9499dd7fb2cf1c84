/*
 * Looks up per-feature survey credentials from the injected KeystoreProvider. Each getter maps a
 * FeatureType to one KeyName and returns the stored string. Each when expression covers both enum
 * values with no else branch, so a new FeatureType will not compile until all three getters gain a
 * branch for it.
 */
package com.quavalor.voc.nativesurvey

import com.quavalor.keychain.dataRepo.KeyName
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider
import javax.inject.Inject

class VocApiHelper @Inject constructor(private val keyStoreProvider: KeystoreProvider){
    fun getApiKey(featureType: FeatureType):String {
        return when (featureType) {
            FeatureType.BOOKING ->  keyStoreProvider.get(KeyName.VOC_BOOKING_API_KEY)
            FeatureType.ICE -> keyStoreProvider.get(KeyName.VOC_ICE_API_KEY)
        }
    }
    /**
     * Uses a different KeyName per feature from getSurveyId, so the two IDs are stored separately.
     */
    fun getQualitativeSurveyId(featureType: FeatureType): String {
        return when (featureType) {
            FeatureType.BOOKING -> keyStoreProvider.get(KeyName.VOC_BOOKING_QUALITATIVE_SURVEY_ID)
            FeatureType.ICE -> keyStoreProvider.get(KeyName.VOC_ICE_QUALITATIVE_SURVEY_ID)
        }
    }
    fun getSurveyId(featureType: FeatureType): String {
       return when (featureType) {
            FeatureType.BOOKING -> keyStoreProvider.get(KeyName.VOC_BOOKING_SURVEY_ID)
            FeatureType.ICE -> keyStoreProvider.get(KeyName.VOC_ICE_SURVEY_ID)
        }
    }
}
