/*
 * Builds the alert and progress dialogs and the system notifications the reader shows. The short
 * createAlertDialog and showProgressDialog forms fill in the default info theme, or an empty title
 * that is indeterminate and cancelable, and then call the full forms. A notification gets a
 * pending intent that opens the given intent, or else the app's launch intent, and carries an
 * optional deep link. createChannels must have run before posting to CHANNEL_DOWNLOAD on Android 8
 * and later.
 */
package com.evsanor.pressreader.android.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.core.utils.PendingIntentUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dialogs and system notifications shown to the user.
 */
@Singleton
class UserNotification @Inject constructor() {

    fun createAlertDialog(context: Context, title: CharSequence?, message: CharSequence?): AlertDialog =
        createAlertDialog(context, R.style.Theme_Pressreader_Info_Dialog_Alert, title, message)

    /**
     * The dialog is only created, not shown, so the caller must call show. Its OK button just
     * dismisses it.
     */
    fun createAlertDialog(context: Context, themeResId: Int, title: CharSequence?, message: CharSequence?): AlertDialog {
        return AlertDialog.Builder(context, themeResId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    fun showProgressDialog(
        context: Context,
        message: CharSequence?,
        onCancelListener: DialogInterface.OnCancelListener?
    ): ProgressDialog = showProgressDialog(context, "", message, true, true, onCancelListener)

    /**
     * Unlike createAlertDialog, this shows the dialog before returning it, so the caller only has
     * to dismiss it later.
     */
    @Suppress("DEPRECATION")
    fun showProgressDialog(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        indeterminate: Boolean,
        cancelable: Boolean,
        onCancelListener: DialogInterface.OnCancelListener?
    ): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.isIndeterminate = indeterminate
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener(onCancelListener)
        dialog.show()
        return dialog
    }

    /**
     * A notification that opens the reader at the deep link when touched.
     */
    fun getNotificationBuilder(
        context: Context,
        intent: Intent?,
        deepLink: DeepLinkItem?,
        title: CharSequence?,
        text: CharSequence?,
        channelId: String
    ): NotificationCompat.Builder {
        // Falls back to the launch intent, and then to an empty intent when the package has no
        // launcher entry.
        val target = intent ?: (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
        deepLink?.let { target.putExtra("openDeeplink", it) }
        // The deep link's hash is the request code, so notifications with different links keep
        // separate pending intents. FLAG_UPDATE_CURRENT replaces the extras of one with the same
        // code, and all notifications without a link share code 0.
        val pendingIntent = PendingIntent.getActivity(
            context, (deepLink?.hashCode() ?: 0), target,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentUtils.immutableFlag
        )
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
    }

    companion object {
        const val CHANNEL_DOWNLOAD = "com.evsanor.pressreader.android.channel_download"

        /**
         * Reaches the instance through the service locator, for code that is not injected.
         */
        @JvmStatic
        fun get(): UserNotification = ServiceLocator.getInstance().userNotification

        /**
         * The channels the reader posts to (Android 8 and later).
         */
        @JvmStatic
        fun createChannels(context: Context) {
            // Notification channels exist only from Android 8, and earlier versions post without
            // one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists is allowed by the platform, so this may
            // run on every start.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_DOWNLOAD, context.getString(R.string.notification_channel_download), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }
}
