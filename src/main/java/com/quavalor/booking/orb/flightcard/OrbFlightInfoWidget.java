/*
 * Custom LinearLayout that shows one flight's departure and arrival times, dates and weekdays, its
 * duration, its stops and its flight numbers. Every constructor ends in setup, which injects the
 * duration formatter, inflates the widget's layout into itself and binds the child views. After
 * that, the public setters copy values from parts of OrbFlightViewModel into those views. setStops
 * and setPlaneInfos hand the lists on to the nested stops and numbers widgets.
 */
package com.quavalor.booking.orb.flightcard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel;
import com.quavalor.common.DurationFormatter;

import java.util.List;

import javax.inject.Inject;

public class OrbFlightInfoWidget extends LinearLayout {

    @Inject
    DurationFormatter durationFormatter;

    @BindView(R.id.flightinfo_stops)
    OrbFlightStopsWidget flightStopsWidget;
    @BindView(R.id.flightinfo_flight_numbers)
    OrbFlightNumbersWidget flightNumbersWidget;
    @BindView(R.id.flightinfo_stops_duration)
    TextView duration;
    @BindView(R.id.flightinfo_stop_type)
    TextView stopType;
    @BindView(R.id.flightinfo_departure_time)
    TextView departureTime;
    @BindView(R.id.flightinfo_arrival_time)
    TextView arrivalTime;
    @BindView(R.id.flightinfo_departure_date)
    TextView departureDate;
    @BindView(R.id.flightinfo_arrival_date)
    TextView arrivalDate;
    @BindView(R.id.flightinfo_departure_day)
    TextView departureDay;
    @BindView(R.id.flightinfo_arrival_day)
    TextView arrivalDay;

    public OrbFlightInfoWidget(Context context) {
        super(context);
        setup();
    }

    /**
     * This is the constructor used for XML inflation, so a card that declares this widget in a
     * layout is also fully built through setup.
     */
    public OrbFlightInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public OrbFlightInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The order matters: injection must come before any setter reads durationFormatter, and
     * inflation must come before ButterKnife.bind so the ids it looks up exist as children. The
     * context must be an Activity whose application is SqApplication, or the casts throw
     * ClassCastException.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_info_orb, this);
        ButterKnife.bind(this);
    }

    /**
     * The seconds value is passed unchanged to DurationFormatter, and the duration label shows
     * whatever string it returns.
     */
    public void setDurationSeconds(int durationSeconds) {
        duration.setText(durationFormatter.getDuration(durationSeconds));
    }

    public void setDepartureDateTime(OrbFlightViewModel.DateTime departureDateTime) {
        departureTime.setText(departureDateTime.getTimeOfDay());
        departureDate.setText(departureDateTime.getDate());
        departureDay.setText(departureDateTime.getDayOfWeek());
    }

    public void setArrivalDateTime(OrbFlightViewModel.DateTime arrivalDateTime) {
        arrivalTime.setText(arrivalDateTime.getTimeOfDay());
        arrivalDate.setText(arrivalDateTime.getDate());
        arrivalDay.setText(arrivalDateTime.getDayOfWeek());
    }

    /**
     * The stops list goes to the nested stops widget, while the stop-type text is set on this
     * widget's own label.
     */
    public void setStops(OrbFlightViewModel.StopInfo stopInfo) {
        flightStopsWidget.setStops(stopInfo.getStops());
        stopType.setText(stopInfo.getStopType());
    }

    public void setPlaneInfos(List<OrbFlightViewModel.SegmentInfo> planeInfos) {
        flightNumbersWidget.setPlaneInfo(planeInfos);
    }
}
