/*
 * Starts and stops the chat conversation service from an activity, passing the stream URL as an
 * intent extra and checking the service's static running flag.
 */
package com.quavalor.livechat

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

class LiveChatConversationServiceLauncher @Inject constructor() {

    fun startMessageService(activity: Activity, streamUrl: String): Boolean {
        val liveChatConversationService = Intent(activity, LiveChatConversationService::class.java)
        liveChatConversationService.putExtra(LiveChatConversationService.STREAM, streamUrl)
        // A running instance is stopped first, so a new URL replaces the old connection instead of
        // sharing a service that has already started.
        if (LiveChatConversationService.isServiceRunning) {
            activity.stopService(liveChatConversationService)
        }
        activity.startService(liveChatConversationService)
        // Always returns true.
        return true
    }

    fun stopMessageService(activity: Activity) {
        val liveChatConversationService = Intent(activity, LiveChatConversationService::class.java)
        // No stop request is sent when no socket has been started.
        if (LiveChatConversationService.isServiceRunning) {
            activity.stopService(liveChatConversationService)
        }
    }
}
