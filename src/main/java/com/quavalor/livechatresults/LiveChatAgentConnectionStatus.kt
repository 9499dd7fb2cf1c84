/*
 * Source-only annotation whose companion lists agent connection states as int codes 0 to 3.
 */
package com.quavalor.livechatresults

@Retention(AnnotationRetention.SOURCE)
annotation class LiveChatAgentConnectionStatus {
    companion object {
        const val CONNECTING = 0
        const val QUEUE = 1
        const val CONNECTED = 2
        const val CONNECTION_FAILURE = 3
    }
}
