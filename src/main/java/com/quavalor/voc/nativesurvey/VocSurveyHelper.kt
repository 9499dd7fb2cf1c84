/*
 * Builds the CSV file that carries one star rating for upload. It has four rows: column headers,
 * question texts, per-column import id JSON strings, and the data row with the rating, flow label
 * and stored uid. Every row goes through generateCsvContent, which joins cells with commas and
 * ends the row with a newline. The import ids are chosen by build flavor, and any flavor other
 * than "prd", "brt" or "uat" leaves those cells empty. The flow labels and the query template are
 * also read by VocSurveyProvider.
 */
package com.quavalor.voc.nativesurvey

import com.quavalor.common.BuildInfoProvider
import com.quavalor.support.uid.UidStore
import java.io.File
import java.io.FileWriter
import javax.inject.Inject

class VocSurveyHelper @Inject constructor(private val buildInfoProvider: BuildInfoProvider,
                                          private val uidStore: UidStore) {

    /**
     * FileWriter is opened without append, so an existing file is truncated. Any exception is
     * printed and swallowed. The same File is returned either way, so it may be empty or hold only
     * the rows written before the failure.
     */
    fun createCsvFile(cacheDirectory: File,
                      rating: Float,
                      featureType: FeatureType,
                      vocFlowType: VocFlowType? = null): File {

        // The file name is fixed, so each call reuses the same path in cacheDirectory.
        val csvFile = File(cacheDirectory, VOC_SURVEY_RATING_NAME)

        try {
            FileWriter(csvFile).use { fileWriter ->

                fileWriter.append(generateCsvContent(
                        SV1_QUESTION_1, SV1_QUESTION_3, SV1_QUESTION_4))

                // Cells are written unquoted, so every text here must stay free of commas and
                // newlines to keep the four columns aligned with the header row.
                fileWriter.append(
                        generateCsvContent(
                                getQuestionContent(featureType),
                                SV1_QUESTION_3_QUESTION,
                                SV1_QUESTION_4_QUESTION)
                )

                fileWriter.append(
                        generateCsvContent(
                                SV1_QUESTION_1_ID,
                                getQuestionIdForFlowType(),
                                getQuestionIdForUid(featureType))
                )

                // toInt truncates toward zero, so a rating of 4.7f is written as "4", while the
                // stored rating in VocSurveyProvider keeps 4.7.
                fileWriter.append(
                        generateCsvContent(rating.toInt().toString(),
                                getFlowContent(vocFlowType),
                                uidStore.getUid())
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return csvFile
    }

    /**
     * With no else branch, this when must cover every FeatureType, so adding a constant needs a
     * branch here and in getQuestionIdForUid.
     */
    private fun getQuestionContent(featureType: FeatureType) = when (featureType) {
        FeatureType.BOOKING -> SV1_QUESTION_1_QUESTION_CIB
        FeatureType.ICE -> SV1_QUESTION_1_QUESTION_ICE
    }

    private fun getQuestionIdForUid(featureType: FeatureType) = when (featureType) {
        FeatureType.BOOKING -> getCibQuestionIdForUid()
        FeatureType.ICE -> getIceQuestionIdForUid()
    }

    private fun getQuestionIdForFlowType(): String {

        // "prd" and "brt" share the production id.
        return when (buildInfoProvider.flavor()) {
            "prd" -> SV1_QUESTION_3_ID_PRD
            "brt" -> SV1_QUESTION_3_ID_PRD
            "uat" -> SV1_QUESTION_3_ID_UAT
            else -> ""
        }
    }

    /**
     * This function is public because VocSurveyProvider reuses it for the query parameters. Null,
     * or any type not listed, gives "", which leaves an empty cell or an empty parameter value.
     */
    fun getFlowContent(vocFlowType: VocFlowType? = null) = when (vocFlowType) {
        VocFlowType.MTC -> MTC_FLOW
        VocFlowType.ORB -> ORB_FLOW
        VocFlowType.CIB -> CIB_FLOW
        else -> ""
    }

    private fun getCibQuestionIdForUid(): String {
        return when (buildInfoProvider.flavor()) {
            "prd" -> SV1_CIB_QUESTION_4_ID_PRD
            "brt" -> SV1_CIB_QUESTION_4_ID_PRD
            "uat" -> SV1_CIB_QUESTION_4_ID_UAT
            else -> ""
        }
    }

    private fun getIceQuestionIdForUid(): String {
        return when (buildInfoProvider.flavor()) {
            "prd" -> SV1_ICE_QUESTION_4_ID_PRD
            "brt" -> SV1_ICE_QUESTION_4_ID_PRD
            "uat" -> SV1_ICE_QUESTION_4_ID_UAT
            else -> ""
        }
    }

    /**
     * Each cell gets "," appended, except the last, which gets "\n". For example, ("4", "MTC -
     * Android", "u1") becomes "4,MTC - Android,u1\n". With no arguments the fold never runs and
     * the result is "".
     */
    private fun generateCsvContent(vararg content: String): String {
        return content.foldIndexed("") { index, acc, s ->
            val suffix = if (index == content.lastIndex) { "\n" } else { "," }
            acc.plus(s).plus(suffix)
        }
    }

    companion object {
        private const val SV1_QUESTION_1 = "Q1_1"
        private const val SV1_QUESTION_3 = "Q3"
        private const val SV1_QUESTION_4 = "UID"
        private const val SV1_QUESTION_3_QUESTION = "Flow"
        private const val SV1_QUESTION_1_ID = """{"ImportId":"QID1_1"}"""
        private const val SV1_QUESTION_3_ID_PRD = """{"ImportId":"QID24_TEXT"}"""
        private const val SV1_QUESTION_3_ID_UAT = """{"ImportId":"QID3_TEXT"}"""

        private const val SV1_CIB_QUESTION_4_ID_PRD = """{"ImportId":"QID25_TEXT"}"""
        private const val SV1_ICE_QUESTION_4_ID_PRD = """{"ImportId":"QID21_TEXT"}"""
        private const val SV1_CIB_QUESTION_4_ID_UAT = """{"ImportId":"QID5_TEXT"}"""
        private const val SV1_ICE_QUESTION_4_ID_UAT = """{"ImportId":"QID6_TEXT"}"""
        private const val MTC_FLOW = """MTC - Android"""
        private const val ORB_FLOW = """ORB - Android"""
        private const val CIB_FLOW = """CIB - Android"""

        private const val VOC_SURVEY_RATING_NAME = "voc_survey_rating.csv"
        private const val SV1_QUESTION_1_QUESTION_CIB = "How would you rate your booking experience today?"
        private const val SV1_QUESTION_1_QUESTION_ICE = "How would you rate your check-in experience today?"
        private const val SV1_QUESTION_4_QUESTION = "UID"

        /**
         * The three %s are filled in order by VocSurveyProvider.getCurrentRatingParams with the
         * stored rating, the flow label and the uid.
         */
        const val FEEDBACK_SURVEY_PARAMS = "Q1Answer=%s&Q8Answer=%s&UIDAnswer=%s"
        private const val SV2_QUESTION_1_PARAMS = "Q1Answer=%s"
        private const val SV2_QUESTION_8_PARAMS = "Q8Answer=%s"
        private const val SV2_QUESTION_UID_PARAMS = "UIDAnswer=%s"
    }
}
