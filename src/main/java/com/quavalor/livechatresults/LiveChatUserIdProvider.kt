/*
 * Builds the live chat user id from a fixed prefix and the cached conversation id.
 */
package com.quavalor.livechatresults

import io.reactivex.Observable
import javax.inject.Inject

class LiveChatUserIdProvider @Inject constructor(private val liveChatSessionCache: LiveChatSessionCache) {

    companion object {
        private const val SQM = "SQM"
    }

    fun getId(): Observable<String> {
        // The id is read when getId is called, for example "abc" gives "SQM-abc".
        return Observable.just("$SQM-${liveChatSessionCache.conversationId}")
    }
}
