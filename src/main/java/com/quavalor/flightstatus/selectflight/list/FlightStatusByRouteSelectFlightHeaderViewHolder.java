/*
 * Fills the list header with two lines. One line joins origin and destination through a format
 * string. The other states the travel date as an arriving or departing phrase. bind reads
 * everything from the header model and formats the date with the DateFormatter, a pattern taken
 * from string resources and the locale the adapter passes in.
 */
package com.quavalor.flightstatus.selectflight.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusStrings;
import com.quavalor.flightstatus.R2;

import org.threeten.bp.LocalDate;

public class FlightStatusByRouteSelectFlightHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_by_route_select_flight_origin_destination)
    TextView originDestination;

    @BindView(R2.id.flightstatus_by_route_select_flight_departing_date)
    TextView searchDate;

    public FlightStatusByRouteSelectFlightHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightStatusByRouteSelectFlightHeaderModel headerModel, DateFormatter dateFormatter, String locale) {
        Context context = itemView.getContext();

        // The format resource takes origin and then destination as its two arguments.
        originDestination.setText(context.getString(FlightStatusStrings.segment_od_info_format, headerModel.getOriginCityName(), headerModel.getDestinationCityName()));

        searchDate.setText(formatSearchDate(headerModel, dateFormatter, locale, context));
    }

    /**
     * getDirection must be non-null, since equals is called on it below.
     */
    private String formatSearchDate(FlightStatusByRouteSelectFlightHeaderModel headerModel, DateFormatter dateFormatter, String locale, Context context) {
        // LocalDate.parse throws DateTimeParseException if the travel date is not ISO yyyy-MM-dd;
        // the parsed date is then rendered with the resource pattern in the given locale.
        final String searchDate = dateFormatter.formatDateWithLocale(LocalDate.parse(
                headerModel.getTravelDate()),
                context.getString(FlightStatusStrings.flight_status_by_route_select_flight_date_format), locale);

        // "A" marks a search by arrival; anything else is shown as departing
        if (headerModel.getDirection().equals("A")) {
            return context.getString(FlightStatusStrings.flight_status_select_flight_arriving_on, searchDate);
        } else {
            return context.getString(FlightStatusStrings.flight_status_select_flight_departing_on, searchDate);
        }
    }
}
