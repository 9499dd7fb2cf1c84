/*
 * Posts three kinds of notifications for library items: an auto-pause notice, a rich issue notice
 * with images and an open action, and one shared ongoing download-progress notification with id
 * 101. The first two use the item's issueId hash as their id, so a later one replaces an earlier
 * one for the same issue. The progress builder is cached in a field and rebuilt only after it has
 * been cancelled, and each update recomputes totals from the whole library catalog.
 */
package com.evsanor.pressreader.android.core.downloading

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.utils.PendingIntentUtils
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.di.ServiceLocator

import java.util.Locale

import timber.log.Timber

class DownloadServiceNotificationHelper {
    /**
     * Builds a group key from the app name: with appName "X", 1 gives "X.issue", 2 gives
     * "X.downloading" and any other id gives "X.default".
     */
    private fun getNotificationsGroup(id: Int): String {
        val appName = ServiceLocator.getInstance().appConfiguration.appName
        return when (id) {
            1 -> "$appName.issue"
            2 -> "$appName.downloading"
            else -> "$appName.default"
        }
    }

    fun showAutoPauseNotification(context: Context, item: MyLibraryItem) {
        // Returns without posting when the fifth component of appMode is true.
        if (ServiceLocator.getInstance().appConfiguration.appMode.component5()) return

        val userNotification = ServiceLocator.getInstance().userNotification
        val deepLink = DeepLinkItem.MyLibrary(item.cid)
        val builder = userNotification.getNotificationBuilder(
            ServiceLocator.getInstance().context,
            null,
            deepLink,
            context.getString(R.string.auto_download_issue_available, item.title),
            item.getIssueDateString(context.getString(R.string.date_format_1), Locale.getDefault()),
            "com.evsanor.pressreader.android.channel_download"
        )
        builder.setAutoCancel(true)
        builder.setGroup(getNotificationsGroup(1)) // issue

        val notifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Shares its id with showRichNotification, so notifications for one issue replace each
        // other instead of stacking.
        notifyMgr.notify(item.issueId.hashCode(), builder.build())
    }

    fun showRichNotification(context: Context, item: MyLibraryItem) {
        // The flag is cleared at the end, so each item shows this notification once.
        if (!item.isShowRichNotification) return
        val userNotification = ServiceLocator.getInstance().userNotification
        val deepLink = DeepLinkItem.MyLibrary(item.cid)
        val builder = userNotification.getNotificationBuilder(
            ServiceLocator.getInstance().context,
            null,
            deepLink,
            item.title,
            item.getIssueDateString(context.getString(R.string.date_format_1), Locale.getDefault()),
            "com.evsanor.pressreader.android.channel_download"
        )

        // Glide's submit().get() blocks until the bitmap loads, so this must run off the main
        // thread. A failure leaves the remaining images unset and is only logged, and the
        // notification is still posted.
        try {
            val size = GlobalConfiguration.getDimensionSize(64)
            val mLargeIcon: Bitmap = Glide.with(context).asBitmap().load(item.thumbnailFile).submit(size, size).get()
            builder.setLargeIcon(mLargeIcon)
            val thumbSize = GlobalConfiguration.getDimensionSize(450)
            val thumbnail = item.getThumbnailUrls(thumbSize)
            // Top-cropped to thumbSize wide by half that height, e.g. 450 by 225. Falls back to
            // the local thumbnail file when no URL is returned.
            val mBigPicture = Glide.with(context).asBitmap()
                .load(if (TextUtils.isEmpty(thumbnail)) item.thumbnailFile else thumbnail)
                .apply(RequestOptions().transform(TopCropTransformation())).submit(thumbSize, thumbSize / 2).get()
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(mBigPicture))
        } catch (e: Throwable) {
            Timber.e(e)
        }

        val intent = ServiceLocator.getInstance().navigationController.getNewspaperView(item)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = Intent.ACTION_VIEW

        // FLAG_ONE_SHOT lets this fire once, and the same PendingIntent serves both the action
        // button and a tap on the notification.
        val pendingIntent = PendingIntent.getActivity(
            context, item.issueId.hashCode(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntentUtils.immutableFlag
        )

        val action = context.getString(R.string.menu_issue_open).uppercase(Locale.getDefault())
        builder.addAction(0, action, pendingIntent)

        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.setGroup(getNotificationsGroup(1)) // issue

        val notifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifyMgr.notify(item.issueId.hashCode(), builder.build())

        // An exception before this line propagates and leaves the flag set, so a later call tries
        // again.
        item.setShowRichNotification(false)
    }

    /**
     * Cached progress builder, written only inside the synchronized update; null means the next
     * update builds a fresh one.
     */
    @Volatile
    private var mDownloadNotification: NotificationCompat.Builder? = null

    /**
     * Serializes building, updating and cancelling the shared builder and notification 101.
     */
    @Synchronized
    fun updateDownloadNotification(context: Context) {
        try {
            val notifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            if (mDownloadNotification == null) {
                val downloadIntent = ServiceLocator.getInstance().navigationController.getMainActivity()
                // A null main-activity intent throws NullPointerException here, which the catch
                // below logs, so nothing is posted on that call.
                downloadIntent!!.putExtra("openDeeplink", DeepLinkItem.MyLibrary())
                downloadIntent.action = "OPEN LIBRARY"
                val downloadPendingIntent = PendingIntent.getActivity(
                    context, 101, downloadIntent, PendingIntentUtils.immutableFlag
                )

                val sdkMode = ServiceLocator.getInstance().appConfiguration.appMode.isSdkMode
                mDownloadNotification =
                    NotificationCompat.Builder(context, "com.evsanor.pressreader.android.channel_download")
                        .setContentTitle(context.getString(R.string.pr_downloading_notification_text))
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentIntent(if (sdkMode) null else downloadPendingIntent)
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setGroup(getNotificationsGroup(2)) // downloading
            }

            // Each qualifying item adds 100 to the maximum and its progress to the total. For
            // example, items at 40 and 70 give 110 of 200, text "A, B" and count 2.
            var maxDownloading = 0
            var downloadedSize = 0
            var downloadingItemsSize = 0
            val sb = StringBuilder()
            for (item in ServiceLocator.getInstance().myLibraryCatalog.items) {
                if (item.isDownloading && !item.isAdvice && !item.isReady) {
                    if (downloadingItemsSize > 0) sb.append(", ")

                    downloadedSize += item.progress
                    maxDownloading += 100
                    downloadingItemsSize++
                    sb.append(item.title)
                }
            }

            // When nothing qualifies or every item reaches 100, the notification is cancelled and
            // the builder dropped.
            if (maxDownloading > 0 && downloadedSize < maxDownloading && downloadingItemsSize > 0) {
                mDownloadNotification?.setProgress(maxDownloading, downloadedSize, false)
                    ?.setContentText(sb.toString())
                    ?.setNumber(downloadingItemsSize)
                notifyMgr?.notify(101, mDownloadNotification?.build())
            } else {
                mDownloadNotification = null
                notifyMgr?.cancel(101)
            }
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
    }

}
