/*
 * Produces a message id from current milliseconds plus a random signed int.
 */
package com.quavalor.livechatresults

import java.security.SecureRandom
import javax.inject.Inject

class LiveChatMessageIdHelper @Inject constructor() {

    /**
     * The random part can be negative, so an id may fall below the current time.
     */
    fun messageId(): Long = SecureRandom().nextInt() + System.currentTimeMillis()
}
