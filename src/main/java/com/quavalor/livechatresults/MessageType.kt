/*
 * Int constants for chat message kinds; the source-retained annotation only marks such Int values
 * in code.
 */
package com.quavalor.livechatresults

@Retention(AnnotationRetention.SOURCE)
annotation class MessageType {

    companion object {
        const val AGENT = 1
        const val USER = 2
        const val LOADING_LEFT = 3
        const val SURVEY_BUTTON = 4
        const val SURVEY_RATING = 5
    }
}
