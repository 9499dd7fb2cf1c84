/*
 * Renders a NotificationItem by filling a bound container with one TripDetailsNotificationWidget
 * per message string. ButterKnife binds the container in the constructor, before
 * renderNotifications can run.
 */
package com.quavalor.mytrips.details.v2.list.notification

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.mytrips.R2
import com.quavalor.mytrips.details.widget.TripDetailsNotificationWidget

class MyTripsTripDetailsNotificationItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.mytrips_trip_details_notification_container)
    lateinit var notificationContainer: LinearLayout

    init {
        ButterKnife.bind(this, itemView)
    }

    fun renderNotifications(viewModel: NotificationItem) {
        // The holder is reused, so without this clear each bind would append to the widgets left
        // from earlier items.
        notificationContainer.removeAllViews()
        // An empty list leaves the container empty, and duplicate strings each get their own
        // widget.
        for (notificationText in viewModel.notifications) {
            val tripDetailsNotificationWidget = TripDetailsNotificationWidget(itemView.context)
            tripDetailsNotificationWidget.setNotificationText(notificationText)
            notificationContainer.addView(tripDetailsNotificationWidget)
        }
    }
}
