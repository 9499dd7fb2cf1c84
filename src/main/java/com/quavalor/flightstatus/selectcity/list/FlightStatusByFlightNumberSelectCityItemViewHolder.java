/*
 * Displays one city row by filling its text view with the city name and airport code through a
 * format string resource. It reports the row's flight to a listener when the row is tapped. Views
 * are bound once in the constructor, and bindCityItem can run again on the same holder for another
 * item, replacing the text and the click listener.
 */
package com.quavalor.flightstatus.selectcity.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.msl.flightstatus.Flight;

public class FlightStatusByFlightNumberSelectCityItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(FlightStatusResourceIds.FlightStatusIds.flightstatus_by_flight_number_select_city_city_info) TextView cityInfo;

    public FlightStatusByFlightNumberSelectCityItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCityItem(SelectCityItem cityItem, OnFlightSelectedListener onFlightSelectedListener) {
        cityInfo.setText(itemView.getContext().getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_city_info_format, cityItem.getCityName(), cityItem.getAirportCode()));
        // The flight is read into a local so the click lambda reports the flight of the item bound
        // last.
        final Flight flight = cityItem.getFlight();
        itemView.setOnClickListener(view -> onFlightSelectedListener.onFlightSelected(flight));
    }

    public interface OnFlightSelectedListener {

        void onFlightSelected(Flight flight);
    }

}
