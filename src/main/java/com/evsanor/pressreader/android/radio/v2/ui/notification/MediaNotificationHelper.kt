/*
 * Builds the media-style notification for radio playback from the session controller's current
 * metadata and playback state. One play or pause action is chosen from the state and placed
 * between the previous and next actions. Every button, including the cancel control, sends a
 * media-button intent through MediaButtonReceiver. The result reflects the state at the moment of
 * the call, so the method has to be called again for the buttons to follow playback changes.
 */
package com.evsanor.pressreader.android.radio.v2.ui.notification

import android.app.Notification
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.evsanor.pressreader.android.radio.R

object MediaNotificationHelper {
    /**
     * On Android 8 and later, the notification is only shown if a channel with this id exists.
     */
    private const val CHANNEL_ID = "com.evsanor.pressreader.android.channel_radio"

    fun createNotification(context: Context, session: MediaSessionCompat): Notification? {
        val mediaController = session.controller
        // If either the metadata or the playback state is missing, the method returns null instead
        // of a partial notification, so callers must handle the null case.
        val mediaMetadata = mediaController.metadata ?: return null
        val mediaPlaybackState = mediaController.playbackState ?: return null
        val mediaDescription = mediaMetadata.description

        var action: NotificationCompat.Action
        // Only STATE_PLAYING gets a pause button. Every other state, such as paused, stopped or
        // buffering, gets a play button.
        if (mediaPlaybackState.state == PlaybackStateCompat.STATE_PLAYING) {
            // add the pause button
            action = NotificationCompat.Action(
                R.drawable.ic_pause_black_24dp,
                context.getString(R.string.label_pause),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PAUSE
                )
            )
        } else {
            // add the play button
            action = NotificationCompat.Action(
                R.drawable.ic_play_arrow_black_24dp,
                context.getString(R.string.label_play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY
                )
            )
        }

        // The whole builder is configured in one chained expression. MediaStyle links the
        // notification to the session token so system media controls act on this session. Tapping
        // the body opens the session activity, and VISIBILITY_PUBLIC shows the full content on a
        // secure lock screen.
        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)

        // Compact view indices follow the order actions are added: previous is 0, play/pause is 1,
        // next is 2. Reordering the addAction calls changes which buttons show when collapsed.
        builder.setStyle(
            MediaStyle()
                .setShowActionsInCompactView(1, 2)
                .setMediaSession(session.sessionToken)
                .setShowCancelButton(true)
                .setCancelButtonIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
        )

            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_skip_previous_black_24dp,
                    context.getString(R.string.radio_prev_article),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    )
                )
            )
            .addAction(action)
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_skip_next_black_24dp,
                    context.getString(R.string.radio_next_article),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                )
            )
            .setSmallIcon(R.drawable.logo_statusbar)
            .setColor(context.resources.getColor(R.color.pressreader_main_green))
            .setShowWhen(false)
            .setContentIntent(mediaController.sessionActivity)
            .setContentTitle(mediaDescription.title)
            .setContentText(mediaDescription.subtitle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


        // Artwork is set only when the description carries a bitmap; otherwise the notification
        // has no large icon.
        mediaDescription.iconBitmap?.let {
            builder.setLargeIcon(it)
        }


        // Each call builds a new Notification object. Posting or updating it is up to the caller.
        return builder.build()
    }

}
