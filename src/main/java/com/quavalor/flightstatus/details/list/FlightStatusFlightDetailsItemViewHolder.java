/*
 * Fills one flight-details list row from an item view model: a status banner, a three-position
 * progress marker, and origin and destination columns showing status labels, times, dates, cities,
 * airports and terminals. bind runs the steps in a fixed order: updateFlightStatus, then
 * updateProgressBar, then bindLocations, which starts with bindStatusAndTimes. Each step first
 * hides the optional views it owns and then shows only those the model has data for, so a holder
 * reused for another row does not keep the previous row's state. Raw strings from the model are
 * matched against fixed English values and replaced by localized resource strings.
 */
package com.quavalor.flightstatus.details.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.flightstatus.R2;

/**
 * Views are looked up once, when the holder is built; bind may then run many times as RecyclerView
 * reuses the holder for other rows.
 */
public class FlightStatusFlightDetailsItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Wraps both the status line and the reason message, and is hidden only when the model has
     * neither of them.
     */
    @BindView(R2.id.flightstatus_flight_details_status_container)
    LinearLayout flightStatusContainer;

    @BindView(R2.id.flightstatus_flight_details_status)
    TextView flightStatus;

    @BindView(R2.id.flightstatus_flight_details_status_msg)
    TextView flightStatusReasonMsg;

    /**
     * Row that holds both scheduled-time labels; it is visible when at least one side's status is
     * not "Scheduled".
     */
    @BindView(R2.id.flightstatus_flight_details_od_schedule)
    LinearLayout odScheduleTime;

    @BindView(R2.id.flightstatus_flight_details_origin_schedule)
    TextView originScheduleTime;

    @BindView(R2.id.flightstatus_flight_details_destination_schedule)
    TextView destinationScheduleTime;

    @BindView(R2.id.flightstatus_flight_details_origin_status)
    TextView originStatus;

    @BindView(R2.id.flightstatus_flight_details_destination_status)
    TextView destinationStatus;

    /**
     * At most one of the three progress segments is visible at a time, and updateProgressBar
     * chooses which one.
     */
    @BindView(R2.id.flightstatus_flight_details_od_progress_bar_start)
    View flightProgressBarStart;

    @BindView(R2.id.flightstatus_flight_details_od_progress_bar_middle)
    View flightProgressBarMiddle;

    @BindView(R2.id.flightstatus_flight_details_od_progress_bar_end)
    View flightProgressBarEnd;

    @BindView(R2.id.flightstatus_flight_details_origin_time)
    TextView originTime;

    @BindView(R2.id.flightstatus_flight_details_destination_time)
    TextView destinationTime;

    @BindView(R2.id.flightstatus_flight_details_origin_date)
    TextView originDate;

    /**
     * Bound to the destination date view and filled from getDestinationDate.
     */
    @BindView(R2.id.flightstatus_flight_details_destination_date)
    TextView departureDate;

    @BindView(R2.id.flightstatus_flight_details_origin_city_name)
    TextView originCityName;

    @BindView(R2.id.flightstatus_flight_details_destination_city_name)
    TextView destinationCityName;

    @BindView(R2.id.flightstatus_flight_details_origin_airport_name)
    TextView originAirportName;

    @BindView(R2.id.flightstatus_flight_details_destination_airport_name)
    TextView destinationAirportName;

    /**
     * Row that holds both terminal labels; it is visible when at least one terminal value is
     * non-null.
     */
    @BindView(R2.id.flightstatus_flight_details_od_terminal)
    LinearLayout odTerminal;

    @BindView(R2.id.flightstatus_flight_details_origin_terminal_name)
    TextView originTerminal;

    @BindView(R2.id.flightstatus_flight_details_destination_terminal_name)
    TextView destinationTerminal;

    public FlightStatusFlightDetailsItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The progress bar status and both origin and destination statuses must be non-null, because
     * the code switches on or calls equals on those strings. The flight status, the reason message
     * and the terminals may be null.
     */
    public void bind(FlightStatusFlightDetailsItemViewModel flightDetails) {
        updateFlightStatus(flightDetails.getFlightStatus(), flightDetails.getFlightStatusReasonMessage());
        updateProgressBar(flightDetails.getProgressBarStatus());
        bindLocations(flightDetails);
    }

    /**
     * Sets the city and airport names directly from the model, then shows the terminal labels side
     * by side. Example: with origin terminal "2" and destination terminal null, odTerminal and the
     * origin label become visible with the formatted text, and the destination label stays hidden.
     */
    private void bindLocations(FlightStatusFlightDetailsItemViewModel flightDetails) {
        bindStatusAndTimes(flightDetails);
        originCityName.setText(flightDetails.getOriginCityName());
        destinationCityName.setText(flightDetails.getDestinationCityName());
        originAirportName.setText(flightDetails.getOriginAirport());
        destinationAirportName.setText(flightDetails.getDestinationAirport());

        Resources resources = itemView.getContext().getResources();
        String originTerminal = flightDetails.getOriginTerminal();
        String destinationTerminal = flightDetails.getDestinationTerminal();

        // Everything is hidden first so that a holder reused from a row with terminals does not
        // keep showing them. Each non-null side below turns the shared row back on.
        odTerminal.setVisibility(View.GONE);
        this.originTerminal.setVisibility(View.GONE);
        this.destinationTerminal.setVisibility(View.GONE);

        if (originTerminal != null) {
            odTerminal.setVisibility(View.VISIBLE);
            this.originTerminal.setVisibility(View.VISIBLE);
            // The terminal value is passed as the format argument of flight_status_terminal, so
            // the resource supplies the wording around it.
            this.originTerminal.setText(resources.getString(
                    FlightStatusResourceIds.string.flight_status_terminal,
                    flightDetails.getOriginTerminal()));
        }
        if (destinationTerminal != null) {
            odTerminal.setVisibility(View.VISIBLE);
            this.destinationTerminal.setVisibility(View.VISIBLE);
            this.destinationTerminal.setText(resources.getString(
                    FlightStatusResourceIds.string.flight_status_terminal,
                    flightDetails.getDestinationTerminal()));
        }
    }

    /**
     * Shows the container when either input is non-null. A status matching one of eight fixed
     * values gets a localized label and a leading icon: a green check for "On schedule" and
     * "Arrived", an orange warning for the five change statuses, and a red error for "Cancelled".
     * Any other non-null value leaves the status line hidden, while the container and the message
     * may still show.
     */
    private void updateFlightStatus(String flightStatus, String flightStatusMsg) {
        if (flightStatus == null && flightStatusMsg == null) {
            flightStatusContainer.setVisibility(View.GONE);
        } else {
            flightStatusContainer.setVisibility(View.VISIBLE);
        }

        Resources resources = itemView.getContext().getResources();
        // Hidden by default, and only a recognized status value turns it back on. A null or
        // unknown status therefore shows no status line.
        this.flightStatus.setVisibility(View.GONE);

        if (flightStatus != null) {
            if (flightStatus.equals("On schedule")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_on_schedule));
                // The icon goes in the left compound-drawable slot at its intrinsic size; the top,
                // right and bottom slots are cleared.
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_correct_green), null, null, null);

            } else if (flightStatus.equals("Arrived")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_arrived));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_correct_green), null, null, null);

            } else if (flightStatus.equals("Delayed")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_delayed));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_warning_orange), null, null, null);

            } else if (flightStatus.equals("Rescheduled")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_rescheduled));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_warning_orange), null, null, null);

            } else if (flightStatus.equals("Rerouted")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_rerouted));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_warning_orange), null, null, null);

            } else if (flightStatus.equals("Renumbered")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_renumbered));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_warning_orange), null, null, null);

            } else if (flightStatus.equals("Retimed")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_retimed));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_warning_orange), null, null, null);

            } else if (flightStatus.equals("Cancelled")) {
                this.flightStatus.setVisibility(View.VISIBLE);
                this.flightStatus.setText(resources.getString(
                        FlightStatusResourceIds.string.flight_status_cancelled));
                this.flightStatus.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(FlightStatusResourceIds.drawable.ic_error_red), null, null, null);

            }
        }
        // The reason message is shown word for word, with no resource lookup, whenever it is
        // present, whether or not the status was recognized.
        if (flightStatusMsg != null) {
            this.flightStatusReasonMsg.setVisibility(View.VISIBLE);
            this.flightStatusReasonMsg.setText(flightStatusMsg);
        } else {
            this.flightStatusReasonMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Labels each side's time as Actual, Estimated or Scheduled, then shows the originally
     * scheduled time only for sides whose status is not "Scheduled". Example: with origin "Actual"
     * and destination "Scheduled", odScheduleTime and the origin schedule label are shown and the
     * destination schedule label stays hidden.
     */
    private void bindStatusAndTimes(FlightStatusFlightDetailsItemViewModel flightDetails) {
        Resources resources = itemView.getContext().getResources();

        String originStatusString = flightDetails.getOriginStatus();
        String destinationStatusString = flightDetails.getDestinationStatus();

        this.originStatus.setText(getStatusLabel(originStatusString));
        this.destinationStatus.setText(getStatusLabel(destinationStatusString));

        this.originTime.setText(flightDetails.getOriginTime());
        this.destinationTime.setText(flightDetails.getDestinationTime());

        this.originDate.setText(flightDetails.getOriginDate());
        this.departureDate.setText(flightDetails.getDestinationDate());

        // Reset before the checks so that a reused row cannot keep a schedule label from an
        // earlier binding.
        odScheduleTime.setVisibility(View.GONE);
        originScheduleTime.setVisibility(View.GONE);
        destinationScheduleTime.setVisibility(View.GONE);

        if (!originStatusString.equals("Scheduled")) {
            odScheduleTime.setVisibility(View.VISIBLE);
            originScheduleTime.setVisibility(View.VISIBLE);
            originScheduleTime.setText(resources.getString(
                    FlightStatusResourceIds.string.flight_status_scheduled_time,
                    flightDetails.getOriginScheduleTime()));
        }
        if (!destinationStatusString.equals("Scheduled")) {
            odScheduleTime.setVisibility(View.VISIBLE);
            destinationScheduleTime.setVisibility(View.VISIBLE);
            destinationScheduleTime.setText(resources.getString(
                    FlightStatusResourceIds.string.flight_status_scheduled_time,
                    flightDetails.getDestinationScheduleTime()));
        }
    }

    /**
     * Hides all three segments, then shows the start, middle or end segment for "DEPARTING",
     * "MIDDLE" or "ARRIVING". Any other value leaves all three hidden. Switching on a null String
     * throws NullPointerException, so the argument must be non-null.
     */
    private void updateProgressBar(String progressBarStatus) {
        flightProgressBarStart.setVisibility(View.GONE);
        flightProgressBarMiddle.setVisibility(View.GONE);
        flightProgressBarEnd.setVisibility(View.GONE);

        switch (progressBarStatus) {
            case "DEPARTING":
                flightProgressBarStart.setVisibility(View.VISIBLE);
                break;
            case "MIDDLE":
                flightProgressBarMiddle.setVisibility(View.VISIBLE);
                break;
            case "ARRIVING":
                flightProgressBarEnd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps "Actual" and "Estimated" to their own localized labels. Every other value, including
     * "Scheduled" and unknown strings, gets the scheduled label.
     */
    private String getStatusLabel(String status) {
        Resources resources = itemView.getContext().getResources();
        if (status.equals("Actual")) {
            return resources.getString(FlightStatusResourceIds.string.flight_status_actual);
        } else if (status.equals("Estimated")) {
            return resources.getString(FlightStatusResourceIds.string.flight_status_estimated);
        } else {
            return resources.getString(FlightStatusResourceIds.string.flight_status_scheduled);
        }
    }
}
