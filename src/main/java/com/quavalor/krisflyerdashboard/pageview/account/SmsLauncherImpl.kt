/*
 * Opens the messaging app at a fixed sms: number with the body "PPS " followed by the message,
 * where null becomes empty. NEW_TASK is needed when the Context is not an Activity. If no app
 * resolves the intent, nothing happens.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class SmsLauncherImpl @Inject constructor(private val context: Context) : SmsLauncher {

    companion object {
        private const val PPS_URI = "sms:+6500000000"
    }

    override fun sendPpsSms(message: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.data = Uri.parse(PPS_URI)
        intent.putExtra("sms_body", "PPS ${message.orEmpty()}")

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
