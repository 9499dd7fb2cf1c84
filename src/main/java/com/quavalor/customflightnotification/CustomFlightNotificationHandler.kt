/*
 * Posts one custom flight-status notification with collapsed and expanded layouts, and can dismiss
 * it or report whether its channel is usable. handleNotification fills both RemoteViews from
 * FlightDetails and builds a notification whose tap opens the intent from
 * foundationActivityLauncher. It then registers the high-importance channel with a custom sound
 * and posts under one fixed ID. Because that ID never changes, each new post replaces the previous
 * notification, and dismissNotification removes it. Status strings map to icons and labels by
 * exact match, and every other value is treated as on schedule.
 */
package com.quavalor.customflightnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.quavalor.baseui.FoundationActivityLauncher

import javax.inject.Inject

class CustomFlightNotificationHandler
@Inject
constructor(private val context: Context, private val foundationActivityLauncher: FoundationActivityLauncher) {

    companion object {
        /**
         * Shared by notify and cancel, so posts replace one another instead of stacking.
         */
        private const val NOTIFICATION_ID = 1020
        private const val CUSTOM_FLIGHT_NOTIFICATION_CHANNEL_ID = "custom_flight_notification_channel_id"
    }

    // Points at a raw resource of this app by name; it serves as both the channel sound and the
    // builder sound.
    private val notificationSoundUri = Uri.parse(
        "android.resource://${context.packageName}/raw/sianotificationsound"
    )

    // Creating a channel whose ID already exists does not reset its importance or sound, so
    // calling this on every post only refreshes the name and description.
    private fun createNotificationChannel(): NotificationManager {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = context.getString(R.string.custom_flight_notification_name)
        val descriptionText = context.getString(R.string.custom_flight_notification_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val channel = NotificationChannel(CUSTOM_FLIGHT_NOTIFICATION_CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        // A channel's sound is fixed when the channel is first created; later changes to this URI
        // do not reach a channel that already exists.
        channel.setSound(notificationSoundUri, audioAttributes)
        notificationManager.createNotificationChannel(channel)
        return notificationManager
    }

    fun isCustomFlightNotificationChannelEnabled(): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Null until handleNotification has created the channel at least once, and null reports
        // false.
        val channel = notificationManager.getNotificationChannel(CUSTOM_FLIGHT_NOTIFICATION_CHANNEL_ID)
        // IMPORTANCE_NONE means the user has blocked this channel in system settings.
        return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun dismissNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun updateFlightStatusIcon(flightStatus: String, remoteViews: RemoteViews, icon: Int) {
        // Matching is exact and case-sensitive, so "delayed" or an empty status falls to the else
        // branch.
        when (flightStatus) {
            "DELAYED" -> {
                remoteViews.setImageViewResource(icon, R.drawable.ic_delayed)
            }
            "CANCELLED" -> {
                remoteViews.setImageViewResource(icon, R.drawable.ic_cancelled)
            }
            else -> remoteViews.setImageViewResource(icon, R.drawable.correct)
        }
    }

    private fun getFlightStatusString(flightStatus: String): CharSequence {
        // Uses the same matches as updateFlightStatusIcon, so the icon and label always agree for
        // a given status.
        return when (flightStatus) {
            "DELAYED" -> context.getString(R.string.flight_status_delayed)
            "CANCELLED" -> context.getString(R.string.flight_status_cancelled)
            else -> context.getString(R.string.flight_status_on_schedule)
        }
    }

    private fun setTerminalOrGateText(expandedView: RemoteViews, viewId: Int, terminal: String?, gate: String?) {
        // Gate wins over terminal: terminal "3" with gate "" shows the terminal text, and if both
        // are empty the layout's default text is left in place.
        val terminalText = when {
            !gate.isNullOrEmpty() -> context.getString(R.string.liveactivity_gate_number, gate)
            !terminal.isNullOrEmpty() -> context.getString(R.string.flight_status_terminal, terminal)
            else -> null
        }
        if (terminalText != null) {
            expandedView.setTextViewText(viewId, terminalText)
        }
    }

    private fun setUpdatedFlag(expandedView: RemoteViews, flightDetails: FlightDetails) {
        // Both visibilities are set explicitly, so the layout's default never decides whether an
        // updated badge shows.
        if (flightDetails.origin.isTimeUpdated) {
            expandedView.setViewVisibility(R.id.expandedViewDepartureUpdated, View.VISIBLE)
        } else {
            expandedView.setViewVisibility(R.id.expandedViewDepartureUpdated, View.GONE)
        }
        if (flightDetails.destination.isTimeUpdated) {
            expandedView.setViewVisibility(R.id.expandedViewArrivalUpdated, View.VISIBLE)
        } else {
            expandedView.setViewVisibility(R.id.expandedViewArrivalUpdated, View.GONE)
        }
    }

    private fun setupExpandedView(expandedView: RemoteViews, flightDetails: FlightDetails) {
        val departureInfo = flightDetails.origin
        val arrivalInfo = flightDetails.destination

        expandedView.setTextViewText(R.id.expandedViewFlightNumber, flightDetails.flightNumber)
        expandedView.setTextViewText(
            R.id.expandedFlightNotificationStatus,
            getFlightStatusString(flightDetails.flightStatus)
        )

        expandedView.setTextViewText(R.id.expandedViewDepartureTime, departureInfo.time)
        expandedView.setTextViewText(R.id.expandedViewDepartureDate, departureInfo.date)
        expandedView.setTextViewText(R.id.expandedViewOriginAirportCode, departureInfo.airportCode)
        setTerminalOrGateText(
            expandedView,
            R.id.expandedViewDepartureTerminal,
            departureInfo.terminal,
            departureInfo.gate
        )

        expandedView.setTextViewText(R.id.expandedViewArrivalTime, arrivalInfo.time)
        expandedView.setTextViewText(R.id.expandedViewArrivalDate, arrivalInfo.date)
        expandedView.setTextViewText(R.id.expandedViewDestinationAirportCode, arrivalInfo.airportCode)
        setTerminalOrGateText(
            expandedView,
            R.id.expandedViewArrivalTerminal,
            arrivalInfo.terminal,
            arrivalInfo.gate
        )

        updateFlightStatusIcon(flightDetails.flightStatus, expandedView, R.id.expandedViewFlightStatusIcon)
        setUpdatedFlag(expandedView, flightDetails)
    }

    private fun setupCollapsedView(collapsedView: RemoteViews, flightDetails: FlightDetails) {
        collapsedView.setTextViewText(R.id.collapsesViewFlightNumber, flightDetails.flightNumber)
        collapsedView.setTextViewText(
            R.id.collapsedViewStatus,
            getFlightStatusString(flightDetails.flightStatus)
        )
        updateFlightStatusIcon(flightDetails.flightStatus, collapsedView, R.id.collapsedViewStatusIcon)
    }

    private fun getPendingIntent(intent: Intent): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each post; FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun handleNotification(flightDetails: FlightDetails) {
        // New RemoteViews are built on each call, so no texts from a previous flight linger.
        val collapsedView = RemoteViews(context.packageName, R.layout.view_custom_flight_notification_collapsed)
        val expandedView = RemoteViews(context.packageName, R.layout.view_custom_flight_notification_expanded)
        setupExpandedView(expandedView, flightDetails)
        setupCollapsedView(collapsedView, flightDetails)
        // DecoratedCustomViewStyle keeps the system header, with its small icon and time, around
        // the custom content; setShowWhen puts the post time in that header.
        val builder = NotificationCompat.Builder(context, CUSTOM_FLIGHT_NOTIFICATION_CHANNEL_ID)
            .setColor(ContextCompat.getColor(context, R.color.custom_flight_notification_logo))
            .setColorized(true)
            .setSmallIcon(R.drawable.ic_logo)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(expandedView)
            .setContentIntent(getPendingIntent(foundationActivityLauncher.getIntent(context)))
            .setSound(notificationSoundUri)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(true)

        // The channel is registered before notify, because on Android 8 and later a post to a
        // channel that does not exist is not shown.
        val notificationManager = createNotificationChannel()
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
}
