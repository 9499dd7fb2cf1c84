/*
 * Reports live-chat failures to Firebase Crashlytics as recorded exceptions carrying the session
 * id and either a message id or a socket close message.
 */
package com.quavalor.livechatresults

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class LiveChatErrorLogger @Inject constructor() {

    fun recordMessageDecryptionFailure(sessionId: String, messageId: String) {
        FirebaseCrashlytics.getInstance().recordException(
            LiveChatMessageDecryptionException(sessionId, messageId))
    }

    /**
     * The message may be null and is passed to the exception as given.
     */
    fun recordSocketConnectionFailure(sessionId: String, message: String?) {
        FirebaseCrashlytics.getInstance().recordException(
            LiveChatSocketCloseException(sessionId, message))
    }
}
