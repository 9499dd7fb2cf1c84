/*
 * Runs the radio playback service that media browser clients connect to. onCreate takes its
 * dependencies from RadioComponent, builds a media session that opens the top activity or the
 * launcher, publishes the session token, and hands everything to a MediaSessionConnector. The
 * connector then drives the service's lifecycle through four callbacks: stop, post the
 * notification, enter the foreground with a notification, and leave the foreground. Browsing
 * clients get a fixed root, and their children come from the browse tree once it is ready.
 * stopService tears down the session, the connector and the notification, and it relies on
 * onCreate having finished injection.
 */
package com.evsanor.pressreader.android.radio.v2.service

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat

import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.utils.PendingIntentUtils
import com.evsanor.pressreader.android.radio.net.RadioRepository
import com.evsanor.pressreader.android.radio.v2.di.RadioComponent
import com.evsanor.pressreader.android.radio.v2.ui.notification.MediaNotificationHelper

import javax.inject.Inject

import timber.log.Timber

class RadioService: MediaBrowserServiceCompat() {

    @Inject
    lateinit var radioRepository: RadioRepository

    @Inject
    lateinit var browseTree: BrowseTree

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Set on the first foreground request so that startForegroundService is issued only once;
     * nothing in this class resets it to false.
     */
    private var _serviceInStartedState = false

    /**
     * Stays null if onCreate returns early, which is why postNotification and stopService reach it
     * only through safe calls.
     */
    private var notificationManager: NotificationManagerCompat? = null

    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var sessionConnector: MediaSessionConnector

    override fun onCreate() {
        super.onCreate()
        // Without a component, onCreate returns before any lateinit field is set; stopService
        // checks the same condition so it never touches them.
        if (RadioComponent.component == null) {
            return
        }

        RadioComponent.component?.inject(this)

        // SINGLE_TOP with CLEAR_TOP brings an existing instance of the top activity forward
        // instead of stacking a new one. If there is no top activity class, the package launcher
        // intent is used. If neither exists, the session activity is null.
        val activityIntent = BaseActivity.topActivityClass?.let {
            val intent = Intent(applicationContext, it).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot and
            // refreshes its intent.
            PendingIntent.getActivity(this, 0, intent,
                PendingIntentUtils.mutableFlag or PendingIntent.FLAG_UPDATE_CURRENT)
        } ?: run {
            packageManager?.getLaunchIntentForPackage(packageName)?.let { launcherIntent ->
                PendingIntent.getActivity(this, 0, launcherIntent,
                    PendingIntentUtils.mutableFlag)
            }

        }

        notificationManager = NotificationManagerCompat.from(this)

        mediaSession = MediaSessionCompat(this, TAG).apply {
            setSessionActivity(activityIntent)
            isActive = true

        }
        // Publishing the token lets MediaBrowserCompat clients build a MediaControllerCompat for
        // this session.
        sessionToken = mediaSession.sessionToken

        // The lambdas are, in order: stop the service, post the notification, enter the foreground
        // with a given notification, and leave the foreground.
        sessionConnector = MediaSessionConnector(
            baseContext, mediaSession, radioRepository, browseTree, analyticsService, {
                stopSelf()
                stopService()
            },
            { postNotification() },
            { notification ->
                if (!_serviceInStartedState) {
                    // Starting the service explicitly, and not just binding to it, keeps it alive
                    // after browser clients unbind while playback continues.
                    ContextCompat.startForegroundService(
                        this,
                        Intent(this, RadioService::class.java)
                    )
                    _serviceInStartedState = true
                }

                notification?.let {
                    // ForegroundServiceStartNotAllowedException exists only from API level S, so
                    // only those versions wrap the call in a try.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        startForeground(NOTIFICATION_ID, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    }
                    else {
                        try {
                            startForeground(NOTIFICATION_ID, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                        }
                        catch (e: ForegroundServiceStartNotAllowedException) {
                            // The failure is only logged; the service keeps running without
                            // foreground status.
                            Timber.e(e, TAG)
                        }
                    }
                }
            },
            { stopForeground(false) }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session and connector are released here as well as from the connector's stop
        // callback.
        stopService()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot {
        // Every client gets the same root "/" with no extras, whatever its package or uid.
        return MediaBrowserServiceCompat.BrowserRoot("/", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // When whenReady returns false, the result is detached so that the callback can send it
        // later. Each tree item becomes a MediaItem whose flags come from the long stored under
        // the given key. A parentId that is missing from the tree sends null.
        if (!browseTree.whenReady(parentId) { success ->
                if (success) {
                    browseTree[parentId]?.map { item ->
                            MediaBrowserCompat.MediaItem(item.description, item.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt())
                        }
                        ?.toMutableList()
                        .let(result::sendResult)
                }
                else {
                    result.sendError(null)
                }
            }
        ) {
            result.detach()
        }
    }

    /**
     * Returns null and posts nothing when the helper builds no notification.
     */
    private fun postNotification(): Notification? {
        return MediaNotificationHelper.createNotification(this, mediaSession)?.apply {
            notificationManager?.notify(NOTIFICATION_ID, this)
        }
    }

    /**
     * Order: deactivate and release the session, destroy the connector, leave the foreground while
     * keeping the notification, and then cancel that notification explicitly.
     */
    private fun stopService() {
        if(RadioComponent.component == null) return
        mediaSession.run {
            isActive = false
            release()
        }
        sessionConnector.destroy()

        stopForeground(false)
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    companion object {

        private const val TAG = "RadioService"

        /**
         * The same id is used by notify, startForeground and cancel, so all three act on one
         * notification.
         */
        const val NOTIFICATION_ID = 10001
    }
}
