/*
 * Reports a failed message send to Crashlytics as a non-fatal exception carrying the user and
 * conversation ids.
 */
package com.quavalor.livechat.message

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class LiveChatErrorLogger @Inject constructor() {

    fun recordException(uid: String, conversationId: String) =
        FirebaseCrashlytics.getInstance().recordException(LiveChatMessageException(uid, conversationId))
}
