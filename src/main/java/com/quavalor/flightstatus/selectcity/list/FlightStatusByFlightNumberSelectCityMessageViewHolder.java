/*
 * Displays the city picker's header message from a header item. The travel date is parsed as an
 * ISO local date and reformatted with a pattern string resource and the given locale. The airline
 * code and flight number are joined by the flight number formatter, and both values fill an
 * arrival or a departure message resource chosen by direction. Views are bound once in the
 * constructor.
 */
package com.quavalor.flightstatus.selectcity.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds;

import org.threeten.bp.LocalDate;

public class FlightStatusByFlightNumberSelectCityMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(FlightStatusResourceIds.FlightStatusIds.flightstatus_by_flight_number_select_city_message) TextView message;

    public FlightStatusByFlightNumberSelectCityMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindMessage(SelectCityHeaderItem selectCityMessageModel, FlightNumberFormatter flightNumberFormatter, DateFormatter dateFormatter, String locale) {
        final Context context = itemView.getContext();
        String travelDate = formatTravelDate(selectCityMessageModel.getTravelDate(), dateFormatter, locale, context);
        String flightNumber = flightNumberFormatter.formatFlightNumber(selectCityMessageModel.getAirlineCode(), selectCityMessageModel.getFlightNumber());

        message.setText(buildMessage(selectCityMessageModel.getDirection(), context, flightNumber, travelDate));
    }

    private String buildMessage(String direction, Context context, String flightNumber, String travelDate) {
        String message;
        // Only the exact value "A" selects the arrival message, and any other direction, including
        // a lower-case "a", gets the departure message. A null direction throws
        // NullPointerException.
        if (direction.equals("A")) {
            message = context.getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_select_arrival_city_message, flightNumber, travelDate);
        } else {
            message = context.getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_select_departure_city_message, flightNumber, travelDate);
        }
        return message;
    }

    private String formatTravelDate(String travelDate, DateFormatter dateFormatter, String locale, Context context) {
        // LocalDate.parse accepts only ISO year-month-day text and throws DateTimeParseException
        // for anything else, so the header's travel date must be in that form.
        return dateFormatter.formatDateWithLocale(
                LocalDate.parse(travelDate),
                context.getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_by_flight_number_select_city_date_format),
                locale);
    }
}
