/*
 * Turns a fixed set of nine string resources into the question texts shown on screen, resolving
 * them through the injected Context. Each call returns a new list, so the adapter never shares it
 * with other callers.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

import android.content.Context
import com.quavalor.krisflyer.ui.AppResourceIds
import javax.inject.Inject

class SecurityQuestionListFactory @Inject constructor(private val context: Context) {

    /**
     * The order of the list follows getQuestionResIds, so question_1 comes first and question_9
     * last. The texts are resolved in the Context's current locale.
     */
    fun getQuestions(): ArrayList<String> {
        val resIds = getQuestionResIds()
        val result = arrayListOf<String>()

        resIds.forEach { resId ->
            result.add(context.getString(resId))
        }

        return result
    }

    /**
     * A question's position here is its position on screen. To add a question, add its resource id
     * to this list.
     */
    private fun getQuestionResIds(): ArrayList<Int> =
            arrayListOf(
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_1,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_2,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_3,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_4,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_5,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_6,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_7,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_8,
                    AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_9
            )
}
