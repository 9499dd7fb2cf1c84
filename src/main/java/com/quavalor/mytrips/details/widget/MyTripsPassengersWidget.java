/*
 * Compound LinearLayout that inflates its own passenger-list layout, binds the inner container
 * with Butter Knife, and fills that container with one inflated row per passenger. Callers empty
 * the list with clearPassengers, add rows in display order with addPassenger, and register a
 * callback that receives a row's ticket number when its icon is tapped. Every constructor runs
 * setup, so the container is bound before any of these calls can happen.
 */
package com.quavalor.mytrips.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.R2;

public class MyTripsPassengersWidget extends LinearLayout {
    private final Context context;
    /**
     * Inner container that receives the passenger rows; ButterKnife.bind in setup assigns it.
     */
    @BindView(R2.id.my_trips_passengers_widget_container) LinearLayout widgetLayout;
    private TicketNumberIconClickedCallback ticketNumberIconClickedCallback;
    private boolean baggageFeatureFlag;

    public MyTripsPassengersWidget(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public MyTripsPassengersWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public MyTripsPassengersWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    public void clearPassengers() {
        widgetLayout.removeAllViews();
    }

    /**
     * Inflates a new row with no parent, fills in seat and name, and appends it after the existing
     * rows, so calling it twice with the same data gives two rows. A null ticketNumber shows the
     * not-ticketed status and hides the icon. Any non-null value, even an empty one, counts as
     * ticketed.
     */
    public void addPassenger(String seat, String passengerName, String ticketNumber) {
        LinearLayout passengerView = (LinearLayout) View.inflate(context, MyTripsResources.Layouts.widget_my_trips_passengers_item, null);
        ((TextView) passengerView.findViewById(MyTripsResources.ResourceIds.my_trips_passengers_item_passenger_seat)).setText(seat);
        ((TextView) passengerView.findViewById(MyTripsResources.ResourceIds.my_trips_passengers_item_passenger_name)).setText(passengerName);
        TextView ticketStatus = passengerView.findViewById(MyTripsResources.ResourceIds.my_trips_passengers_item_ticket_status);
        ImageView ticketNumberIcon = passengerView.findViewById(MyTripsResources.ResourceIds.my_trips_passengers_item_ticket_number_icon);
        // The lambda captures this row's ticketNumber, so each row's icon reports its own number.
        ticketNumberIcon.setOnClickListener(v -> onTicketNumberIconClick(ticketNumber, v));
        if (ticketNumber != null) {
            ticketStatus.setText(MyTripsResources.Strings.trip_details_checked_in_ticketed);
            ticketNumberIcon.setVisibility(View.VISIBLE);
        } else {
            ticketStatus.setText(MyTripsResources.Strings.trip_details_checked_in_not_ticketed);
            ticketNumberIcon.setVisibility(View.GONE);
        }
        widgetLayout.addView(passengerView);
    }

    private void onTicketNumberIconClick(String ticketNumber, View icon) {
        // Forwards to the callback most recently passed to setOnTicketNumberIconClickedCallback,
        // so register one before a visible icon can be tapped.
        ticketNumberIconClickedCallback.onTicketNumberIconClicked(ticketNumber);
    }

    public void setOnTicketNumberIconClickedCallback(TicketNumberIconClickedCallback callback) {
        this.ticketNumberIconClickedCallback = callback;
    }

    private void setup() {
        // Inflating with this as the root attaches the layout's views to the widget, and that has
        // to happen before bind can find the container.
        LayoutInflater.from(context).inflate(MyTripsResources.Layouts.widget_my_trips_passengers, this);
        ButterKnife.bind(this);
    }

    public void setBaggageFeatureFlag(boolean baggageFeatureFlag) {
        this.baggageFeatureFlag = baggageFeatureFlag;
    }

    public interface TicketNumberIconClickedCallback {
        void onTicketNumberIconClicked(String ticketNumber);
    }
}
