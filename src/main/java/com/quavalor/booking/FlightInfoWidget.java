/*
 * Compound view that shows one flight's summary: departure and arrival time, date and weekday,
 * total duration, stops, per-segment flight numbers and a mixed-cabin notice. Each constructor
 * runs setup, which injects the duration formatter, inflates the layout into this view and binds
 * the child views. Callers then push values in through the setters, which only write text or
 * visibility and keep no state of their own.
 */
package com.quavalor.booking;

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
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.common.DurationFormatter;

import java.util.List;

import javax.inject.Inject;

public class FlightInfoWidget extends LinearLayout {

  @Inject
  DurationFormatter durationFormatter;

  @BindView(R.id.flightinfo_stops) FlightStopsWidget flightStopsWidget;
  @BindView(R.id.flightinfo_flight_numbers) FlightNumbersWidget flightNumbersWidget;
  @BindView(R.id.flightinfo_stops_duration) TextView duration;
  @BindView(R.id.flightinfo_stop_type) TextView stopType;
  @BindView(R.id.flightinfo_departure_time) TextView departureTime;
  @BindView(R.id.flightinfo_arrival_time) TextView arrivalTime;
  @BindView(R.id.flightinfo_departure_date) TextView departureDate;
  @BindView(R.id.flightinfo_arrival_date) TextView arrivalDate;
  @BindView(R.id.flightinfo_departure_day) TextView departureDay;
  @BindView(R.id.flightinfo_arrival_day) TextView arrivalDay;
  @BindView(R.id.flightinfo_mixed_cabin_classes) TextView mixedCabinClasses;

  public FlightInfoWidget(Context context) {
    super(context);
    setup();
  }

  public FlightInfoWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  public FlightInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup();
  }

  /**
   * Order matters here. Injection must fill durationFormatter before setDurationSeconds can use
   * it, and ButterKnife.bind can only find the children after inflate has attached
   * R.layout.widget_flight_info to this view. The cast to Activity means the widget must be
   * created with an Activity context, or setup throws ClassCastException.
   */
  private void setup() {
    ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
    LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_info, this);
    ButterKnife.bind(this);
  }

  public void setDurationSeconds(int seconds) {
    // Turning raw seconds into display text is left entirely to the injected DurationFormatter.
    this.duration.setText(durationFormatter.getDuration(seconds));
  }

  public void setDepartureDateTime(FlightViewModelV2.DateTime departureDateTime) {
    this.departureTime.setText(departureDateTime.getTimeOfDay());
    this.departureDate.setText(departureDateTime.getDate());
    this.departureDay.setText(departureDateTime.getDayOfWeek());
  }

  public void setArrivalDateTime(FlightViewModelV2.DateTime arrivalDateTime) {
    this.arrivalTime.setText(arrivalDateTime.getTimeOfDay());
    this.arrivalDate.setText(arrivalDateTime.getDate());
    this.arrivalDay.setText(arrivalDateTime.getDayOfWeek());
  }

  public void setStops(FlightViewModelV2.StopInfo stopInfo) {
    // The stop data goes to the nested FlightStopsWidget, while the stop-type label is set as
    // plain text here.
    this.flightStopsWidget.setStops(stopInfo.getStops());
    this.stopType.setText(stopInfo.getStopType());
  }

  public void setPlaneInfos(List<FlightViewModelV2.SegmentInfo> planeInfos) {
    this.flightNumbersWidget.setPlaneInfo(planeInfos);
  }

  public void setMixedCabinClassesVisible(boolean visible) {
    // Uses GONE rather than INVISIBLE, so the label takes no space when hidden.
    mixedCabinClasses.setVisibility(visible ? VISIBLE : GONE);
  }

}
